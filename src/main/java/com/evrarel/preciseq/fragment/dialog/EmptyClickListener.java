/*
 * Ignores every dialog button click; nothing runs and no state changes.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
