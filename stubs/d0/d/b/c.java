// Stand-in for com.google.firebase.FirebaseApp (shrunk name): the app context.
package d0.d.b;

import android.content.Context;

public final class c {
    private static final c INSTANCE = new c();
    private Context context;

    public static c b() {
        return INSTANCE;
    }

    /** Set by FirebaseAnalytics.getInstance and FirebaseMessagingService. */
    public static void initializeApp(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        if (context == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return context;
    }
}
