/*
 * Draws the trial_global_eq_title string as text via d0.k7_2.b, looking it up through the
 * fragment's getString.
 */
package com.evrarel.preciseq.fragment;

public final class TrialGlobalTitleContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment this$0;

    public TrialGlobalTitleContent(ComposeTest2Fragment composeTest2Fragment) {
        super(2);
        this.this$0 = composeTest2Fragment;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        int i = ((Number) o1).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((i & 11) != 2 || !composer.B()) {
            ComposeTest2Fragment composeTest2Fragment = this.this$0;
            // The string is fetched on every drawing and not cached, so each call reads the
            // current resources.
            String string = composeTest2Fragment.getString(com.evrarel.preciseq.R.string.trial_global_eq_title);
            o7.g_2.j(string, "getString(\n             \u2026                        )");
            // Example: flags 3 give 3 & 11 = 3, so drawing always happens; 65534 is passed as the
            // last flag argument.
            d0.k7_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            return og.m_2.a;
        }
        composer.e();
        return og.m_2.a;
    }
}
