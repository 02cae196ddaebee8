// Facade for kotlin.jvm.functions.Function3 (shrunk name).
package g0.n.a;

public interface q<P1, P2, P3, R> {
    R b(P1 p1, P2 p2, P3 p3);
}
