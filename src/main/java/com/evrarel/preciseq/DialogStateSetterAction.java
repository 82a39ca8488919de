/*
 * Zero-argument action that sets one held Boolean state to true and the other to false, in that
 * order, through DspMainContent helpers.
 */
package com.evrarel.preciseq;

public final class DialogStateSetterAction extends zg.i_2 implements yg.a_2 {
    public final i0.u0_2<Boolean> $editing$delegate;
    public final i0.u0_2<Boolean> $flagState$delegate;

    @Override
    public final Object F() {


        // The first constructor argument receives true here, and the second receives false.
        DspMainContent.setExpandedFlag($flagState$delegate, true);
        DspMainContent.setFlagValue($editing$delegate, false);
        return og.m_2.a;

    }

    public DialogStateSetterAction(i0.u0_2<Boolean> mutableState, i0.u0_2<Boolean> mutableState2) {
        super(0);
        $flagState$delegate = mutableState;
        $editing$delegate = mutableState2;
    }
}
