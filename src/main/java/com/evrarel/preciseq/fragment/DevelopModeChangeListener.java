/*
 * Preference change handler for develop mode. Turning it on shows a warning dialog whose OK button
 * has no action. In both directions, the main view model's current DspSettings are passed again to
 * MainActivity.applyDspSettings.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import app.callbacks.MainActivity;

public final class DevelopModeChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    public DevelopModeChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean on = (Boolean) newValue;
        // The dialog only informs; the handler returns true at once, so the change is accepted
        // before the user presses OK.
        if (on)
            ViewUtil.showDialog(new AlertDialog.Builder(fragment.getContext())
                    .setTitle(R.string.warning)
                    .setMessage(R.string.develop_mode_warning)
                    .setPositiveButton(android.R.string.ok, null));
        // push the current settings to the engine again
        ((MainActivity) fragment.getActivity()).applyDspSettings(
                (DspSettings) AppUtil.obtainMainViewModel(fragment.getActivity()).getDspSettings().getValue());
        return true;
    }
}
