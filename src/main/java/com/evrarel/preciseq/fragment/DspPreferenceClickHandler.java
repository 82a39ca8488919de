/*
 * Wires the clickable area of a custom preference layout to the DSP controls. Each click either
 * hides the fragment's step buttons or, when they are already hidden, turns the equalizer switch
 * on if needed and then restarts the equalizer.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.view.CustomLayoutPreference;

import listener.ClickHandler;

public final class DspPreferenceClickHandler implements CustomLayoutPreference.BindListener {
    public final DspFragment fragment;

    public DspPreferenceClickHandler(DspFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(o4.d holder) {
        // The fragment's preferences are read when the click happens, not at bind time, so each
        // click sees the current visibility and switch state.
        ClickHandler clickListener = new ClickHandler() {
            @Override
            public final void onClick(View v) {
                DspFragment dspFragment = DspPreferenceClickHandler.this.fragment;
                Preference preference = dspFragment.stepButtons;
                if (preference.isVisible()) {
                    preference.setVisible(false);
                } else {
                    // This check comes before the restart, so whenever the switch was off,
                    // restartEq runs only after applyEqSwitch(true).
                    if (!dspFragment.eqSwitch.isChecked()) {
                        DspFragment.applyEqSwitch(dspFragment, true);
                    }
                    DspFragment.restartEq(DspPreferenceClickHandler.this.fragment);
                }
            }
        };
        holder.z(R.id.clickable_area_1).setOnClickListener(clickListener);
    }
}
