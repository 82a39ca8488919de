package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.model.AudioSessionData;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;

/**
 * After a restart of the service, each session saved under SESSION_ID is opened again for its
 * apps, so the handler gives it a new processor (processors themselves are not saved).
 */
public final class SessionRestorer implements Consumer<Integer> {
    public final GlobalEqService service;
    public final Map<Integer, AudioSessionData> sessions;
    public final int kind;

    public SessionRestorer(GlobalEqService service, Map<Integer, AudioSessionData> sessions, int kind) {
        this.service = service;
        this.sessions = sessions;
        this.kind = kind;
    }

    @Override
    public void accept(Integer sessionId) {
        AudioSessionData data = sessions.get(sessionId);
        if (data != null) {
            service.dispatchSessionAction(sessionId, "android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION", Arrays.asList(data.getPackageNames()));
        }
    }
}
