/*
 * On a click, shows a confirmation dialog with the overwrite warning. Only when OK is pressed does
 * it overwrite a preset derived from the stored index and then dismiss the owning save/load dialog
 * fragment. Cancel has a null listener, so it just closes the dialog and changes nothing.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.PeqPreset;
import com.evrarel.preciseq.util.ViewUtil;

public final class OverwritePresetClickListener extends ig.b_2 {
   public final PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter owner;
   public final int presetIndex;

   public OverwritePresetClickListener(PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter owner, int presetIndex) {
      this.owner = owner;
      this.presetIndex = presetIndex;
   }

   @Override
   public final void a(View view) {
      ViewUtil.showDialog(new AlertDialog.Builder(this.owner.fragment.getContext()).setMessage(R.string.overwrite_warning)
            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            // The context is fetched when OK is pressed, not when the row was clicked.
            Context context = OverwritePresetClickListener.this.owner.fragment.getContext();
            int presetIndex = OverwritePresetClickListener.this.presetIndex;
            // The stored index is reduced by one before the call; e.g. a stored index of 3 passes
            // 2.
            PeqPreset.overwritePreset(context, presetIndex - 1);
            // Dismissing only after overwritePreset returns keeps the fragment open while its
            // context is used.
            OverwritePresetClickListener.this.owner.fragment.dismiss();
         }
      }).setNegativeButton(android.R.string.cancel, null));
   }
}
