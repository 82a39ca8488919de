/*
 * Handles the keyboard's done action. It disables the owner's val$b view, then calls
 * db.PairingStarter.pair with the owner fragment's context, deviceId, val$b's text and the owner's
 * pairResult.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

public final class PresetNameEditorListener implements TextView.OnEditorActionListener {
    public final DumpPermissionFragment.InputCallback owner;
    public final Integer deviceId;

    public PresetNameEditorListener(DumpPermissionFragment.InputCallback owner, Integer deviceId) {
        this.owner = owner;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            // The text of the view that fired the action is only logged; the name passed to pair
            // is read from val$b.
            String string = textView.getText().toString();
            Log.d("adb", string);
            this.owner.val$b.setEnabled(false);
            String newName = this.owner.val$b.getText().toString();
            db.PairingStarter.pair(this.owner.this$0.requireContext(), this.deviceId, newName, this.owner.this$0.pairResult);
        }
        // false is returned for every action, done included, so the event is never reported as
        // consumed.
        return false;
    }
}
