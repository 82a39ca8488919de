package app.callbacks;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import java.util.Collections;

import com.evrarel.preciseq.GlobalEqService;

/**
 * ACTION_APPLY_DSP / ACTION_IGNORE_DSP for one app (APP_NAME), from the app list or from the
 * "apply DSP to this app?" notification (which also carries SESSION_ID). The choice is stored,
 * the prompt is dismissed, the prompt's session is handed to the service as an opened one (so it
 * is recorded, with its EQ on apply), and the app's recorded sessions are opened again (apply) or
 * closed (ignore) through the service.
 */
public final class DspActionReceiver extends BroadcastReceiver {
    public static final int APPLIED = 1;
    public static final int IGNORED = 2;
    /** The last action received: 0 before any, then APPLIED or IGNORED. */
    public static int state;
    public final GlobalEqService service;

    public DspActionReceiver(GlobalEqService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String appName = intent.getStringExtra("APP_NAME");
        if (appName == null) {
            return;
        }
        boolean apply = "com.evrarel.preciseq.ACTION_APPLY_DSP".equals(intent.getAction());
        state = apply ? APPLIED : IGNORED;
        GlobalEqService.setGlobalEqApp(context, appName, apply);
        int sessionId = intent.getIntExtra("SESSION_ID", -1);
        if (intent.hasExtra("SESSION_ID")) {
            context.getSystemService(NotificationManager.class).cancel((appName + sessionId).hashCode());
            // the prompt's session, not recorded while the app was unknown: handled now as a known app's open session
            if (!service.sessionToDpMap.containsKey(sessionId)) {
                service.dispatchSessionAction(sessionId, AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, Collections.singletonList(appName));
            }
        }
        synchronized (service.sessionToDpMap) {
            service.sessionToDpMap.values().stream().filter(new PackageMatchFilter(appName, 0))
                    .forEach(apply ? new OpenSessionConsumer(this) : new CloseSessionConsumer(this));
        }
    }
}
