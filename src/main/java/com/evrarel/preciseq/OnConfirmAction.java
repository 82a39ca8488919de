/*
 * Confirm handler for a PEQ dialog. Each time F runs, it launches ParseRippleCoroutine in the
 * given scope with the parameter, activity, parameter state and name state, then sets dialogState
 * to false.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

import i0.k2_2;
import i0.u0_2;

public final class OnConfirmAction extends zg.i_2 implements yg.a_2 {

    public final ih.y_2 scope;

    public final PeqParameter parameter;

    public final NewMainActivity activity;

    public final k2_2<PeqParameter.PeqEditor> parameterState;

    public final u0_2<String> nameState;

    public final u0_2<Boolean> dialogState;

    public OnConfirmAction(final ih.y_2 scope, final PeqParameter parameter, final NewMainActivity activity, final k2_2<PeqParameter.PeqEditor> parameterState, final u0_2<String> nameState, final u0_2<Boolean> dialogState) {
        super(0);
        this.scope = scope;
        this.parameter = parameter;
        this.activity = activity;
        this.parameterState = parameterState;
        this.nameState = nameState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object F() {
        // The coroutine receives the nameState holder itself rather than its current text, plus
        // null as its last constructor argument. The launch call around it passes null, 0 and 3.
        og.a_2.c(this.scope, null, 0, new ParseRippleCoroutine(this.parameter, this.activity, this.parameterState, this.nameState, null), 3);
        // The dialog flag is cleared in the same invocation, right after the launch call returns.
        PeqStateSetters.setDialogVisible(this.dialogState, false);
        return og.m_2.a;
    }
}
