// Facade for kotlin.collections.CollectionsKt / MapsKt (shrunk name).
package g0.l;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class c {
    /** joinToString; bits of {@code mask} mark the arguments left at Kotlin's defaults. */
    public static String i(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <K, V> V f(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }
}
