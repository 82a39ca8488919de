/*
 * Handles a click on the DSP help preference by showing a dialog with the global DSP help title,
 * its message and an OK button with no listener, which just closes it.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.ViewUtil;

public final class DspHelpClickListener implements Preference.OnPreferenceClickListener {
   public final DspFragment fragment;

   public DspHelpClickListener(DspFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      ViewUtil.showDialog(new AlertDialog.Builder(this.fragment.getContext()).setTitle(R.string.global_dsp_help)
            .setMessage(this.fragment.getString(R.string.global_dsp_help_message)).setPositiveButton(android.R.string.ok, null));
      // Returning true tells the preference framework the click was handled.
      return true;
   }
}
