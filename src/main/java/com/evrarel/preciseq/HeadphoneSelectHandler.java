/*
 * Handles a Boolean convolver toggle: with no headphone selected and a true value it navigates to
 * "select_headphone"; in every other case it launches SetUseConvolverAction in the given scope to
 * store the value in the DSP settings.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.Headphone;

public final class HeadphoneSelectHandler extends zg.i_2 implements yg.l_2 {
    public final NewMainActivity $activity;
    public final g4.u_2 $controller;
    public final i0.k2_2<Headphone> $headphoneState;
    public final ih.y_2 $scope;

    public HeadphoneSelectHandler(g4.u_2 controller, ih.y_2 scope, i0.k2_2<? extends Headphone> headphoneState, NewMainActivity newMainActivity) {
        super(1);
        this.$controller = controller;
        this.$scope = scope;
        this.$headphoneState = (i0.k2_2<Headphone>) headphoneState;
        this.$activity = newMainActivity;
    }

    @Override
    public final Object h0(Object obj) {
        boolean zBooleanValue = (Boolean) obj;
        // Without a chosen headphone, enabling first opens the headphone picker
        if (HeadphoneContent.getHeadphone(this.$headphoneState) == null && zBooleanValue) {
            g4.i_2.q(this.$controller, "select_headphone", null, null, 6, null);
        } else {
            // A false value takes this branch even without a headphone, so turning the convolver
            // off never opens the picker.
            og.a_2.c(this.$scope, null, 0, new SetUseConvolverAction(this.$activity, zBooleanValue, null), 3);
        }
        return og.m_2.a;
    }
}
