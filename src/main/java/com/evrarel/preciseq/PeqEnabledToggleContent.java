/*
 * Renders g0.a0_2.a with a CloseDialogAction over the bound Boolean state as its click handler and
 * CancelButtonLabel2 as its body, keeping one handler across passes.
 */
package com.evrarel.preciseq;

public final class PeqEnabledToggleContent extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> enabledState;
    public final NewMainActivity activity;

    public PeqEnabledToggleContent(i0.u0_2<Boolean> state, NewMainActivity activity) {
        super(2);
        enabledState = state;
        this.activity = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            i0.u0_2<Boolean> state = enabledState;
            composer.f(1157296644);
            boolean changed = composer.L(state);
            Object onClick = composer.g();
            // A new CloseDialogAction replaces the value from composer.g() only when
            // composer.L(state) is true or that value equals i0.h_2.a_2.b; the new action is then
            // stored with composer.z.
            if (changed || onClick == i0.h_2.a_2.b) {
                onClick = new CloseDialogAction(state);
                composer.z(onClick);
            }
            composer.F();
            g0.a0_2.a((yg.a_2) onClick, null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819921471, new CancelButtonLabel2(activity)), composer, 805306368, 510);
        }
        return og.m_2.a;
    }
}
