// Facade for kotlin.Lazy (shrunk name).
package g0;

public interface c<T> extends kotlin.Lazy<T> {
}
