// Facade for kotlin.text.StringsKt (shrunk name).
package g0.r;

import kotlin.text.StringsKt;

public final class k {
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static String o(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static CharSequence v(CharSequence text) {
        return StringsKt.trim(text);
    }
}
