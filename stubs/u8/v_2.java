// Stands in for the app's build of com.google.android.exoplayer2.DefaultRenderersFactory (R8 name u8.v_2; the second
// argument, null, is the DRM session manager): for the playback service its audio sink runs the app's processors of
// com.google.android.exoplayer2.audio (resampling to float, headphone convolver, PEQ, resonance) and hands their float
// samples on as they are.
package u8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.MyConvolver;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioProcessorChain;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MyFfmpegResamplingAudioProcessor;
import com.google.android.exoplayer2.audio.MyPeqAudioProcessor;
import com.google.android.exoplayer2.audio.MyResonanceAudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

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
        AudioProcessor[] processors = {new MyFfmpegResamplingAudioProcessor(service), new ConvolverProcessor(false),
                new MyPeqAudioProcessor(service), new ConvolverProcessor(true), // the room of resonance (stereo kernel)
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

    /**
     * A MyConvolver for the track's format, writing floats a kernel block at a time: the mono one is the headphone
     * correction; the stereo one convolves with the app's room impulse while resonance is on, else passes through.
     */
    private final class ConvolverProcessor extends BaseAudioProcessor {
        private final boolean stereo;
        private MyConvolver convolver;
        private ByteBuffer pending = ByteBuffer.allocate(0);
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean loading;

        ConvolverProcessor(boolean stereo) {
            this.stereo = stereo;
        }

        @Override
        protected AudioFormat onConfigure(AudioFormat inputAudioFormat) {
            return new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }

        @Override
        protected void onFlush() {
            AudioFormat f = inputAudioFormat; // one per format: each stays observing the service's settings
            if (convolver == null || convolver.sampleRate != f.sampleRate || convolver.sampleFormat != f.encoding || convolver.channelCount != f.channelCount)
                convolver = new MyConvolver(service, f.sampleRate, f.encoding, f.channelCount, stereo);
        }

        @Override
        public void queueInput(ByteBuffer inputBuffer) {
            pending.clear();
            if (convolver.ready && convolver.kernelDirty && !loading) { // its kernel loads where its LiveData may be set
                loading = true;
                main.post(() -> {
                    convolver.process(EMPTY_BUFFER, 0, EMPTY_BUFFER);
                    loading = false;
                });
            }
            // until its settings arrive and its kernel is loaded, the input waits
            while (inputBuffer.hasRemaining() && convolver.ready && !convolver.kernelDirty && !loading) {
                int needed = (inputBuffer.remaining() + Math.max(convolver.kernelLength, 8192) * convolver.channelCount) * 4;
                if (pending.remaining() < needed) {
                    pending.flip();
                    pending = ByteBuffer.allocate(pending.limit() + needed).order(ByteOrder.nativeOrder()).put(pending);
                }
                convolver.process(inputBuffer, inputBuffer.remaining(), pending);
            }
            pending.flip();
            replaceOutputBuffer(pending.remaining()).put(pending).flip();
        }
    }
}
