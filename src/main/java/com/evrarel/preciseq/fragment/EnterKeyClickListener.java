/*
 * Dialog button handler that hides the soft keyboard, then activates the purchase with the key
 * typed into the dialog's field.
 */
package com.evrarel.preciseq.fragment;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

public final class EnterKeyClickListener implements DialogInterface.OnClickListener {
	public final AppCompatEditText input;
	public final PurchaseUtil.PurchasePopupDialogFragment.EnterKeyDialogFragment fragment;

	public EnterKeyClickListener(PurchaseUtil.PurchasePopupDialogFragment.EnterKeyDialogFragment dialogFragment, AppCompatEditText appCompatEditText) {
		this.fragment = dialogFragment;
		this.input = appCompatEditText;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// The pressed button is not checked, so every click runs these steps.
		fragment.inputMethodManager.hideSoftInputFromWindow(fragment.dialogView.getWindowToken(), 0);
		String obj = input.getText().toString();
		// An empty field falls back to the hint text
		if (obj.isEmpty()) {
			obj = input.getHint().toString();
		}

		// The key goes to PurchaseUtil.activateWithKey along with the dialog fragment's context.
		PurchaseUtil.activateWithKey(fragment.getContext(), obj);
	}
}
