package app.callbacks;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrarel.preciseq.DumpPermissionService;

/**
 * action_dismiss: the "stop pairing" action of the waiting notification ends the pairing service.
 */
public final class StopForegroundReceiver extends BroadcastReceiver {
    public final DumpPermissionService service;

    public StopForegroundReceiver(DumpPermissionService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
