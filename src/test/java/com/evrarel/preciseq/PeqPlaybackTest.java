package com.evrarel.preciseq;

import static com.evrarel.preciseq.BackgroundPlaybackTest.runUntil;
import static com.evrarel.preciseq.BackgroundPlaybackTest.sineTrack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.callbacks.MainActivity;
import app.download.AppHelper;

import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.AppUtil;
import com.google.android.exoplayer2.audio.MyPeqAudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

/** The PEQ as the editor applies it to the player (DataViewModel.applyPeq), and the filter rules of its native EQ. */
@RunWith(RobolectricTestRunner.class)
public class PeqPlaybackTest {
    /** The peak level of the last float samples the player wrote to the audio output. */
    static volatile float level;
    static final ShadowAudioTrack.OnAudioDataWrittenListener meter = (track, data, format) -> {
        if (format.getEncoding() != AudioFormat.ENCODING_PCM_FLOAT || data.length < 4 * 100) return; // a period at least
        FloatBuffer samples = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder()).asFloatBuffer();
        float peak = 0;
        while (samples.hasRemaining()) peak = Math.max(peak, Math.abs(samples.get()));
        level = peak;
    };

    @After
    public void release() {
        ShadowAudioTrack.removeAudioDataListener(meter);
        if (MediaPlaybackService.player != null) MediaPlaybackService.player.player.release();
        MediaPlaybackService.player = null;
        PeqParameter.PeqEditor.instance = null;
        AppHelper.prefs = null; // the app keeps the preferences of the first context it saw
    }

    @Test
    public void aPeakBandAt1kHzRaisesThePlayed1kHzSineUntilThePeqIsSwitchedOff() throws Exception {
        MainActivity activity = BackgroundPlaybackTest.start();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        ShadowAudioTrack.addAudioDataListener(meter);
        AppHelper.putBooleanPref(activity, "peq_button", true); // the PEQ switch of the editor's menu
        activity.playUri(sineTrack("Sine", 44100, 1000, 30));
        assertTrue(runUntil(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING, 3000));
        runUntil(() -> false, 300);
        float flat = level;
        assertEquals(0.09f * 0.944f, flat, 0.01f); // the sine's peak, less the processor's 0.5 dB headroom

        // the editor's first band is a peak at 1 kHz, Q 1: +12 dB on it reaches the player through applyPeq
        PeqParameter.getPeqParameters(activity).setSelectedGain(12f);
        assertTrue(runUntil(() -> level > 3.5f * flat, 3000));
        runUntil(() -> false, 300); // past the processor's fade-in after the change
        assertEquals(3.98f * flat, level, 0.1f * flat);

        // the PEQ switched off, as the editor's menu does it, leaves the sine as it was
        AppHelper.putBooleanPref(activity, "peq_button", false);
        activity.applyDspSettings(AppUtil.obtainMainViewModel(activity).getDspSettings().getValue());
        assertTrue(runUntil(() -> Math.abs(level - flat) < 0.01f * flat, 3000));
    }

    /** The gain in dB that the stored bands give a sine at hz, through the native EQ as the PEQ processor sets it up. */
    static double gainDb(String bands, double hz) {
        PeqParameter.PeqEditor.instance = null;
        AppHelper.putStringPref(RuntimeEnvironment.getApplication(), PeqParameter.SHARED_PREFERENCE_KEY, bands);
        float[][][] m = PeqParameter.getPeqParameters(RuntimeEnvironment.getApplication()).toEqMatrix();
        long eq = MyPeqAudioProcessor.initializeEq(48000, 1, 4096, new float[4], m[0], m[1], m[2], m[3], m[4], false);
        int n = 24000;
        ByteBuffer in = ByteBuffer.allocateDirect(4 * n).order(ByteOrder.nativeOrder());
        ByteBuffer out = ByteBuffer.allocateDirect(4 * n).order(ByteOrder.nativeOrder());
        for (int i = 0; i < n; i++) in.putFloat(4 * i, (float) (0.1 * Math.sin(2 * Math.PI * hz * i / 48000)));
        MyPeqAudioProcessor.processSignal(eq, n, in, 0, out, 0);
        MyPeqAudioProcessor.freeEq(eq);
        float peak = 0;
        for (int i = n / 2; i < n; i++) peak = Math.max(peak, Math.abs(out.getFloat(4 * i)));
        return 20 * Math.log10(peak / 0.1);
    }

    static String band(int type, float hz, float gain, float ripple, int order, boolean on) {
        return "{\"type\":" + type + ",\"frequency\":" + hz + ",\"gain\":" + gain + ",\"q\":1.0,\"ripple\":" + ripple
                + ",\"orderRaw\":" + order + ",\"isOn\":" + on + "}";
    }

    @Test
    public void eachFilterTypeShapesTheLevelWhereItActs() {
        String peak = "[" + band(PeqParameter.TYPE_PEAK, 1000, 12, 0, 2, true) + "]";
        assertEquals(12, gainDb(peak, 1000), 0.3);
        assertEquals(0, gainDb(peak, 50), 0.5);
        assertEquals(0, gainDb(peak, 15000), 0.5);
        String lowShelf = "[" + band(PeqParameter.TYPE_LOW_SHELF, 200, 6, 0, 2, true) + "]";
        assertEquals(6, gainDb(lowShelf, 30), 0.5);
        assertEquals(0, gainDb(lowShelf, 5000), 0.3);
        String highShelf = "[" + band(PeqParameter.TYPE_HIGH_SHELF, 4000, -6, 0, 2, true) + "]";
        assertEquals(-6, gainDb(highShelf, 18000), 0.5);
        assertEquals(0, gainDb(highShelf, 200), 0.3);
        String lowPass = "[" + band(PeqParameter.TYPE_LOW_PASS, 1000, 0, 0, 4, true) + "]";
        assertEquals(0, gainDb(lowPass, 100), 0.3);
        assertEquals(-3, gainDb(lowPass, 1000), 0.5); // Butterworth at no ripple
        assertTrue(gainDb(lowPass, 8000) < -30);
        String highPass = "[" + band(PeqParameter.TYPE_HIGH_PASS, 1000, 0, 0, 4, true) + "]";
        assertEquals(0, gainDb(highPass, 10000), 0.3);
        assertTrue(gainDb(highPass, 125) < -30);
        // a Chebyshev pass of 1 dB ripple keeps its pass band within the ripple and falls off faster
        String ripple = "[" + band(PeqParameter.TYPE_LOW_PASS, 1000, 0, 1, 4, true) + "]";
        assertTrue(gainDb(ripple, 500) > -1.1 && gainDb(ripple, 500) < 0.1);
        assertTrue(gainDb(ripple, 2000) < gainDb(lowPass, 2000));
    }

    @Test
    public void aBandSwitchedOffLeavesTheSignalAlone() {
        assertEquals(0, gainDb("[" + band(PeqParameter.TYPE_PEAK, 1000, 12, 0, 2, false) + "]", 1000), 0.05);
    }
}
