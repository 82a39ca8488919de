/*
 * Consumer that, for each AudioSessionData it receives, has the receiver's service dispatch the
 * open-audio-effect-control-session action for that session id and its package names.
 */
package app.callbacks;

import com.evrarel.preciseq.model.AudioSessionData;

import java.util.Arrays;
import java.util.function.Consumer;

public final class OpenSessionConsumer implements Consumer {
    public final DspActionReceiver receiver;

    public OpenSessionConsumer(DspActionReceiver dspActionReceiver) {
        this.receiver = dspActionReceiver;
    }

    @Override
    public final void accept(Object o) {
        // An argument that is not AudioSessionData throws ClassCastException here.
        AudioSessionData audioSessionData = (AudioSessionData) o;
        this.receiver.service.dispatchSessionAction(audioSessionData.getSessionId(), "android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION", Arrays.asList(audioSessionData.getPackageNames()));
    }
}
