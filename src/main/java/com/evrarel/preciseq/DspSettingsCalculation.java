/*
 * Reads the current DspSettings from the state and returns its isConvolverOnByUser flag.
 */
package com.evrarel.preciseq;

/** Whether the headphone correction (the convolver) is on. */
public final class DspSettingsCalculation extends zg.i_2 implements yg.a_2 {
    public final i0.k2_2<com.evrarel.preciseq.model.DspSettings> settingsState;

    public DspSettingsCalculation(i0.k2_2<com.evrarel.preciseq.model.DspSettings> settingsState) {
        super(0);
        this.settingsState = settingsState;
    }

    @Override
    public final Object F() {
        // The value is read fresh on each call, so a changed settings value shows up on the next
        // call.
        return settingsState.getValue().isConvolverOnByUser();
    }
}
