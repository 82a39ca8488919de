/*
 * Action whose F call passes $visible$delegate and true to DspMainContent.setSheetShown; it never
 * passes false.
 */
package com.evrarel.preciseq;

public final class SetFlagAction2 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $visible$delegate;

    public SetFlagAction2(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Object F() {
        DspMainContent.setSheetShown(this.$visible$delegate, true);
        return og.m_2.a;
    }
}
