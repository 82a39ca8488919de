/*
 * Preference click handler that opens the Google Play services open-source licenses screen from
 * the settings fragment's context and reports the click as handled.
 */
package com.evrarel.preciseq.fragment;

import android.content.Intent;

import androidx.preference.Preference;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

public final class LicensesClickListener implements Preference.OnPreferenceClickListener {
  public final SettingsFragment fragment;

  public LicensesClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference it) {
    this.fragment.startActivity(new Intent(this.fragment.getContext(), OssLicensesMenuActivity.class));
    return true;
  }
}
