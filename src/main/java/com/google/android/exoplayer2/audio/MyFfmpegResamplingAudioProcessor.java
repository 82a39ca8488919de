/*
 * Resamples PCM through native code from the ffmpeg library and emits encoding 4 at a rate chosen
 * in onConfigure. onConfigure picks the target rate, creates the native context and keeps its
 * handle in resampleContext. queueInput converts each input buffer through that handle, and
 * finalize releases it.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.util.Log;

import com.evrarel.preciseq.MediaPlaybackService;

import java.nio.ByteBuffer;

public final class MyFfmpegResamplingAudioProcessor extends BaseAudioProcessor {
    public final Context context;

    public long resampleContext;

    static  {
        System.loadLibrary("ffmpeg");
    }

    public MyFfmpegResamplingAudioProcessor(Context context) {
        this.context = context;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        int inputFrameBuf = remaining / this.inputAudioFormat.bytesPerFrame;
        double inputFrames = inputFrameBuf;
        int inputSampleRate = this.inputAudioFormat.sampleRate;
        // Output frames are rounded up so the buffer holds every converted frame: 1024 input
        // frames going from 44100 Hz to 48000 Hz give 1024/44100*48000 ≈ 1114.6, so 1115 frames.
        int outputFrames  = (int)Math.ceil(inputFrames / inputSampleRate * outputAudioFormat.sampleRate);
        ByteBuffer outputBuffer = replaceOutputBuffer(outputAudioFormat.bytesPerFrame * outputFrames);
        int actualByteNumber = convert(resampleContext, outputBuffer, outputFrames, inputBuffer, inputFrameBuf);
        if (actualByteNumber == -1) {
            Log.e("MyFfmpegResamplingAudioProcessor", "convert fail " + actualByteNumber);
            // The buffer is dropped: its input is consumed and nothing is output for it.
            inputBuffer.position(limit);
            outputBuffer.limit(0);
            return;
        }
        inputBuffer.position(limit);
        // The result of convert is multiplied by bytes per frame, so it is used as a count of
        // output frames.
        outputBuffer.limit(actualByteNumber * outputAudioFormat.bytesPerFrame);
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) {
        int encoding = audioFormat.encoding;
        int inputSampleRate = audioFormat.sampleRate;
        int targetSampleRate;
        // A rate that divides or is a multiple of 44100 or 48000 keeps a related rate; any other
        // rate goes to 48000, e.g. 32000 → 48000.
        if (inputSampleRate % 44100 == 0 || 44100 % inputSampleRate  == 0 ||
            inputSampleRate % 48000 == 0 || 48000 % inputSampleRate  == 0) {
            // The context must be the MediaPlaybackService, or this cast throws. With resonance
            // on, the rate is halved until it is at most 48000 (96000 → 48000); with it off, the
            // rate is kept.
            if (((MediaPlaybackService)context).isResonanceEnabled()) {
                for (targetSampleRate=inputSampleRate; targetSampleRate>48000; targetSampleRate /= 2);
            } else {
                targetSampleRate = inputSampleRate;
            }
            // Rates above 192000 are halved until they fit, e.g. 384000 → 192000.
            if (inputSampleRate > 192000) {
                for (; targetSampleRate > 192000; targetSampleRate /= 2);
            }
            if (inputSampleRate < 44100) {
                // Low rates are raised by whole multiples of themselves until they reach at least
                // 44100: 22050 → 44100, and 16000 → 32000 → 48000.
                for (; targetSampleRate < 44100; targetSampleRate += inputSampleRate);
            }
            Log.d("MyFfmpegResamplingAudioProcessor", inputSampleRate + "" + targetSampleRate);
        } else {
            targetSampleRate = 48000;
        }
        // Input already in encoding 4 at the target rate needs no work, and returning NOT_SET
        // keeps this processor inactive.
        if (encoding == 4 && inputSampleRate == targetSampleRate) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        Log.d("MyFfmpegResamplingAudioProcessor", "active " + encoding + " " + inputSampleRate);
        resampleContext = createResampleContext(audioFormat.channelCount, inputSampleRate, targetSampleRate, toNativeEncoding(encoding), toNativeEncoding(4));
        // A handle of -1 means the native context was not created, so the processor stays
        // inactive.
        if (resampleContext == -1L) {
            return AudioProcessor.AudioFormat.NOT_SET;
        } else {
            return new AudioProcessor.AudioFormat(targetSampleRate, audioFormat.channelCount, 4);
        }
    }

    @Override
    public final void finalize() {
        releaseContext(resampleContext);
    }

    /**
     * Maps the AudioFormat encoding to the native format code; any encoding not listed maps to -1.
     */
    public final int toNativeEncoding(int exoEncoding) {
        switch (exoEncoding) {
            case 2:
                return 1;
            case 3:
                return 0;
            case 4:
                return 3;
            case 805306368:
                return 2;
            default:
                return -1;
        }
    }

    private final native long createResampleContext(int channelCount, int inputSampleRate, int outputSampleRate, int inputFormat, int outputFormat);

    private final native int convert(long context, ByteBuffer output, int outputFrames, ByteBuffer input, int inputFrames);

    private final native void releaseContext(long context);
}
