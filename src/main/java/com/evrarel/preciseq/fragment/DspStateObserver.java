/*
 * Observes a boolean DSP state and mirrors it into DspFragment's preferences. The global EQ switch
 * takes the value, the app list and help entries are shown only while that switch is checked, and
 * the dump permission entry is shown only when the state is on and the required permissions are
 * missing.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

public final class DspStateObserver implements androidx.lifecycle.t_2 {
   public final DspFragment fragment;

   public DspStateObserver(DspFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(Object value) {
      Boolean enabled = (Boolean) value;
      // A NullPointerException, such as from a null value or an unset preference field, is
      // swallowed and leaves the remaining updates undone.
      try {
         this.fragment.globalEq.setChecked(enabled);
         DspFragment fragment = this.fragment;
         fragment.globalDspAppList.setVisible(fragment.globalEq.isChecked());
         fragment = this.fragment;
         fragment.globalDspHelp.setVisible(fragment.globalEq.isChecked());
         this.fragment.dumpPermission.setVisible(enabled && !AppUtil.hasRequiredPermissions(this.fragment.requireContext()));
      } catch (NullPointerException e) {
      }
   }
}
