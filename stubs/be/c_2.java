// Stands in for R8-merged statics (R8 be.c_2): collectAsState / observeAsState, and the Menu icon (l).
package be;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class c_2 {
    public static d1.c_2 l;

    private c_2() {
    }

    /** collectAsState() of a StateFlow, or observeAsState() of a LiveData. */
    public static i0.State d(Object source, i0.h_2 composer) {
        Object initial = source instanceof StateFlow ? ((StateFlow<?>) source).getValue()
                : source instanceof LiveData ? ((LiveData<?>) source).getValue() : null;
        return e(source, initial, composer);
    }

    /** collectAsState(initial): a state following the flow (or LiveData), kept at this position. */
    public static i0.State e(Object source, Object initial, i0.h_2 composer) {
        // Remembered without keys, so a new source at the same position keeps following the first
        // one, while Compose restarts collection when the flow changes.
        return composer.remember(() -> {
            i0.StateValue<Object> state = new i0.StateValue<>(initial);
            if (source instanceof LiveData) {
                LiveData<Object> live = (LiveData<Object>) source;
                androidx.lifecycle.Observer<Object> observer = state::setValue;
                live.observeForever(observer);
                composer.onDispose(() -> live.removeObserver(observer));
            } else if (source instanceof Flow) {
                Flow<Object> flow = (Flow<Object>) source;
                kotlinx.coroutines.Job job = BuildersKt.launch(composer.coroutineScope(), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> flow.collect((value, c) -> {
                            state.setValue(value);
                            return kotlin.Unit.INSTANCE;
                        }, continuation));
                composer.onDispose(() -> job.cancel(null));
            }
            return state;
        });
    }
}
