package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;
import app.download.AppHelper;

/**
 * Head tracking on or off. HeadTracker reads gyro_switch when playback starts, so the new value
 * is stored first and the track restarts at its position, as the resonance switch does.
 */
public final class GyroSwitchChangeListener implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;

    public GyroSwitchChangeListener(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        AppHelper.putBooleanPref(fragment.getContext(), "gyro_switch", (Boolean) newValue);
        ((MainActivity) fragment.getActivity()).replayAtPosition();
        return true;
    }
}
