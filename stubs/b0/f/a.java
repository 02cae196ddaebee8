// Facade for androidx.collection.ArrayMap (shrunk name).
package b0.f;

public class a<K, V> extends androidx.collection.ArrayMap<K, V> {
}
