/*
 * Draws the enhanced_mode string through g0.e3_2.b; the activity is kept only to look that string
 * up.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import i0.Composer;

/**
 * The mode dialog's first row label: the other mode beside BasicModeLabelContent's, enhanced_mode.
 */
public final class ApplyDspLabel extends Lambda implements Function2 {
    public final NewMainActivity activity;

    public ApplyDspLabel(NewMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Java reads this as (p2 & 11) ^ 2, which is zero only when the masked bits equal 2: p2 =
        // 2 gives 0 and p2 = 3 gives 1. Drawing is skipped only in that case, and only while the
        // composer reports skipping.
        if ((((Number) p2).intValue() & 11 ^ 2) != 0 || !$composer.getSkipping()) {
            g0.e3_2.b(activity.getString(R.string.enhanced_mode), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
