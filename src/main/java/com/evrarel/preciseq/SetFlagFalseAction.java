/*
 * Action whose F call passes $purchaseTrigger$delegate and false to
 * PeqParameterCardContent.setTypeExpanded, the false counterpart of SetFlagTrueAction.
 */
package com.evrarel.preciseq;

public final class SetFlagFalseAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $purchaseTrigger$delegate;

    public SetFlagFalseAction(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$purchaseTrigger$delegate = mutableState;
    }

    @Override
    public final Object F() {
        PeqParameterCardContent.setTypeExpanded(this.$purchaseTrigger$delegate, false);
        return og.m_2.a;
    }
}
