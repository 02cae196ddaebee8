// Facade for the app's Kotlin view helpers and koin-android's ComponentCallbacks.getKoin() (shrunk name).
package b0.i.e;

import android.content.ComponentCallbacks;
import android.content.res.Resources;
import android.view.View;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class e {
    /** VISIBLE when {@code visible}, GONE otherwise. */
    public static void r(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** dp to px. */
    public static int c(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static j0.b.b.a d(ComponentCallbacks callbacks) {
        return new j0.b.b.a(ComponentCallbackExtKt.getKoin(callbacks));
    }
}
