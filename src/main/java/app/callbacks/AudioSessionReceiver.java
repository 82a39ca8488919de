package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import com.evrarel.preciseq.GlobalEqService;

import java.util.Collections;

/**
 * The players' open/close effect-control-session broadcasts: each one is handed to the service
 * with the session id and the package that sent it.
 */
public final class AudioSessionReceiver extends BroadcastReceiver {
    public final GlobalEqService service;

    public AudioSessionReceiver(GlobalEqService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1);
        String packageName = intent.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME);
        if (packageName != null) {
            service.dispatchSessionAction(sessionId, intent.getAction(), Collections.singletonList(packageName));
        }
    }
}
