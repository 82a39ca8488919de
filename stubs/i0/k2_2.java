// Stands in for androidx.compose.runtime.State (R8 i0.k2_2); it is also the real State, for the files naming that.
package i0;

public interface k2_2<T> extends androidx.compose.runtime.State<T> {
    @Override
    T getValue();
}
