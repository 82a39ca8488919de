/*
 * Button content: a0 keeps a CancelDialogAction for checkedState in the composer slot and passes
 * it, with a CancelButtonLabel caption, to g0.a0_2.a.
 */
package com.evrarel.preciseq;

public final class ToggleSwitchRow extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> checkedState;
    public final NewMainActivity activity;

    public ToggleSwitchRow(i0.u0_2<Boolean> mutableState, NewMainActivity newMainActivity) {
        super(2);
        this.checkedState = mutableState;
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        i0.h_2 composer = (i0.h_2) p0;
        // Evaluates as 2 ^ (p1 & 11); p1 = 2 yields zero, and then composer.e() runs if
        // composer.B() is true.
        if ((2 ^ ((Number) p1).intValue() & 11) == 0 && composer.B()) {
            composer.e();
        } else {
            i0.u0_2<Boolean> mutableState = this.checkedState;
            // remember the click handler for as long as the state stays the same
            composer.f(1157296644);
            boolean changed = composer.L(mutableState);
            Object remembered = composer.g();
            // The slot starts as i0.h_2.a_2.b, so the first pass creates a CancelDialogAction and
            // stores it with composer.z; a different state object also forces a new one.
            if (changed || remembered == i0.h_2.a_2.b) {
                remembered = new CancelDialogAction(mutableState);
                composer.z(remembered);
            }
            composer.F();
            g0.a0_2.a((yg.a_2) remembered, null, false, null, null, null, null, null, null,
                    (yg.q_2) androidx.activity.o_2.r(composer, -819986081, new CancelButtonLabel(this.activity)), composer, 805306368, 510);
        }
        return og.m_2.a;
    }
}
