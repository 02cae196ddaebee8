// Facade for kotlin.Unit (shrunk name).
package g0;

public final class k {
    public static final k a = new k();

    private k() {
    }
}
