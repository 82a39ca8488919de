/*
 * When invoked, hands a new ParseOrderCoroutine carrying the parameter, activity, editor state and
 * name state to og.a_2.c with the stored scope, then sets the dialog visibility state to false.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ConfirmDialogAction2 extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;
    public final NewMainActivity activity;
    public final i0.u0_2<String> nameState;
    public final i0.u0_2<Boolean> dialogVisible;
    public final PeqParameter parameter;
    public final ih.y_2 scope;

    public ConfirmDialogAction2(ih.y_2 coroutineScope, PeqParameter parameter, NewMainActivity activity, i0.k2_2<PeqParameter.PeqEditor> state, i0.u0_2<String> state2, i0.u0_2<Boolean> state3) {
        super(0);
        scope = coroutineScope;
        this.parameter = parameter;
        this.activity = activity;
        parameterState = state;
        nameState = state2;
        dialogVisible = state3;
    }

    @Override
    public final Object F() {
        // The dialog flag is cleared only after this call returns, and its return value is not
        // used; the coroutine holds its own references to both states.
        og.a_2.c(scope, null, 0, new ParseOrderCoroutine(parameter, activity, parameterState, nameState, null), 3);
        ParameterDialogState.setVisible(dialogVisible, false);
        return og.m_2.a;
    }
}
