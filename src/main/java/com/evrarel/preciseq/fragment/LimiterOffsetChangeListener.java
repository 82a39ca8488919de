/*
 * Handles a limiter switch toggle. It resets the stored "limiter_offset_db" to 0 and the summary
 * to "0dB", opens the limiter setup dialog only when the switch is turned on, and then reapplies
 * the view model's current DSP settings.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.DataViewModel;
import app.download.AppHelper;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

public final class LimiterOffsetChangeListener implements Preference.OnPreferenceChangeListener {
    public final DspFragment fragment;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        boolean z = (Boolean) obj;
        // The reset runs in both directions, so turning the switch on also starts from 0dB.
        AppHelper.putIntPref(this.fragment.getContext(), "limiter_offset_db", 0);
        this.fragment.limiterSwitch.setSummary("0dB");
        if (z) {
            new FillWidthDialogFragment(R.layout.limiter_setup, false).show(this.fragment.getParentFragmentManager(), "setupLimiter");
        }
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        viewModel.applyDspSettings((DspSettings) viewModel.getDspSettings().getValue());
        // Returning true lets the preference keep the new switch value.
        return true;
    }

    public LimiterOffsetChangeListener(DspFragment dspFragment) {
        this.fragment = dspFragment;
    }
}
