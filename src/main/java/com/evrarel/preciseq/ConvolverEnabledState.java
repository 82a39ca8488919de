/*
 * Reads the current DspSettings from the held state each time F is called and returns
 * isConvolverOnByUser, or false while no settings value is present.
 */
package com.evrarel.preciseq;

import com.evrarel.preciseq.model.DspSettings;

public final class ConvolverEnabledState extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<DspSettings> settingsState;

    public ConvolverEnabledState(i0.k2_2<? extends DspSettings> state) {
        super(0);
        this.settingsState = (i0.k2_2<DspSettings>) state;
    }

    @Override
    public final Object F() {
        DspSettings currentValue = this.settingsState.getValue();
        return currentValue == null ? false : currentValue.isConvolverOnByUser();
    }
}
