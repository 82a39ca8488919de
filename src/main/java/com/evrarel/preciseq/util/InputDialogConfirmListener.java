/*
 * Confirm-button handler for an input dialog: it hides the keyboard, reads the edit text, uses the
 * hint in place of empty text, and passes the result to the fragment's callback.
 */
package com.evrarel.preciseq.util;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

public final class InputDialogConfirmListener implements DialogInterface.OnClickListener {

    public final ViewUtil.InputDialogFragment fragment;
    public final AppCompatEditText input;


    public InputDialogConfirmListener(ViewUtil.InputDialogFragment fragment, AppCompatEditText input) {
        this.fragment = fragment;
        this.input = input;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.inputMethodManager.hideSoftInputFromWindow(fragment.dialogView.getWindowToken(), 0);

        String result = input.getText().toString();

        // an empty input falls back to the hint text
        if (result.isEmpty()) {

            // Example: an empty field with hint "Playlist 1" confirms "Playlist 1". The hint must
            // be set, because a null hint throws here.
            result = input.getHint().toString();
        }

        // With no callback set, the keyboard is still hidden but the text is discarded.
        if(fragment.callback != null) {

            fragment.callback.onConfirm(result);
        }
    }
}
