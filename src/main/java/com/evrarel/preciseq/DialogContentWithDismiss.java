/*
 * Renders g0.a0_2.b with a CancelDialogAction tied to the dialog visibility state as its first
 * argument and CancelButtonText2 as its body.
 */
package com.evrarel.preciseq;

public final class DialogContentWithDismiss extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> dialogVisible;
    public final NewMainActivity activity;

    public DialogContentWithDismiss(i0.u0_2<Boolean> state, NewMainActivity activity) {
        super(2);
        dialogVisible = state;
        this.activity = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            i0.u0_2<Boolean> state = dialogVisible;
            composer.f(1157296644);
            boolean changed = composer.L(state);
            Object onDismiss = composer.g();
            // The object from composer.g() is reused across passes. A new CancelDialogAction is
            // built and given to composer.z only when composer.L(state) is true or the stored
            // value equals i0.h_2.a_2.b.
            if (changed || onDismiss == i0.h_2.a_2.b) {
                onDismiss = new CancelDialogAction(state);
                composer.z(onDismiss);
            }
            composer.F();
            g0.a0_2.b((yg.a_2) onDismiss, null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819899512, new CancelButtonText2(activity)), composer, 805306368, 510);
        }
        return og.m_2.a;
    }
}
