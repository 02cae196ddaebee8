// Facade for kotlin.jvm.internal.Lambda (shrunk name).
package g0.n.b;

public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
