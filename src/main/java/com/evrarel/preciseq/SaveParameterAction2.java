/*
 * Click action that starts a GainUpdateCoroutine on the captured scope with the parameter,
 * activity, editor state and text state, then clears the visible-state flag through
 * PeqParameterCardContent.setGainExpanded.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.PeqParameter;

public final class SaveParameterAction2 extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity $this_PeqParameterCardContent;
    public final PeqParameter $parameter;
    public final i0.k2_2<PeqParameter.PeqEditor> $parameterState;
    public final ih.y_2 $scope;
    public final i0.u0_2<String> $textState;
    public final i0.u0_2<Boolean> $visibleState;

    public SaveParameterAction2(ih.y_2 scope, PeqParameter peqParameter, NewMainActivity activity,
            i0.k2_2<PeqParameter.PeqEditor> state, i0.u0_2<String> mutableState, i0.u0_2<Boolean> mutableState2) {
        super(0);
        this.$scope = scope;
        this.$parameter = peqParameter;
        this.$this_PeqParameterCardContent = activity;
        this.$parameterState = state;
        this.$textState = mutableState;
        this.$visibleState = mutableState2;
    }

    @Override
    public final Object F() {
        // The flag is cleared as soon as og.a_2.c returns, so closing the panel does not depend on
        // what the coroutine later does with the text.
        og.a_2.c(this.$scope, null, 0, new GainUpdateCoroutine(this.$parameter, this.$this_PeqParameterCardContent, (i0.State<PeqParameter.PeqEditor>) this.$parameterState, (i0.MutableState<String>) this.$textState, null), 3);
        PeqParameterCardContent.setGainExpanded(this.$visibleState, false);
        return og.m_2.a;
    }
}
