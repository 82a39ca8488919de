package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;

public final class SettingsPreferenceClickListener implements Preference.d {
    public final SettingsFragment fragment;

    public SettingsPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(Object o) {
        ((MainActivity) fragment.requireActivity()).preloadData();
        return true;
    }
}
