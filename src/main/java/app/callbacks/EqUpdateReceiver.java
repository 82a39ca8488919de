package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrarel.preciseq.GlobalEqService;

/**
 * ACTION_UPDATE_EQ: the service re-reads the global EQ bands and sets them on every processor.
 */
public final class EqUpdateReceiver extends BroadcastReceiver {
    public final GlobalEqService service;

    public EqUpdateReceiver(GlobalEqService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.handler.sendEmptyMessage(GlobalEqService.EqHandler.UPDATE_EQ);
    }
}
