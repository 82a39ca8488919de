package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

public final class DspToggleListener implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;

    public DspToggleListener(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object o) {
        // Unboxing throws on a null or non-Boolean value; otherwise the change is always accepted.
        boolean enabled = (Boolean) o;
        DspFragment.updateEqSwitch(fragment, enabled);
        return true;
    }
}
