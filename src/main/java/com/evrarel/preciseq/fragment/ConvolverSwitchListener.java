/*
 * Preference change handler for the convolver switch. Turning it on while the
 * "headphone_selection" string preference is empty rejects the change and clicks the headphone
 * selection instead. Any other change writes the flag into the current DspSettings from the view
 * model and passes them to MainActivity.applyDspSettings.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.preference.Preference;

import com.evrarel.preciseq.model.DspSettings;

import app.callbacks.MainActivity;
import app.callbacks.DataViewModel;
import app.download.AppHelper;

public final class ConvolverSwitchListener implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;
    public final DataViewModel dspViewModel;

    public ConvolverSwitchListener(DspFragment fragment, DataViewModel dspViewModel) {
        this.fragment = fragment;
        this.dspViewModel = dspViewModel;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onPreferenceChange(Preference preference, final Object newValue) {
        // newValue must be a Boolean; another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        boolean on = (Boolean) newValue;
        Log.d("convolverSwitch", "isOn " + on);
        // The cast requires the hosting activity to be a MainActivity.
        MainActivity holderActivity = (MainActivity) fragment.getActivity();
        Log.d("convolverSwitch", "onPreferenceChange" + AppHelper.getStringPref(holderActivity,
                "headphone_selection").isEmpty());
        if (AppHelper.getStringPref(holderActivity, "headphone_selection").isEmpty() &&
                on) {
            // no headphone selected: refresh the selection and leave the switch off
            fragment.convolverSwitch.setChecked(true);
            fragment.headphoneSelection.performClick();
            fragment.convolverSwitch.setChecked(false);
            // Returning false tells the preference framework not to store the new value.
            return false;
        } else {
            // Turning the switch off always lands here, even with no headphone selected. getValue
            // returns null if the LiveData was never set, and setUseConvolver would then throw.
            DspSettings dspSettings = (DspSettings) dspViewModel.getDspSettings().getValue();
            dspSettings.setUseConvolver(on);
            Log.d("convolverSwitch", "dsp " + dspSettings.toString());

            holderActivity.applyDspSettings(dspSettings);
            // Returning true lets the preference keep the new state after the settings were
            // applied.
            return true;
        }
    }
}
