// Facade for androidx.core.widget.TextViewCompat (shrunk name).
package a0.a.a.b;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class a {
    public static void i0(TextView textView, int styleRes) {
        TextViewCompat.setTextAppearance(textView, styleRes);
    }
}
