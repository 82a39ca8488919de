package com.evrarel.preciseq;

import og.a_2;
import kotlin.Unit;
import com.evrarel.preciseq.model.PeqParameter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import i0.State;

/**
 * Click handler that starts the add (ResetParamCoroutine) in a coroutine and returns at once, without waiting for it to
 * finish.
 */
public final class SaveParameterAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final State<PeqParameter.PeqEditor> parameterState;

    @Override
    public final Object invoke() {
        // The State is handed over rather than its value, so the coroutine can read the editor
        // contents when it runs.
        a_2.c(scope, null, 0, new ResetParamCoroutine(parameterState, null), 3);
        return Unit.INSTANCE;
    }

    public SaveParameterAction(CoroutineScope scope, State<PeqParameter.PeqEditor> state) {
        super(0);
        this.scope = scope;
        parameterState = state;
    }
}
