/*
 * Action that, when F is called, passes a ResetParamCoroutine bound to the same parameterState to
 * og.a_2.c on the stored scope, then returns og.m_2.a.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterResetAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    public ParameterResetAction(ih.y_2 scope, i0.k2_2<PeqParameter.PeqEditor> state) {
        super(0);
        this.scope = scope;
        this.parameterState = state;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new ResetParamCoroutine(this.parameterState, null), 3);

        return og.m_2.a;
    }
}
