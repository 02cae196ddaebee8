/*
 * Creates one Session from the context; Session.init still has to run before the session is used.
 */
package app.polls.core.data;

import android.content.Context;

public final class Settings {

    public final Session session;

    public Settings(Context context) {
        session = new Session(context);
    }
}
