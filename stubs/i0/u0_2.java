// Stands in for androidx.compose.runtime.MutableState (R8 i0.u0_2); it is also the real MutableState.
package i0;

public interface u0_2<T> extends k2_2<T>, androidx.compose.runtime.MutableState<T> {
    @Override
    void setValue(T value);
}
