// Facade for androidx.core.content.ContextCompat (shrunk name).
package b0.i.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
