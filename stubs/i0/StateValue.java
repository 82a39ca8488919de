// The stand-in's mutableStateOf value (SnapshotMutableStateImpl): a write of a new value recomposes.
package i0;

import java.util.Objects;

/**
 * Holds one value; setting an unequal value stores it and recomposes every live composition.
 */
public final class StateValue<T> implements MutableState<T> {
    private T value;

    public StateValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHost.invalidateAll();
        }
    }

    @Override
    public T component1() {
        return value;
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
