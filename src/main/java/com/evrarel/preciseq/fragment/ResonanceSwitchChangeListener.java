/*
 * ResonanceSwitchChangeListener reacts to changes of the resonance switch preference. Switching on
 * is accepted only when the main view model's purchased value is true, and in that case the global
 * EQ is started. If that value is false or null, a trial popup is shown and the change is rejected
 * by returning false. Switching off hides three preferences, stops GlobalEqService, records the EQ
 * as disabled in the main view model, and then accepts the change.
 */
package com.evrarel.preciseq.fragment;

import android.content.Intent;

import androidx.preference.Preference;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

public final class ResonanceSwitchChangeListener implements Preference.OnPreferenceChangeListener {
    public ResonanceSwitchChangeListener(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean enabled = (Boolean) newValue;
        DspFragment owner = this.fragment;
        int defaultValue = DspFragment.DEFAULT_VALUE;
        // updateModeTitle runs before either branch, so it runs even when the change is rejected
        // afterwards.
        owner.updateModeTitle();
        if (enabled) {
            Boolean unlocked = (Boolean) AppUtil.obtainMainViewModel(this.fragment.getActivity()).getPurchased().getValue();
            // The callback is built from this listener and passed to both trial popups.
            PurchaseResetCallback callback = new PurchaseResetCallback(this);

            // without an unlock, offer the trial instead of enabling
            if (unlocked == null) {
                PurchaseUtil.showTrialPopup(this.fragment.getContext(), callback, R.string.trial_global_eq_title, R.string.trial_global_eq_message);
                return false;
            }

            // A false value leads to the same popup and the same false return as null, so in
            // either case the switch is refused.
            if (!unlocked) {
                PurchaseUtil.showTrialPopup(this.fragment.getContext(), callback, R.string.trial_global_eq_title, R.string.trial_global_eq_message);
                return false;
            }

            // The global EQ is started only once the purchased value is known to be true.
            MainActivity.startGlobalEq(this.fragment.requireContext(), Boolean.TRUE);
        } else {
            // The app list, help and dump permission entries are hidden before the service is
            // stopped.
            this.fragment.globalDspAppList.setVisible(false);
            this.fragment.globalDspHelp.setVisible(false);
            this.fragment.dumpPermission.setVisible(false);
            MainActivity activity = (MainActivity) this.fragment.requireActivity();
            activity.stopService(new Intent(activity, GlobalEqService.class));
            // The view model update receives false and true, after the service has been stopped.
            AppUtil.obtainMainViewModel(activity).updateEqEnabled(false, true);
        }

        // This is reached only after the global EQ has been started or shut down, so both branches
        // accept the new value.
        return true;
    }

    public final DspFragment fragment;
}
