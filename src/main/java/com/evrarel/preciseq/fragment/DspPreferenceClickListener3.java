package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.DspHostActivity;

public final class DspPreferenceClickListener3 implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;

    public DspPreferenceClickListener3(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        // requireActivity throws if the fragment is detached, and the host must be a
        // DspHostActivity or the cast fails.
        DspHostActivity activity = (DspHostActivity) this.fragment.requireActivity();
        activity.launchEqTabSelector();
        // Always returns true, whatever value was passed.
        return true;
    }
}
