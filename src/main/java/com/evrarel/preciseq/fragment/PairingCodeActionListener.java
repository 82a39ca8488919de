package com.evrarel.preciseq.fragment;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import db.PairingStarter;

/**
 * The page's pairing-code field: on Done the field is disabled and the code is paired on the
 * discovered pairing port; the result goes to the fragment's pairResult.
 */
public final class PairingCodeActionListener implements TextView.OnEditorActionListener {
    public final DumpPermissionFragment fragment;
    public final Integer pairingPort;

    public PairingCodeActionListener(DumpPermissionFragment fragment, Integer pairingPort) {
        this.fragment = fragment;
        this.pairingPort = pairingPort;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            String code = textView.getText().toString();
            Log.d("adb", code);
            textView.setEnabled(false);
            PairingStarter.pair(fragment.requireContext(), pairingPort, code, fragment.pairResult);
        }
        return false;
    }
}
