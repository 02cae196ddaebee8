// Facade for kotlin.jvm.internal.DefaultConstructorMarker (shrunk name).
package g0.n.b;

public final class f {
    private f() {
    }
}
