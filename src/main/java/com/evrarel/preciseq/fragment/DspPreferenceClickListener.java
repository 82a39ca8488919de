/*
 * Reacts to a preference change by reading the current DspSettings from the activity's view model
 * and passing them to MainActivity.applyDspSettings; the preference and its new value are not
 * read.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

public final class DspPreferenceClickListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public DspPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        // The cast throws ClassCastException when the hosting activity is not a MainActivity.
        MainActivity appActivity = (MainActivity) this.fragment.getActivity();
        DspSettings dspSettings = (DspSettings) AppUtil.getViewModel(appActivity).getDspSettings().getValue();
        appActivity.applyDspSettings(dspSettings);
        // Returning true lets the preference take the new value.
        return true;
    }
}
