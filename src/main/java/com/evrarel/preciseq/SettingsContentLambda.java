/*
 * Draws g0.i2_2.a unless the skip test passes. Its first argument is
 * DspMainContent.isChecked(enabledState), and its second is a new OnToggleChangedLambda over
 * scope, activity, expandedState and visibleState.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsContentLambda extends Lambda implements Function2 {
    public final ih.y_2 scope;
    public final i0.u0_2<Boolean> visibleState;
    public final NewMainActivity activity;
    /**
     * enabledState is read only to compute the first argument and is not passed to
     * OnToggleChangedLambda.
     */
    public final i0.k2_2<Boolean> enabledState;
    public final i0.k2_2<Boolean> expandedState;

    public SettingsContentLambda(i0.k2_2<Boolean> $enabledState, ih.y_2 $scope, NewMainActivity $activity, i0.k2_2<Boolean> $expandedState, i0.u0_2<Boolean> $visibleState) {
        super(2);
        enabledState = $enabledState;
        scope = $scope;
        activity = $activity;
        expandedState = $expandedState;
        visibleState = $visibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example: p2 of 2 gives (2 & 0xb) ^ 2 = 0 and may skip; p2 of 0 gives 2, so isChecked is
        // evaluated and the element drawn.
        i0.h_2 composer = (i0.h_2) p1;
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (((((Number) p2).intValue() & 0xb) ^ 0x2) == 0 && composer.B())
            composer.e();
        else
            g0.i2_2.a(
                DspMainContent.isChecked(enabledState),
                new OnToggleChangedLambda(scope, activity, expandedState, visibleState),
                null, null, false, null, null, composer, 0, 124);
        return Unit.INSTANCE;
    }
}
