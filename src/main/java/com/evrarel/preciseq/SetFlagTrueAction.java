/*
 * Action whose F call passes $isEditing$delegate and true to
 * PeqParameterCardContent.setTypeExpanded; SetFlagFalseAction makes the matching false call.
 */
package com.evrarel.preciseq;

public final class SetFlagTrueAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $isEditing$delegate;

    public SetFlagTrueAction(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$isEditing$delegate = mutableState;
    }

    @Override
    public final Object F() {
        PeqParameterCardContent.setTypeExpanded(this.$isEditing$delegate, true);
        return og.m_2.a;
    }
}
