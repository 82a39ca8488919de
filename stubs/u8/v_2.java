// Stands in for the app's build of com.google.android.exoplayer2.DefaultRenderersFactory (R8 name u8.v_2; the second
// argument, null, is the DRM session manager): for the playback service its audio sink runs the app's processors of
// com.google.android.exoplayer2.audio (resampling to float, PEQ, resonance) and hands their float samples on as they are.
package u8;

import android.content.Context;

import com.evrarel.preciseq.MediaPlaybackService;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioProcessorChain;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MyFfmpegResamplingAudioProcessor;
import com.google.android.exoplayer2.audio.MyPeqAudioProcessor;
import com.google.android.exoplayer2.audio.MyResonanceAudioProcessor;

public final class v_2 extends DefaultRenderersFactory {
    private final Context service;

    public v_2(Context context, Object drmSessionManager) {
        super(context);
        this.service = context;
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams, boolean enableOffload) {
        if (!(service instanceof MediaPlaybackService)) {
            return super.buildAudioSink(context, enableFloatOutput, enableAudioTrackPlaybackParams, enableOffload);
        }
        AudioProcessor[] processors = {new MyFfmpegResamplingAudioProcessor(service), new MyPeqAudioProcessor(service),
                new MyResonanceAudioProcessor(service)};
        // the library's own chain ends in 16-bit-only processors (silence skipping, speed): these hand on floats
        return new DefaultAudioSink.Builder(context).setAudioProcessorChain(new AudioProcessorChain() {
            @Override
            public AudioProcessor[] getAudioProcessors() {
                return processors;
            }

            @Override
            public PlaybackParameters applyPlaybackParameters(PlaybackParameters playbackParameters) {
                return PlaybackParameters.DEFAULT;
            }

            @Override
            public boolean applySkipSilenceEnabled(boolean skipSilenceEnabled) {
                return false;
            }

            @Override
            public long getMediaDuration(long playoutDuration) {
                return playoutDuration;
            }

            @Override
            public long getSkippedOutputFrameCount() {
                return 0;
            }
        }).build();
    }
}
