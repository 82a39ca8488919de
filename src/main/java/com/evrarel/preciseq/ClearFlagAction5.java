/*
 * Holds $showTypeMenu$delegate and, each time F runs, calls
 * PeqParameterCardContent.setMenuExpanded with it and false; it never passes true.
 */
package com.evrarel.preciseq;

public final class ClearFlagAction5 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $showTypeMenu$delegate;

    public ClearFlagAction5(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$showTypeMenu$delegate = mutableState;
    }

    @Override
    public final Object F() {
        PeqParameterCardContent.setMenuExpanded(this.$showTypeMenu$delegate, false);
        return og.m_2.a;
    }
}
