/*
 * No-argument action that builds a ParameterApplyCoroutine over parameterState on each F call. It
 * hands that coroutine, with the scope, to og.a_2.c.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class LaunchPeqParameterAction extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;
    public final ih.y_2 scope;

    public LaunchPeqParameterAction(ih.y_2 scope, i0.k2_2<PeqParameter.PeqEditor> parameterState) {
        super(0);
        this.scope = scope;
        this.parameterState = parameterState;
    }

    @Override
    public final Object F() {
        og.a_2.c(this.scope, null, 0, new ParameterApplyCoroutine(this.parameterState, null), 3);
        return og.m_2.a;
    }
}
