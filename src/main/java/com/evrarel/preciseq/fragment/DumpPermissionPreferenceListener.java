/*
 * Preference click handler that finds the controller for R.id.nav_host_fragment in the fragment's
 * activity and follows action_playingFragment_to_dumpPermissionFragment with an empty Bundle;
 * returning true reports the click as handled.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;

import e4.a_2;

public final class DumpPermissionPreferenceListener implements Preference.OnPreferenceClickListener {
	public final DspFragment fragment;

	public DumpPermissionPreferenceListener(DspFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		Bundle bundle = new Bundle();
		a_2.c(fragment.requireActivity(), R.id.nav_host_fragment).m(R.id.action_playingFragment_to_dumpPermissionFragment, bundle, null, null);
		return true;
	}
}
