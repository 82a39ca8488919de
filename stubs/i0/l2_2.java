// Stands in for androidx.compose.runtime.CompositionLocal (R8 i0.l2_2).
package i0;

/**
 * Stands in for androidx.compose.runtime.CompositionLocal (R8 i0.l2_2). The stand-in provides no values: a local
 * answers its default, or what {@link #current} computes from the composer (override it, e.g. for the context).
 */
public class l2_2<T> {
    private final T defaultValue;

    public l2_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T current(h_2 composer) {
        return defaultValue;
    }
}
