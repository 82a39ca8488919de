/*
 * A two-argument function object that, unless skipped, keeps one DismissPopupAction for the shared
 * show state stored in the composer. It passes that action, with content built from a
 * CancelButtonContent2 for the activity, into a single call.
 */
package com.evrarel.preciseq;

import androidx.activity.o_2;
import g0.a0_2;
import i0.h_2;
import i0.u0_2;
import og.m_2;
import yg.a_2;
import yg.p_2;
import yg.q_2;
import zg.i_2;

public final class StartupStateContent extends i_2 implements p_2 {
    public final NewMainActivity mainActivity;
    public final u0_2<Boolean> showState;

    public StartupStateContent(u0_2<Boolean> showState, NewMainActivity mainActivity) {
        super(2);
        this.showState = showState;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping
        if (!((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.B())) {
            composer.f(1157296644);
            boolean stateChanged = composer.L(showState);
            Object remembered = composer.g();
            // A new action is made only when showState differs from the one recorded last time or
            // the slot still holds the empty marker; otherwise the stored instance is reused.
            if (stateChanged || remembered == h_2.a_2.b) {
                remembered = new DismissPopupAction((i0.MutableState) showState);
                composer.z(remembered);
            }
            composer.F();
            a0_2.a((a_2) remembered, null, false, null, null, null, null, null, null, (q_2) o_2.r(composer, -819898137, new CancelButtonContent2(mainActivity)), composer, 805306368, 510);
        } else {
            composer.e();
        }
        return m_2.a;
    }
}
