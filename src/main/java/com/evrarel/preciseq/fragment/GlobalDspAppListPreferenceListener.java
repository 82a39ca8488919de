/*
 * Preference click handler that finds the controller for R.id.dsp_nav_host in the fragment's
 * activity and follows action_dspFragment_to_globalDspAppListFragment with an empty Bundle;
 * requireActivity throws if the fragment is detached.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;

import e4.a_2;

public final class GlobalDspAppListPreferenceListener implements Preference.OnPreferenceClickListener {
	public final DspFragment fragment;

	public GlobalDspAppListPreferenceListener(DspFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		Bundle bundle = new Bundle();
		a_2.c(fragment.requireActivity(), R.id.dsp_nav_host).m(R.id.action_dspFragment_to_globalDspAppListFragment, bundle, null, null);
		return true;
	}
}
