/*
 * Callable taking a composer and an integer flag word: it fetches the enhanced-mode string from
 * the activity and passes it with the composer to e3_2.b, or calls composer.e() when the flags and
 * composer.B() allow skipping.
 */
package com.evrarel.preciseq;

import g0.e3_2;
import i0.h_2;
import o7.g_2;
import og.m_2;
import yg.p_2;
import zg.i_2;

public final class EnhancedModeLabel extends i_2 implements p_2
{
    public final NewMainActivity activity;

    public EnhancedModeLabel(final NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        final h_2 composer = (h_2)o;
        // Example: flags 3 give (3 & 0xB) ^ 2 = 1, so it always draws; flags 2 give 0, leaving the
        // choice to composer.B().
        final int intValue = ((Number)o2).intValue();
        // Draw the label unless the composer may skip this group
        if (((intValue & 0xB) ^ 0x2) != 0 || !composer.B()) {
            final String string = this.activity.getString(R.string.enhanced_mode);
            g_2.j(string, "getString(R.string.enhanced_mode)");
            e3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        else {
            composer.e();
        }
        return m_2.a;
    }
}
