// Facade for kotlin.jvm.functions.Function0 (shrunk name).
package g0.n.a;

public interface a<R> {
    R a();
}
