/*
 * Builds a ParameterLaunchAction from the stored scope, parameter and editor state and passes it
 * with ag.a_2.m_3 to g0.r0_2.a, the same call shape that AppBarContent uses with RefreshAction.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class ParameterLaunchContent extends zg.i_2 implements yg.p_2 {
    public final ih.y_2 scope;
    public final PeqParameter parameter;
    public final i0.k2_2<PeqParameter.PeqEditor> parameterState;

    public ParameterLaunchContent(ih.y_2 coroutineScope, PeqParameter parameter, i0.k2_2<PeqParameter.PeqEditor> state) {
        super(2);
        scope = coroutineScope;
        this.parameter = parameter;
        parameterState = state;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // A new action object is created on every pass past the flag test rather than kept
            // across passes, unlike the cached handlers in DialogContentWithDismiss.
            ParameterLaunchAction action = new ParameterLaunchAction(scope, parameter, parameterState);
            ag.a_2 singletons = ag.a_2.a_5;
            g0.r0_2.a(action, null, false, null, null, (yg.p_2) ag.a_2.m_3, composer, 196608, 30);
        }
        return og.m_2.a;
    }
}
