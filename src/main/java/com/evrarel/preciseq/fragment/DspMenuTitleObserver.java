/*
 * Observer that relabels the second bottom navigation item as DSP on or off for each non-null
 * DspSettings it receives.
 */
package com.evrarel.preciseq.fragment;

import android.text.TextUtils;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;

import app.download.AppHelper;

public final class DspMenuTitleObserver implements androidx.lifecycle.t_2 {
    public final PlayingFragment fragment;

    public DspMenuTitleObserver(PlayingFragment playingFragment) {
        this.fragment = playingFragment;
    }

    @Override
    public final void a(Object obj) {
        DspSettings dspSettings = (DspSettings) obj;
        // A null value leaves the current title as it is.
        if (dspSettings != null) {
            // DSP counts as on when the convolver, the limiter offset or the parametric EQ is active
            if (dspSettings.getConvolverState(fragment.getContext()) == 2 || AppHelper.getIntPref(fragment.getContext(), "limiter_offset_db", 0) > 0 || AppHelper.getBooleanPref(fragment.getContext(), "peq_button", false)) {
                // Only the convolver state comes from the received settings, while the limiter
                // offset and the PEQ flag are read from preferences, so a change to those alone
                // shows only when a new value arrives here. The two strings are joined with no
                // separator.
                fragment.bottomNavigation.getMenu().getItem(1).setTitle(TextUtils.concat(new CharSequence[]{fragment.getString(R.string.dsp), fragment.getString(R.string.on)}));
            } else {
                fragment.bottomNavigation.getMenu().getItem(1).setTitle(TextUtils.concat(new CharSequence[]{fragment.getString(R.string.dsp), fragment.getString(R.string.off)}));
            }
        }
    }
}
