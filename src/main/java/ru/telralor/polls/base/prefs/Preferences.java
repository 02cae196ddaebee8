/*
 * Holds one process-wide preferences object over the private "app_prefs" file; each init call
 * replaces it, and getInstance returns whatever was set last.
 */
package ru.telralor.polls.base.prefs;

import android.content.Context;

/**
 * App-wide preferences; init(Context) must run before getInstance().
 */
public abstract class Preferences {

    private static Preferences instance;

    public static void init(Context context) {
        instance = new PreferencesImpl(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE));
    }

    public static Preferences getInstance() {
        return instance;
    }
}
