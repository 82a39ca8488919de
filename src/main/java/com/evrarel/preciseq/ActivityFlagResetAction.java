/*
 * Zero-argument action: F hands a new ActivityFlagResetCoroutine to og.a_2.c with the held scope,
 * then clears the held flag through DspMainContent.
 */
package com.evrarel.preciseq;

public final class ActivityFlagResetAction extends zg.i_2 implements yg.a_2 {
    public final NewMainActivity $activity;
    public final i0.u0_2<Boolean> $flagState$delegate;
    public final ih.y_2 $scope;

    @Override
    public final Object F() {


        // The coroutine is built with a null continuation, and clearFlag runs only after this call
        // has returned, still inside the same F call.
        og.a_2.c($scope, null, 0, new ActivityFlagResetCoroutine($activity, null), 3);
        DspMainContent.clearFlag($flagState$delegate);
        return og.m_2.a;

    }

    public ActivityFlagResetAction(ih.y_2 coroutineScope, NewMainActivity newMainActivity, i0.u0_2<Boolean> mutableState) {
        super(0);
        $scope = coroutineScope;
        $activity = newMainActivity;
        $flagState$delegate = mutableState;
    }
}
