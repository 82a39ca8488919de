// Stands in for com.google.android.exoplayer2.DefaultRenderersFactory (R8 name u8.v_2); the second argument, when it is
// the service's AudioProcessor[], goes to the audio sink.
package u8;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

public final class v_2 extends DefaultRenderersFactory {
    private final Object processors;

    public v_2(Context context, Object processors) {
        super(context);
        this.processors = processors;
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams, boolean enableOffload) {
        if (!(processors instanceof AudioProcessor[])) {
            return super.buildAudioSink(context, enableFloatOutput, enableAudioTrackPlaybackParams, enableOffload);
        }
        return new DefaultAudioSink.Builder(context).setAudioProcessors((AudioProcessor[]) processors).build();
    }
}
