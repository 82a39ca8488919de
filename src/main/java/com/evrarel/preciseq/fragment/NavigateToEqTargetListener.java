/*
 * Preference click handler that sends R.id.action_dspFragment_to_eqTargetListFragment with an
 * empty Bundle through the DSP fragment's nav controller. It then returns true to mark the click
 * as handled.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;

public final class NavigateToEqTargetListener implements Preference.OnPreferenceClickListener {
	public final DspFragment fragment;

	public NavigateToEqTargetListener(DspFragment dspFragment) {
		fragment = dspFragment;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		Bundle bundle = new Bundle();
		DspFragment.getNavController(fragment).m(R.id.action_dspFragment_to_eqTargetListFragment, bundle, null, null);
		return true;
	}
}
