package app.callbacks;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.evrarel.preciseq.DumpPermissionService;

import db.PairingStarter;

/**
 * action_enter_code: the pairing code typed into the notification's reply field is paired on the
 * discovered pairing port; the result goes to the service's pairResultLiveData.
 */
public final class EnterCodeReceiver extends BroadcastReceiver {
    public final DumpPermissionService service;

    public EnterCodeReceiver(DumpPermissionService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        if (results == null) {
            return;
        }
        CharSequence code = results.getCharSequence("key_enter_code");
        Log.d("adb", "enter code " + code);
        if (code != null) {
            PairingStarter.pair(service, service.pairingPort, code.toString().trim(), service.pairResultLiveData);
        }
    }
}
