/*
 * Observer that keeps the DSP screen's switches in line with each new settings value and ignores
 * null updates.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.model.DspSettings;

public final class DspSettingsObserver4 implements androidx.lifecycle.t_2 {
    public final DspFragment fragment;

    public DspSettingsObserver4(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        DspSettings settings = (DspSettings) o;
        if (settings != null) {
            DspFragment fragment = this.fragment;
            // Resonance is disabled on speaker output. gyroSwitch then shows only while resonance
            // is both enabled and checked, so on a speaker it stays hidden even when checked.
            fragment.resonanceSwitch.setEnabled(!settings.isSpeaker(fragment.getContext()));
            DspFragment current = this.fragment;
            current.gyroSwitch.setVisible(current.resonanceSwitch.isEnabled() && this.fragment.resonanceSwitch.isChecked());
        }
    }
}
