/*
 * Preference listener for the resonance switch. Purchased users can turn it on at once, other
 * users are sent to a trial popup, and turning it off is always applied. applyDspState sets the
 * switch, shows gyroSwitch only while resonance is enabled and checked, and then calls
 * replayAtPosition on MainActivity.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;

public final class TrialSwitchChangeListener implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;

    public TrialSwitchChangeListener(DspFragment fragment) {
        this.fragment = fragment;
    }

    public final void applyDspState(boolean enabled) {
        this.fragment.resonanceSwitch.setChecked(enabled);
        DspFragment fragment = this.fragment;
        fragment.gyroSwitch.setVisible(fragment.resonanceSwitch.isEnabled() && enabled);
        ((MainActivity) this.fragment.requireActivity()).replayAtPosition();
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean booleanValue = (Boolean) newValue;
        if (booleanValue) {
            Boolean purchased = (Boolean) AppUtil.obtainMainViewModel(this.fragment.requireActivity()).getPurchased().getValue();
            // A null purchased value counts as not purchased and leads to the trial popup.
            if (purchased != null && purchased) {
                this.applyDspState(booleanValue);
                // Purchased users get a trial end timestamp of -1, stored encrypted.
                try {
                    AppHelper.putStringPref(this.fragment.requireContext(), "resonance_trial_end_ts",
                            AppUtil.rsaEncryptWithKey(Long.toString(-1L), PurchaseUtil.loadOrCreateKeyPair().publicKey));
                } catch (Exception e) {
                    ud.d.a().c(e);
                }
            } else {
                // The switch is not changed here; TrialEndCallback receives this listener and the
                // requested value.
                PurchaseUtil.showTrialPopup(this.fragment.requireContext(), new TrialEndCallback(this, booleanValue),
                        R.string.trial_resonance_title, R.string.trial_resonance_message);
            }
        } else {
            this.applyDspState(booleanValue);
        }

        // Returning false stops the preference from storing the new value by itself, so the switch
        // state changes only through applyDspState.
        return false;
    }
}
