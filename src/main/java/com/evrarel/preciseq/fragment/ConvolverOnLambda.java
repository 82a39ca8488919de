/*
 * Returns whether the user has turned the convolver on, reading the current DspSettings from the
 * state on each call.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;

import yg.a_2;

public final class ConvolverOnLambda extends zg.i_2 implements a_2 {
    public final i0.k2_2<DspSettings> dspSettingsState;

    public ConvolverOnLambda(i0.k2_2<? extends DspSettings> dspSettingsState) {
        super(0);
        this.dspSettingsState = (i0.k2_2<DspSettings>) dspSettingsState;
    }

    @Override
    public final Object F() {
        DspSettings settings = dspSettingsState.getValue();
        // A null settings value yields false.
        return settings != null && settings.isConvolverOnByUser();
    }
}
