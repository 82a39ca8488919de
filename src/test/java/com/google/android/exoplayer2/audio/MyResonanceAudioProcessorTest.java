/*
 * Drives MyResonanceAudioProcessor inside a Robolectric-built MediaPlaybackService. startTrial
 * installs a key store, sets the service up, changes the audio route, and stores resonance_switch
 * with an RSA-encrypted trial end 30 s ahead. render feeds one buffer with sound on the left
 * channel only and sums each output channel. The tests check three things: rotation-vector events
 * move that sound towards the right ear, the processor stays inactive and creates no tracker when
 * resonance is off, and the end of the trial clears the switch. The static preferences are cleared
 * before each test, and the route is reset after it.
 */
package com.google.android.exoplayer2.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.download.AppHelper;
import app.media.HeadTracker;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.fragment.PurchaseUtil;
import com.evrarel.preciseq.util.AppUtil;

import device.AndroidKeyStore;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.evrarel.preciseq") // the service's trial reads Robolectric's clock
public class MyResonanceAudioProcessorTest {
    /**
     * Encoding 4 is the platform's PCM float encoding, matching the 4-byte floats that render
     * writes and reads.
     */
    private final AudioProcessor.AudioFormat stereoFloat = new AudioProcessor.AudioFormat(48000, 2, 4);

    /** Sums of the absolute left and right output for a buffer with sound on the left channel only. */
    private static float[] render(MyResonanceAudioProcessor processor) {
        // 256 frames of two 4-byte floats each make 8 * 256 = 2048 bytes, in a direct native-order
        // buffer.
        ByteBuffer input = ByteBuffer.allocateDirect(8 * 256).order(ByteOrder.nativeOrder());
        for (int i = 0; i < 256; i++) {
            input.putFloat(1f).putFloat(0f);
        }
        // flip sets the limit to the 2048 bytes written and the position to 0, so the processor
        // reads the whole buffer.
        input.flip();
        processor.queueInput(input);
        // The output is read as exactly 256 stereo float frames; any fewer bytes would throw a
        // BufferUnderflowException.
        ByteBuffer output = processor.getOutput();
        float[] sums = new float[2];
        for (int i = 0; i < 256; i++) {
            // Absolute values are summed so that samples of opposite sign do not cancel within a
            // channel.
            sums[0] += Math.abs(output.getFloat());
            sums[1] += Math.abs(output.getFloat());
        }
        return sums;
    }

    /**
     * On headphones (a route other than the device's speaker, where resonance is bypassed), resonance switched on with
     * the 30-second trial, as the trial popup's continue (TrialEndCallback) stores it.
     */
    private static MediaPlaybackService startTrial() throws Exception {
        // The key store has to be installed before loadOrCreateKeyPair is called below.
        AndroidKeyStore.install();
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        new f4.h_2.f_2("Headphones", false).m();
        AppHelper.putBooleanPref(service, "resonance_switch", true);
        // The end is the shadow clock's time plus 30000 ms, encrypted with the public key and
        // stored as a string. Advancing ShadowSystemClock later moves the same clock.
        AppHelper.putStringPref(service, "resonance_trial_end_ts", AppUtil.rsaEncryptWithKey(
                Long.toString(ShadowSystem.currentTimeMillis() + 30000L), PurchaseUtil.loadOrCreateKeyPair().publicKey));
        return service;
    }

    private static void rotate(SensorManager sensorManager, HeadTracker tracker, float[] rotationVector) {
        // This returns the sensor that the test added with addSensor; without it, getDefaultSensor
        // has nothing to return.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, rotationVector).setTimestamp(1).build());
        // Listener callbacks run on the tracker's handler thread, so its looper is drained before
        // the next render reads the orientation.
        shadowOf(tracker.handler.getLooper()).idle();
    }

    @Before
    public void setUp() {
        AppHelper.prefs = null; // the app's preferences are kept in a static across tests
    }

    @After
    public void tearDown() {
        f4.h_2.d.e().m(); // the speaker again, for the next test
    }

    @Test
    public void headTurnMovesTheLeftSpeakerToTheRightEar() throws Exception {
        MediaPlaybackService service = startTrial();
        SensorManager sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is registered and gyro_switch is set before the processor is configured and
        // flushed. After that, the static HeadTracker.instance carries the processor's native
        // handle.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        AppHelper.putBooleanPref(service, "gyro_switch", true);
        MyResonanceAudioProcessor processor = new MyResonanceAudioProcessor(service);
        processor.configure(stereoFloat);
        processor.flush();
        HeadTracker tracker = HeadTracker.instance;
        assertEquals(processor.handle, tracker.nativeId);

        float[] ahead = render(processor);
        assertTrue(ahead[0] > ahead[1]);
        // A zero vector is sent first as the starting orientation.
        rotate(sensorManager, tracker, new float[] {0, 0, 0});
        // The device turned 90 degrees to the left (about its y axis).
        rotate(sensorManager, tracker, new float[] {0, (float) Math.sin(Math.PI / 4), 0});
        float[] turned = render(processor);
        // After the turn, the right channel has to carry more than twice the left channel's
        // energy.
        assertTrue(turned[1] > 2 * turned[0]);

        processor.reset();
        // reset releases the tracker, setting its native id back to 0.
        assertEquals(0, tracker.nativeId);
        assertFalse(MyResonanceAudioProcessor.v);
        service.getTrialTimer().cancel(); // the trial's timer thread would outlive the test
    }

    @Test
    public void resonanceOffLeavesTheSamplesAloneAndStartsNoTracking() throws Exception {
        // There is no trial, key store or route change here; only the two switches are set.
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        AppHelper.putBooleanPref(service, "resonance_switch", false);
        AppHelper.putBooleanPref(service, "gyro_switch", true);
        MyResonanceAudioProcessor processor = new MyResonanceAudioProcessor(service);
        // An output format of NOT_SET from configure leaves the processor inactive, so samples
        // pass through unchanged.
        assertEquals(AudioProcessor.AudioFormat.NOT_SET, processor.configure(stereoFloat));
        processor.flush();
        assertFalse(processor.isActive());
        // No tracker is created, even though gyro_switch is on.
        assertNull(HeadTracker.getInstance(service));
    }

    @Test
    public void trialEndTurnsResonanceOffWithoutAPurchase() throws Exception {
        MediaPlaybackService service = startTrial();
        // This moves the clock by exactly the 30 s to the stored end time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // The first read while the switch is on arms the service's trial timer: the end time has passed.
        service.isResonanceEnabled();
        // The timer clears the switch on its own thread, so this waits in real time: up to 100
        // sleeps of 20 ms, about 2 s.
        for (int i = 0; i < 100 && AppHelper.getBooleanPref(service, "resonance_switch", false); i++) {
            Thread.sleep(20);
        }
        MyResonanceAudioProcessor processor = new MyResonanceAudioProcessor(service);
        // With the switch cleared, configure reports NOT_SET, just as it does when resonance was
        // never on.
        assertEquals(AudioProcessor.AudioFormat.NOT_SET, processor.configure(stereoFloat));
    }
}
