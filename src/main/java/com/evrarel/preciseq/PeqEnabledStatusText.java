/*
 * Shows R.string.enabled or R.string.disabled as text, chosen by PeqEnabledState.isEnabled for the
 * bound state.
 */
package com.evrarel.preciseq;

public final class PeqEnabledStatusText extends zg.i_2 implements yg.p_2 {
    public final i0.k2_2<Boolean> enabledState;
    public final NewMainActivity activity;

    public PeqEnabledStatusText(NewMainActivity activity, i0.k2_2<Boolean> state) {
        super(2);
        this.activity = activity;
        enabledState = state;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // The state is read on each pass past the flag test, so the text follows its current
            // value: true selects enabled and false selects disabled.
            String string = activity.getString(PeqEnabledState.isEnabled(enabledState) ? R.string.enabled : R.string.disabled);
            o7.g_2.j(string, "getString(if (peqEnabled\u2026d else R.string.disabled)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
