/*
 * A two-argument function object that, unless its change flags and composer allow skipping, makes
 * one call whose first argument is true only while enhanced mode is off, together with an
 * EnhancedModeAction over the same activity and show state.
 */
package com.evrarel.preciseq;

import g0.s1_2;
import i0.h_2;
import i0.u0_2;
import og.m_2;
import yg.p_2;
import zg.i_2;

import com.evrarel.preciseq.util.AppUtil;

public final class MainActivityContent extends i_2 implements p_2 {
    public final NewMainActivity mainActivity;
    public final u0_2<Boolean> showState;

    public MainActivityContent(NewMainActivity mainActivity, u0_2<Boolean> showState) {
        super(2);
        this.mainActivity = mainActivity;
        this.showState = showState;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        h_2 composer = (h_2) composerArg;
        // Skip recomposition when nothing changed and the composer allows skipping
        if (!((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.B())) {
            // The enhanced-mode flag is read again from AppUtil on every call that is not skipped,
            // so it always reflects the current setting.
            s1_2.a(!AppUtil.isEnhancedModeEnabled(mainActivity), new EnhancedModeAction(mainActivity, showState), null, false, null, null, composer, 0, 60);
        } else {
            composer.e();
        }
        return m_2.a;
    }
}
