/*
 * Composable body that shows the trial_global_eq_message string as text with default styling
 * arguments, unless the change mask and the composer's skip check allow a skip.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

public final class TrialGlobalEqMessageContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;

    @Override
    public final Object a0(Object p1, Object p2) {
        i0.h_2 composer = (i0.h_2) p1;
        int changed = ((Number) p2).intValue();
        // Skip when no inputs changed and the composer is skipping
        if ((changed & 0xB ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // The string is fetched from the fragment's resources on every non-skipped call.
            String message = fragment.getString(R.string.trial_global_eq_message);
            o7.g_2.j(message, "getString(R.string.trial_global_eq_message)");

            d0.k7_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return og.m_2.a;
    }

    public TrialGlobalEqMessageContent(ComposeTest2Fragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
