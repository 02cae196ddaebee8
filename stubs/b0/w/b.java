// Facade for androidx.multidex.MultiDexApplication (shrunk name).
package b0.w;

public class b extends androidx.multidex.MultiDexApplication {
}
