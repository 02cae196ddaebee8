// Facade for androidx.appcompat.app.AppCompatDelegate (shrunk name).
package b0.b.k;

import androidx.appcompat.app.AppCompatDelegate;

public final class l {
    public static void v(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
