/*
 * Button-scope content that shows the trial_start string through d0.k7_2.b with the composer and
 * null or zero for the rest. The text is redrawn unless the skip check passes.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.R;

public final class TrialStartTextButtonContent extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment fragment;

    public TrialStartTextButtonContent(ComposeTest2Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object Z(Object receiver, Object composerArg, Object changedArg) {
        final v.q1_2 buttonScope = (v.q1_2) receiver;
        final i0.h_2 composer = (i0.h_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        o7.g_2.k(buttonScope, "$this$TextButton");
        // Skips through composer.e() only when the masked bits changed & 81 are exactly 16 and
        // composer.B() holds. For example, changed 16 may skip, while changed 1 always draws.
        if (((changed & 81) ^ 16) != 0 || !composer.B()) {
            // The label comes from the fragment's string resource each time the text is drawn.
            String string = fragment.getString(R.string.trial_start);
            o7.g_2.j(string, "getString(\n             …                        )");
            d0.k7_2.b(string, null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L,
                    0, false, 0, null,
                    null, composer, 0, 0, 65534);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
