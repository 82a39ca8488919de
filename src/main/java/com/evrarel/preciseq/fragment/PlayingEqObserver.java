/*
 * Observer that, for each Integer it receives, reads the current DspSettings from the held live
 * data and passes both to PlayingFragment.updateDspTabTitle. Nothing happens while no settings are
 * present, and a null Integer is passed through unchanged.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;

public final class PlayingEqObserver implements androidx.lifecycle.t_2 {
    public final PlayingFragment fragment;
    public final androidx.lifecycle.s_2 liveData;

    public PlayingEqObserver(PlayingFragment fragment, androidx.lifecycle.s_2 liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void a(Object o) {
        Integer num = (Integer) o;
        DspSettings dspSettings = (DspSettings) liveData.d();
        if (dspSettings != null) {
            fragment.updateDspTabTitle(dspSettings, num);
        }
    }
}
