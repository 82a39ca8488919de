/*
 * DspSettingsObserver ignores the value it receives through a. On each call it sets the fragment's
 * resonance switch from the stored "resonance_switch" preference, and when that preference is
 * unset the switch is set to false.
 */
package com.evrarel.preciseq.fragment;

import app.download.AppHelper;

public final class DspSettingsObserver implements androidx.lifecycle.t_2 {
    public DspSettingsObserver(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object settings) {
        DspFragment fragment = this.fragment;
        fragment.resonanceSwitch.setChecked(AppHelper.getBooleanPref(fragment.requireContext(), "resonance_switch", false));
    }

    public final DspFragment fragment;
}
