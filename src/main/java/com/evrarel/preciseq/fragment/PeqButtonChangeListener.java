package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;
import app.download.AppHelper;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

/**
 * The PEQ switch: the choice is saved before the current settings are re-applied, so the audio
 * processor reads the new peq_button value (as setPeqButtonEnabled does for the Compose screen).
 */
public final class PeqButtonChangeListener implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;

    public PeqButtonChangeListener(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        AppHelper.putBooleanPref(activity, "peq_button", (Boolean) newValue);
        activity.applyDspSettings((DspSettings) AppUtil.obtainMainViewModel(activity).getDspSettings().getValue());
        return true;
    }
}
