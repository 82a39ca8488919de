/*
 * Action that, each time F runs, calls DspMainContent.setDialogShown with $visible$delegate and
 * false; it never passes true.
 */
package com.evrarel.preciseq;

public final class ResetFlagAction3 extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $visible$delegate;

    public ResetFlagAction3(i0.u0_2<Boolean> mutableState) {
        super(0);
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Object F() {
        DspMainContent.setDialogShown(this.$visible$delegate, false);
        return og.m_2.a;
    }
}
