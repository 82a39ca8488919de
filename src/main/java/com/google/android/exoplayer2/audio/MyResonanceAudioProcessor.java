package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.util.Log;

import com.evrarel.preciseq.MediaPlaybackService;

import app.media.HeadTracker;
import app.media.NativeReleaser;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resonance (spatial audio): renders the stereo track binaurally from two virtual speakers at 30
 * degrees left and right, one metre in front of the listener. HeadTracker feeds the rotation of the
 * sound field against the head (w, x, y, z) and the head position, so the speakers stay put in the
 * room while the head turns. Each
 * speaker reaches each ear with a level difference (constant-power panning on its side angle), a
 * time difference (Woodworth's formula for a spherical head) and a fall-off with distance.
 * Active only while the service has resonance enabled, so the trial of isResonanceEnabled holds.
 */
public final class MyResonanceAudioProcessor extends BaseAudioProcessor {
    /**
     * True while a renderer is in use on the audio path. Head rotations are applied only then, and
     * a released handle is destroyed (NativeReleaser) only when no renderer is in use.
     */
    public static volatile boolean v;

    private static final Map<Long, Renderer> renderers = new ConcurrentHashMap<>();
    private static long lastHandle;

    private static final float SPEAKER_ANGLE = (float) Math.toRadians(30);
    private static final float HEAD_RADIUS = 0.0875f;
    private static final float SPEED_OF_SOUND = 343f;
    private static final int MAX_DELAY = 64;

    public final Context context;
    public long handle;

    public MyResonanceAudioProcessor(Context context) {
        this.context = context;
    }

    public static synchronized long create(int sampleRate) {
        renderers.put(++lastHandle, new Renderer(sampleRate));
        return lastHandle;
    }

    public static void setHeadRotation(long handle, float[] rotation, boolean inUse) {
        Renderer renderer = renderers.get(handle);
        if (inUse && renderer != null) {
            renderer.rotation = rotation;
        }
    }

    public static void setHeadPosition(long handle, float[] position) {
        Renderer renderer = renderers.get(handle);
        if (renderer != null) {
            renderer.position = position;
        }
    }

    public static void destroy(long handle) {
        renderers.remove(handle);
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
        // The resampler before this one hands on float samples at 48 kHz or less while resonance is on.
        if (!((MediaPlaybackService) context).isResonanceEnabled()
                || inputAudioFormat.encoding != 4 || inputAudioFormat.channelCount > 2) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        Log.d("resonance", "active " + inputAudioFormat.sampleRate);
        return new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, 2, 4);
    }

    @Override
    protected final void onFlush() {
        if (handle != 0 && renderers.get(handle).sampleRate != outputAudioFormat.sampleRate) {
            release();
        }
        if (handle == 0 && isActive()) {
            handle = create(outputAudioFormat.sampleRate);
            v = true;
            // Head tracking follows the gyro switch each time playback (re)starts.
            HeadTracker tracker = HeadTracker.getInstance(context);
            if (tracker != null) {
                tracker.needsReset = true;
                tracker.nativeId = handle;
            }
        } else if (handle != 0) {
            renderers.get(handle).clear();
        }
    }

    @Override
    protected final void onReset() {
        release();
    }

    /** The sensor thread may be using the handle, so it is destroyed there, after its last use. */
    private void release() {
        if (handle == 0) {
            return;
        }
        v = false;
        HeadTracker tracker = HeadTracker.instance;
        if (tracker != null && tracker.nativeId == handle) {
            tracker.nativeId = 0;
            tracker.handler.post(new NativeReleaser(tracker, handle));
        } else {
            destroy(handle);
        }
        handle = 0;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int channels = inputAudioFormat.channelCount;
        int frames = inputBuffer.remaining() / inputAudioFormat.bytesPerFrame;
        ByteBuffer outputBuffer = replaceOutputBuffer(frames * outputAudioFormat.bytesPerFrame);
        float[][] input = new float[2][frames];
        for (int i = 0; i < frames; i++) {
            input[0][i] = inputBuffer.getFloat();
            input[1][i] = channels == 2 ? inputBuffer.getFloat() : input[0][i];
        }
        float[][] output = renderers.get(handle).render(input);
        for (int i = 0; i < frames; i++) {
            outputBuffer.putFloat(output[0][i]);
            outputBuffer.putFloat(output[1][i]);
        }
        outputBuffer.flip();
    }

    /** One listener with two virtual speakers; head rotation and position set from the sensor thread. */
    private static final class Renderer {
        final int sampleRate;
        volatile float[] rotation = {1, 0, 0, 0};
        volatile float[] position = {0, 0, 0};
        /** The last MAX_DELAY input samples of each speaker, for the delayed ear. */
        final float[][] history = new float[2][MAX_DELAY];

        Renderer(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        void clear() {
            history[0] = new float[MAX_DELAY];
            history[1] = new float[MAX_DELAY];
        }

        float[][] render(float[][] input) {
            int frames = input[0].length;
            float[][] output = new float[2][frames];
            float[] q = rotation;
            float[] p = position;
            for (int s = 0; s < 2; s++) {
                // Speaker in the room (x right, y up, -z ahead), relative to the head position.
                float angle = s == 0 ? -SPEAKER_ANGLE : SPEAKER_ANGLE;
                float[] d = {(float) Math.sin(angle) - p[0], -p[1], (float) -Math.cos(angle) - p[2]};
                float distance = (float) Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]);
                // Into the head's frame: HeadTracker sends the inverse of the head's turn, so the
                // sound field turns against the head.
                float side = rotate(q[1], q[2], q[3], q[0], d) / Math.max(distance, 1e-6f);
                float gain = Math.min(1f, 1f / Math.max(distance, 1e-6f));
                float left = gain * (float) Math.sqrt((1 - side) / 2);
                float right = gain * (float) Math.sqrt((1 + side) / 2);
                double theta = Math.asin(Math.min(1f, Math.abs(side)));
                int delay = Math.min(MAX_DELAY,
                        (int) Math.round(HEAD_RADIUS / SPEED_OF_SOUND * (theta + Math.sin(theta)) * sampleRate));
                int leftDelay = side > 0 ? delay : 0;
                int rightDelay = side > 0 ? 0 : delay;
                float[] x = input[s];
                float[] h = history[s];
                for (int i = 0; i < frames; i++) {
                    output[0][i] += left * (i >= leftDelay ? x[i - leftDelay] : h[MAX_DELAY + i - leftDelay]);
                    output[1][i] += right * (i >= rightDelay ? x[i - rightDelay] : h[MAX_DELAY + i - rightDelay]);
                }
                float[] next = new float[MAX_DELAY];
                for (int i = 0; i < MAX_DELAY; i++) {
                    int j = frames - MAX_DELAY + i;
                    next[i] = j >= 0 ? x[j] : h[MAX_DELAY + j];
                }
                history[s] = next;
            }
            return output;
        }

        /** The x (rightward) part of vector d rotated by the unit quaternion (x, y, z, w). */
        static float rotate(float x, float y, float z, float w, float[] d) {
            // t = 2 (q x d); rotated = d + w t + q x t
            float tx = 2 * (y * d[2] - z * d[1]);
            float ty = 2 * (z * d[0] - x * d[2]);
            float tz = 2 * (x * d[1] - y * d[0]);
            return d[0] + w * tx + (y * tz - z * ty);
        }
    }
}
