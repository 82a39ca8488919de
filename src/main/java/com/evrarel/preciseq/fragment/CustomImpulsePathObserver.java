package com.evrarel.preciseq.fragment;

import android.net.Uri;

import com.evrarel.preciseq.util.AppUtil;

import androidx.lifecycle.Observer;

public final class CustomImpulsePathObserver implements Observer {

	public final SettingsFragment fragment;

	public CustomImpulsePathObserver(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object v) {
		// The Boolean value is not used. Each change rereads the stored path.
		Boolean it = (Boolean) v;
		String s = gg.b_2.k(fragment.getContext(), "custom_impulse_path");
		// The display name is resolved from the stored string parsed as a Uri.
		String uriName = AppUtil.getDisplayName(fragment.getContext(), Uri.parse(s));
		fragment.customImpulsePathPref.setSummary(uriName);
	}
}
