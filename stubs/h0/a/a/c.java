// Facade for cicerone's router type (shrunk name).
package h0.a.a;

public interface c {
}
