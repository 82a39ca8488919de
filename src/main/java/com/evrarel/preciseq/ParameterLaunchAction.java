/*
 * When invoked, hands a new ApplyParameterCoroutine holding the parameter and editor state to
 * og.a_2.c with the stored scope; the return value of that call is dropped.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterLaunchAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final PeqParameter parameter;
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    public ParameterLaunchAction(ih.y_2 coroutineScope, PeqParameter parameter, i0.k2_2<PeqParameter.PeqEditor> state) {
        super(0);
        scope = coroutineScope;
        this.parameter = parameter;
        parameterState = state;
    }

    @Override
    public final Object F() {
        og.a_2.c(scope, null, 0, new ApplyParameterCoroutine(parameter, parameterState, null), 3);
        return og.m_2.a;
    }
}
