/*
 * Shows the localized trial_global_eq_message string through g0.e3_2.b. On each pass that the flag
 * test does not skip, the string is looked up again from the activity's resources.
 */
package com.evrarel.preciseq;

public final class TrialGlobalMessageText extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity activity;

    public TrialGlobalMessageText(NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            String string = activity.getString(R.string.trial_global_eq_message);
            o7.g_2.j(string, "getString(R.string.trial_global_eq_message)");
            g0.e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }
}
