/*
 * Composable content that draws g0.i2_2.a with the Boolean from the $isHeadphoneFollowed state.
 * Its second argument is a HeadphoneSelectHandler built over the view model, scope,
 * current-headphone state and activity.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.Headphone;

public final class HeadphoneToggleContent extends zg.i_2 implements yg.p_2 {
    public final NewMainActivity $activity;
    public final i0.k2_2<Headphone> $currentHeadphoneState$delegate;
    public final i0.k2_2<Boolean> $isHeadphoneFollowed;
    public final ih.y_2 $scope;
    public final g4.u_2 $viewModel;

    @Override
    public final Object a0(Object p1, Object p2) {


        i0.h_2 composer = (i0.h_2) p1;
        int i = ((Number) p2).intValue();
        // 2 & 11 == 2, so with i = 2 the control is skipped when composer.B() is true; i = 0 masks
        // to 0 and always redraws it, reading the state's current value.
        if ((i & 11) != 2 || !composer.B()) {
            g0.i2_2.a($isHeadphoneFollowed.getValue().booleanValue(), new HeadphoneSelectHandler($viewModel, $scope, this.$currentHeadphoneState$delegate, $activity), null, null, false, null, null, composer, 0, 124);
        } else {
            composer.e();
        }
        return og.m_2.a;

    }

    public HeadphoneToggleContent(i0.k2_2<Boolean> state, g4.u_2 navController, ih.y_2 coroutineScope, i0.k2_2<? extends Headphone> state2, NewMainActivity newMainActivity) {
        super(2);
        $isHeadphoneFollowed = state;
        $viewModel = navController;
        $scope = coroutineScope;
        $currentHeadphoneState$delegate = (i0.k2_2<Headphone>) state2;
        $activity = newMainActivity;
    }
}
