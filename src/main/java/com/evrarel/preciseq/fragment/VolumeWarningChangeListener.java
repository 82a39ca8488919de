/*
 * Reacts to the volume warning preference changing. When it is turned off, the music stream is
 * zeroed and raised one step. In both cases a toast asks for a volume adjustment, and the change
 * is always accepted.
 */
package com.evrarel.preciseq.fragment;

import android.media.AudioManager;
import android.widget.Toast;

import androidx.preference.Preference;

import com.evrarel.preciseq.R;

public final class VolumeWarningChangeListener implements Preference.OnPreferenceChangeListener {
   public final SettingsFragment fragment;

   public VolumeWarningChangeListener(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Object value) {
      if (!(Boolean) value) {
         // Reset music volume to the lowest audible step
         AudioManager audioManager = (AudioManager) this.fragment.getContext().getSystemService("audio");
         // Zeroing first makes the one-step raise land on the same level whatever the volume was;
         // flags 0 on both calls.
         audioManager.setStreamVolume(3, 0, 0);
         audioManager.adjustStreamVolume(3, 1, 0);
      }
      // The toast appears on every change, on or off, with duration 0.
      Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.please_adjust_volume), 0).show();
      return true;
   }
}
