/*
 * Dialog click listener that, whichever button is pressed, hides the soft keyboard using the
 * enter-key dialog fragment's input method manager and its dialog view's window token.
 */
package com.evrarel.preciseq.fragment;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final PurchaseUtil.PurchasePopupDialogFragment.EnterKeyDialogFragment dialogFragment;

    public CancelClickListener(PurchaseUtil.PurchasePopupDialogFragment.EnterKeyDialogFragment fragment){
        this.dialogFragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialogFragment.inputMethodManager.hideSoftInputFromWindow(dialogFragment.dialogView.getWindowToken(), 0);
    }
}
