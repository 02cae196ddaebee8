// Facade for kotlin.jvm.internal.Reflection (shrunk name).
package g0.n.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class k {
    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
