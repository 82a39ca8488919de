/*
 * Preference click handler that navigates from the DSP fragment to the headphone list through the
 * fragment's nav controller, passing an empty argument bundle.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;

public final class DspHeadphoneNavigationListener implements Preference.OnPreferenceClickListener {
    public final DspFragment dspFragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Bundle bundle = new Bundle();
        DspFragment.getNavController(dspFragment).m(R.id.action_dspFragment_to_headphoneListFragment, bundle, null, null);
        // Returning true reports the click as handled.
        return true;
    }

    public DspHeadphoneNavigationListener(DspFragment fragment) {
        this.dspFragment = fragment;
    }
}
