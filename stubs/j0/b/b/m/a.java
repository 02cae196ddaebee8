// Facade for org.koin.core.qualifier.Qualifier (shrunk name).
package j0.b.b.m;

public interface a extends org.koin.core.qualifier.Qualifier {
}
