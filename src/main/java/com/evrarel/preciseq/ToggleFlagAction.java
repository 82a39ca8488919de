/*
 * Action whose F call passes $dismissVisible$delegate and false to
 * PeqParameterCardContent.setOrderExpanded, setting false on every call rather than flipping the
 * current value.
 */
package com.evrarel.preciseq;

public final class ToggleFlagAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $dismissVisible$delegate;

    public ToggleFlagAction(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$dismissVisible$delegate = mutableState;
    }

    @Override
    public final Object F() {
        PeqParameterCardContent.setOrderExpanded(this.$dismissVisible$delegate, false);
        return og.m_2.a;
    }
}
