package com.evrarel.preciseq;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;

/**
 * Whether the headphone correction runs: "on" while a headphone is selected and the convolver is active.
 */
public final class AutoEqStatusLambda extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<Headphone> headphoneState;
    public final NewMainActivity activity;

    public AutoEqStatusLambda(i0.k2_2<Headphone> headphoneState, NewMainActivity activity) {
        super(0);
        this.headphoneState = headphoneState;
        this.activity = activity;
    }

    @Override
    public final Object F() {
        DspSettings dspSettings = (DspSettings) AppUtil.obtainMainViewModel(activity).getDspSettings().getValue();
        boolean on = headphoneState.getValue() != null && dspSettings != null && dspSettings.isConvolverActive(activity);
        return activity.getString(on ? R.string.on : R.string.off);
    }
}
