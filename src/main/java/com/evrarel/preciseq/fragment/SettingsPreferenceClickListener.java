/*
 * On any change of the preference it is attached to, calls preloadData on the host activity and
 * accepts the change. The fragment must be attached to a MainActivity, or the cast fails.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public SettingsPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {
        ((MainActivity) fragment.requireActivity()).preloadData();
        return true;
    }
}
