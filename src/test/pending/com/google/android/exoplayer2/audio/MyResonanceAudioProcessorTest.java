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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MyResonanceAudioProcessorTest {
    private final AudioProcessor.AudioFormat stereoFloat = new AudioProcessor.AudioFormat(48000, 2, 4);

    /** Sums of the absolute left and right output for a buffer with sound on the left channel only. */
    private static float[] render(MyResonanceAudioProcessor processor) {
        ByteBuffer input = ByteBuffer.allocateDirect(8 * 256).order(ByteOrder.nativeOrder());
        for (int i = 0; i < 256; i++) {
            input.putFloat(1f).putFloat(0f);
        }
        input.flip();
        processor.queueInput(input);
        ByteBuffer output = processor.getOutput();
        float[] sums = new float[2];
        for (int i = 0; i < 256; i++) {
            sums[0] += Math.abs(output.getFloat());
            sums[1] += Math.abs(output.getFloat());
        }
        return sums;
    }

    private static void rotate(SensorManager sensorManager, HeadTracker tracker, float[] rotationVector) {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, rotationVector).setTimestamp(1).build());
        shadowOf(tracker.handler.getLooper()).idle();
    }

    @Test
    public void headTurnMovesTheLeftSpeakerToTheRightEar() throws Exception {
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        SensorManager sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        AppHelper.putBooleanPref(service, "resonance_switch", true);
        AppHelper.putBooleanPref(service, "gyro_switch", true);
        MyResonanceAudioProcessor processor = new MyResonanceAudioProcessor(service);
        processor.configure(stereoFloat);
        processor.flush();
        HeadTracker tracker = HeadTracker.instance;
        assertEquals(processor.handle, tracker.nativeId);

        float[] ahead = render(processor);
        assertTrue(ahead[0] > ahead[1]);
        rotate(sensorManager, tracker, new float[] {0, 0, 0});
        // The device turned 90 degrees to the left (about its y axis).
        rotate(sensorManager, tracker, new float[] {0, (float) Math.sin(Math.PI / 4), 0});
        float[] turned = render(processor);
        assertTrue(turned[1] > 2 * turned[0]);

        processor.reset();
        assertEquals(0, tracker.nativeId);
        assertFalse(MyResonanceAudioProcessor.v);
    }

    @Test
    public void resonanceOffLeavesTheSamplesAloneAndStartsNoTracking() throws Exception {
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        AppHelper.putBooleanPref(service, "resonance_switch", false);
        AppHelper.putBooleanPref(service, "gyro_switch", true);
        MyResonanceAudioProcessor processor = new MyResonanceAudioProcessor(service);
        assertEquals(AudioProcessor.AudioFormat.NOT_SET, processor.configure(stereoFloat));
        processor.flush();
        assertFalse(processor.isActive());
        assertNull(HeadTracker.getInstance(service));
    }

    @Test
    public void trialEndTurnsResonanceOffWithoutAPurchase() throws Exception {
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        AppHelper.putBooleanPref(service, "resonance_switch", true);
        // No stored end time decrypts to a number, so the trial is over at once.
        AppHelper.putStringPref(service, "resonance_trial_end_ts", "");
        // The first read while the switch is on arms the service's trial timer.
        service.isResonanceEnabled();
        for (int i = 0; i < 100 && AppHelper.getBooleanPref(service, "resonance_switch", false); i++) {
            Thread.sleep(20);
        }
        MyResonanceAudioProcessor processor = new MyResonanceAudioProcessor(service);
        assertEquals(AudioProcessor.AudioFormat.NOT_SET, processor.configure(stereoFloat));
    }
}
