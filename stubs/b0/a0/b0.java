// Facade for the app's Kotlin extension helpers (shrunk name): status bar and Glide entry.
package b0.a0;

import android.app.Activity;
import android.view.View;

import app.core.common.glide.GlideRequests;
import extension.ui.StatusBarKt;

public class b0 {
    b0() {
    }

    public static void J1(Activity activity, int rootColor, int statusBarBackColor) {
        StatusBarKt.configureStatusBar(activity, rootColor, statusBarBackColor);
    }

    /** GlideApp.with(view). */
    public static GlideRequests d2(View view) {
        return GlideRequests.with(view);
    }
}
