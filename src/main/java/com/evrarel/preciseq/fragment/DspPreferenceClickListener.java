package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import activity.DspActivity;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.ViewModelUtil;

public final class DspPreferenceClickListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public DspPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The new preference value is ignored: the view model's current settings are reapplied, and
     * the method always returns true.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        // Throws ClassCastException if the host activity is not a DspActivity.
        DspActivity appActivity = (DspActivity) this.fragment.getActivity();
        DspSettings dspSettings = (DspSettings) ViewModelUtil.getViewModel(appActivity).getDspSettings().d();
        appActivity.applyDspSettings(dspSettings);
        return true;
    }
}
