/*
 * On each DSP settings change, re-reads "limiter_offset_db" (default 0) and syncs the limiter
 * switch: it is checked only when the value is above 0, and its summary shows the value followed
 * by "dB".
 */
package com.evrarel.preciseq.fragment;

import androidx.lifecycle.Observer;

import app.download.AppHelper;
import com.evrarel.preciseq.model.DspSettings;

public final class LimiterOffsetObserver implements Observer {
    public final DspFragment fragment;

    public LimiterOffsetObserver(DspFragment dspFragment) {
        this.fragment = dspFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DspSettings dspSettings = (DspSettings) obj;
        int intPref = AppHelper.getIntPref(this.fragment.getContext(), "limiter_offset_db", 0);
        this.fragment.limiterSwitch.setChecked(intPref > 0);
        // A stored 5 shows checked with "5dB"; a stored 0 shows unchecked with "0dB".
        this.fragment.limiterSwitch.setSummary(intPref + "dB");
    }
}
