/*
 * Preference change listener that applies the DSP settings currently held by the main view model
 * to MainActivity whenever the preference changes.
 */
package com.evrarel.preciseq.fragment;

import androidx.preference.Preference;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;

public final class DspPreferenceClickListener2 implements Preference.OnPreferenceChangeListener {
  public final DspFragment fragment;

  public DspPreferenceClickListener2(DspFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object it) {
    ((MainActivity) this.fragment.getActivity()).applyDspSettings((DspSettings) AppUtil.obtainMainViewModel(this.fragment.getActivity()).getDspSettings().getValue());
    // Returning true accepts the change, so the preference keeps the new value.
    return true;
  }
}
