/*
 * Draws one g0.s1_2.a element unless the skip test passes. Its first argument is
 * AppUtil.isEnhancedModeEnabled(activity), which is read again on every draw, and its second is an
 * EnableEnhancedModeAction built from the three captured values.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.util.AppUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppListLambda extends Lambda implements Function2 {
    /**
     * activity, fetchState and flagState are only handed on to the new EnableEnhancedModeAction
     * made on each draw; this class never reads or writes them itself.
     */
    public final g4.u_2 fetchState;
    public final i0.u0_2<Boolean> flagState;
    public final NewMainActivity activity;

    public AppListLambda(NewMainActivity $activity, g4.u_2 $fetchState, i0.u0_2<Boolean> $flagState) {
        super(2);
        activity = $activity;
        fetchState = $fetchState;
        flagState = $flagState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example of the skip test: p2 of 2 gives (2 & 0xb) ^ 2 = 0, so e() may run if B() allows
        // it; p2 of 3 gives 1, so the element is drawn.
        i0.h_2 composer = (i0.h_2) p1;
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (((((Number) p2).intValue() & 0xb) ^ 0x2) == 0 && composer.B())
            composer.e();
        else
            g0.s1_2.a(
                AppUtil.isEnhancedModeEnabled(activity),
                new EnableEnhancedModeAction(activity, fetchState, flagState),
                null, false, null, null, composer, 0, 60);
        return Unit.INSTANCE;
    }
}
