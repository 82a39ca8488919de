/*
 * Consumes an audio session id and asks the service to dispatch the
 * open-audio-effect-control-session action for it, passing the package list stored under that id
 * in the shared map.
 */
package app.callbacks;

import com.evrarel.preciseq.GlobalEqService;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class AudioEffectSessionConsumer implements Consumer {
    public final GlobalEqService service;
    public final Map sessionPackages;

    public AudioEffectSessionConsumer(GlobalEqService globalEqService, Map map) {
        this.service = globalEqService;
        this.sessionPackages = map;
    }

    @Override
    public final void accept(Object obj) {
        GlobalEqService globalEqService = this.service;
        Map map = this.sessionPackages;
        Integer num = (Integer) obj;
        boolean isAndroidQ = GlobalEqService.isAndroidQ;
        // Map.get returns null for an id with no entry, so the service can receive a null list.
        globalEqService.dispatchSessionAction(num, "android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION", (List) map.get(num));
    }
}
