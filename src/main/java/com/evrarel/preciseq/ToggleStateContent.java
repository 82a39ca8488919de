/*
 * Renders a button whose click runs DismissDialogAction on checkedState and whose caption is
 * CancelButtonCaption for the activity.
 */
package com.evrarel.preciseq;

public final class ToggleStateContent extends zg.i_2 implements yg.p_2 {
    public final i0.u0_2<Boolean> checkedState;
    public final NewMainActivity activity;

    public ToggleStateContent(i0.u0_2<Boolean> checkedState, NewMainActivity newMainActivity) {
        super(2);
        this.checkedState = checkedState;
        this.activity = newMainActivity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        int changed = ((Number) obj2).intValue();
        // A changed value of 2 gives 0 and defers to composer.B(), while a value of 0 gives 2 and
        // always emits the button.
        if ((changed & 0xb ^ 2) != 0 || !composer.B()) {

            i0.u0_2<Boolean> state = this.checkedState;
            // The click action is cached. A new DismissDialogAction is built and passed to
            // composer.z only when composer.L(state) is true or composer.g() returns the
            // i0.h_2.a_2.b marker.
            composer.f(1157296644);
            boolean stateChanged = composer.L(state);
            Object onClick = composer.g();
            if (stateChanged || onClick == i0.h_2.a_2.b) {
                onClick = new DismissDialogAction(state);
                composer.z(onClick);
            }
            composer.F();
            // Only the click action and the caption lambda are supplied; the other button
            // arguments are left null or false.
            g0.a0_2.a((yg.a_2) onClick, null, false, null, null, null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer, -819932244, new CancelButtonCaption(this.activity)), composer, 805306368, 510);

            return og.m_2.a;
        }
        composer.e();
        return og.m_2.a;
    }
}
