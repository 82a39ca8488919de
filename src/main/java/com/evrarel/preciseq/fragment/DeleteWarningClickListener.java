/*
 * Click handler that shows a confirmation dialog with the delete_warning message, built on the
 * context of the adapter's fragment and shown through ViewUtil.showDialog. The OK button is bound
 * to a DeletePresetClickListener for the same adapter and position, so that listener runs only
 * after the user confirms. Cancel has no listener and only closes the dialog.
 */
package com.evrarel.preciseq.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.ViewUtil;

public final class DeleteWarningClickListener implements View.OnClickListener {
    public final PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter dialogFragment;
    public final int position;

    public DeleteWarningClickListener(PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter dialogFragment, int position) {
        this.dialogFragment = dialogFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PeqCustomFragment.PeqSaveLoadDialogFragment.PresetAdapter adapter = this.dialogFragment;
        int position = this.position;

        AlertDialog.Builder warningDialog = (new AlertDialog.Builder(adapter.fragment.getContext())).setMessage(R.string.delete_warning);
        DeletePresetClickListener onClickListener = new DeletePresetClickListener(adapter, position);
        warningDialog = warningDialog.setPositiveButton(android.R.string.ok, onClickListener);
        warningDialog = warningDialog.setNegativeButton(android.R.string.cancel, null);
        ViewUtil.showDialog(warningDialog);
    }
}
