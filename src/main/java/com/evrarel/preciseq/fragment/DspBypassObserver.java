/*
 * Observer that, for each non-null DspSettings value, enables the crossfeed and reverb switches
 * only while the settings are not in bypass for the fragment's context; null values change
 * nothing.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;

public final class DspBypassObserver implements androidx.lifecycle.t_2 {
    public final DspFragment fragment;

    public DspBypassObserver(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        DspSettings dspSettings = (DspSettings) o;
        if (dspSettings != null) {
            fragment.crossfeedSwitch.setEnabled(!dspSettings.isBypass(fragment.getContext()));
            fragment.reverbSwitch.setEnabled(!dspSettings.isBypass(fragment.getContext()));
        }
    }
}
