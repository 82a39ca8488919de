/*
 * Reads the current PeqEditor from parameterState through EditorStateHelper.getParameter and, if
 * there is one, hands a newly built PeqParameter to its addParameter. A null editor leaves
 * everything unchanged. The suspend body never suspends, so invoke runs it to the end before
 * returning.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.evrarel.preciseq.model.PeqParameter;

@DebugMetadata(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$5$1$3$1$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ResetParamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    public ResetParamCoroutine(i0.k2_2<PeqParameter.PeqEditor> $parameterState, Continuation<? super ResetParamCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.parameterState = $parameterState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored; the new instance shares parameterState and takes the continuation from
        // p2.
        ResetParamCoroutine coroutine = new ResetParamCoroutine(this.parameterState, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        androidx.compose.ui.platform.u_2.l(p1);
        // The editor is looked up on each run, not cached in a field, so a run sees whatever
        // parameterState holds at that moment.
        PeqParameter.PeqEditor peqEditor = EditorStateHelper
                .getParameter(this.parameterState);
        if (peqEditor != null) {
            // Each run builds its own PeqParameter with the no-argument constructor, so two runs
            // pass two distinct objects to addParameter.
            PeqParameter peqParameter = new PeqParameter();
            peqEditor.addParameter(peqParameter);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ResetParamCoroutine(parameterState, (Continuation) $completion);
    }
}
