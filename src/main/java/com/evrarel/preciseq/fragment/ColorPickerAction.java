/*
 * Zero-argument action that resets the shared pair state to (false, false) each time F runs,
 * whatever it held before.
 */
package com.evrarel.preciseq.fragment;

import yg.a_2;

public final class ColorPickerAction extends zg.i_2 implements a_2 {
    public final i0.u0_2<og.f_2<Boolean, Boolean>> $pairState$delegate;

    public ColorPickerAction(i0.u0_2<og.f_2<Boolean, Boolean>> pairState) {
        super(0);
        this.$pairState$delegate = pairState;
    }

    @Override
    public final Object F() {
        i0.u0_2<og.f_2<Boolean, Boolean>> state = this.$pairState$delegate;
        // One Boolean.FALSE instance fills both slots of the new pair.
        Boolean r1 = Boolean.FALSE;
        state.setValue(new og.f_2<>(r1, r1));
        return og.m_2.a;
    }
}
