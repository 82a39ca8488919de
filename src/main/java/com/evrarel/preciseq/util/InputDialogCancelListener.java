/*
 * Cancel-button handler for an input dialog: it hides the soft keyboard tied to the dialog view,
 * then calls the dialog callback's onCancel, so that callback must be set.
 */
package com.evrarel.preciseq.util;

import android.content.DialogInterface;

public final class InputDialogCancelListener implements DialogInterface.OnClickListener {

    public final ViewUtil.InputDialogFragment fragment;


    public InputDialogCancelListener(ViewUtil.InputDialogFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {

        fragment.inputMethodManager.hideSoftInputFromWindow(fragment.dialogView.getWindowToken(), 0);
        fragment.callback.onCancel();
    }
}
