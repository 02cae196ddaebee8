// Stand-in for com.google.firebase.FirebaseApp (shrunk name): app context and its component registry.
package d0.d.b;

import android.content.Context;

import d0.d.b.n.c.f;

public final class c {
    private static final c INSTANCE = new c();
    /** Component registry. */
    public final a d = new a();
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

    /** Checks the app is not deleted: the stand-in is never deleted. */
    public void a() {
    }

    public static final class a {
        private final f dynamicLinks = new f();

        public <T> T a(Class<T> component) {
            if (component.isInstance(dynamicLinks)) {
                return component.cast(dynamicLinks);
            }
            throw new IllegalArgumentException("No component " + component.getName());
        }
    }
}
