/*
 * Drives head-tracked spatial audio from the device's rotation-vector sensor. getInstance keeps
 * one shared tracker and builds it only while the head-tracking preference is on and, when called
 * from the playback service, resonance is enabled; in every other case it tears the tracker down.
 * The constructor starts a dedicated handler thread and registers the rotation listener on it.
 * Each reading becomes a rotation relative to a slowly following reference and is pushed to the
 * native processor named by nativeId, but only once nativeId is nonzero. finalize stops listening,
 * ends the thread and resets the native rotation to identity.
 */
package app.media;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.exoplayer2.audio.MyResonanceAudioProcessor;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.evrarel.preciseq.MediaPlaybackService;

import app.download.AppHelper;

/**
 * Monitors device rotation and position and provides them to the resonance audio processor
 */

public final class HeadTracker {

    /**
     * Single shared tracker; getInstance sets it back to null whenever tracking is switched off.
     */
    public static HeadTracker instance = null;

    /**
     * Reference orientation in Sceneform's (x, y, z, w) order; starts as identity and is replaced
     * by the first reading.
     */
    public Quaternion headRotation = new Quaternion(0, 0, 0, 1);
    /**
     * Handle of the native audio processor; while it is zero, both listeners drop every reading.
     */
    public long nativeId;
    // we need to wait for 1 sensor reading until we can get
    // the initial rotation of the device
    public boolean needsReset = true;
    /**
     * Set by finalize; each listener checks its flag on its next event, unregisters itself and
     * clears the flag.
     */
    public boolean rotationStopped = false;
    public boolean positionStopped = false;

    /**
     * Static, so each new tracker overwrites the manager that the listeners unregister from.
     */
    public static SensorManager sensorManager;

    public final RotationListener rotationListener = new RotationListener();
    public HandlerThread thread;
    public final Handler handler;
    public final PositionListener positionListener = new PositionListener();


    /**
     * returns or creates the {@code HeadTracker} instance.
     *
     * @param context the Context to use to access the sensor service
     * @return the existing instance if it was already created,
     * or a new instance if it didn't exist, or null if head tracking is disabled
     */
    public static HeadTracker getInstance(Context context) {
        // The preference defaults to false, so head tracking stays off until it is switched on.
        if ((context instanceof MediaPlaybackService &&
                !((MediaPlaybackService) context).isResonanceEnabled()) ||
                !AppHelper.getBooleanPref(context, "gyro_switch", false)) {
            if (instance != null) {
                try {
                    // finalize is called directly to stop the sensors and thread before the
                    // instance is dropped; any error is only printed.
                    instance.finalize();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            instance = null;
            return null;
        } else if (instance == null)
            instance = new HeadTracker(context);
        return instance;
    }


    @Override
    public final void finalize() throws Throwable {
        rotationStopped = true;
        positionStopped = true;
        sensorManager.unregisterListener(rotationListener);
        sensorManager.unregisterListener(positionListener);
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }

        // Sends the identity rotation (w = 1) in (w, x, y, z) order, so the native processor is
        // not left holding the last tracked rotation.
        if (nativeId != 0)
            MyResonanceAudioProcessor.setHeadRotation(nativeId, new float[]{1, 0, 0, 0},
                    MyResonanceAudioProcessor.v);
        super.finalize();
    }

    public HeadTracker(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (thread == null) {
            thread = new HandlerThread("HeadRotationThread");
            thread.start();
        }
        // The handler binds sensor callbacks to the background thread's looper, so rotation events
        // are handled there rather than on the caller's thread.
        handler = new Handler(thread.getLooper());
        sensorManager.registerListener(rotationListener, rotationSensor, SensorManager.SENSOR_DELAY_GAME,
                handler);
    }

    /** Calculates the head orientation from the sensor data. */
    private final class RotationListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (rotationStopped) {
                sensorManager.unregisterListener(rotationListener);
                rotationStopped = false;
            }

            // The reading is dropped and needsReset stays set, so the first reading after a handle
            // arrives becomes the reference.
            if (nativeId == 0)
                return;

            // Compute for the raw rotation quaternion as it would have been obtained from its sensor.
            float[] temp = new float[4];
            // getQuaternionFromVector writes (w, x, y, z), while Quaternion takes (x, y, z, w),
            // hence the reordering.
            SensorManager.getQuaternionFromVector(temp, event.values);
            Quaternion quaternion = new Quaternion(temp[1], temp[2], temp[3], temp[0]);

            if (needsReset) {
                Log.d("resonance", "set initialHeadRotation");
                headRotation = quaternion;
                needsReset = false;
            } else {
                // Moves the reference 1% of the way toward the current orientation on each event,
                // so a held head turn is gradually absorbed and the sound drifts back to center.
                headRotation = Quaternion.slerp(headRotation, quaternion, 0.01f);
            }

            // Relative rotation is inverse(reference) × current, which is identity when the device
            // matches the reference.
            quaternion = Quaternion.multiply(headRotation.inverted(), quaternion);
            quaternion = quaternion.inverted();
            quaternion =
                    Quaternion.multiply(quaternion, new Quaternion(0.f, 0.f, 0.f, 1.f));
            // The native call takes the components in (w, x, y, z) order.
            MyResonanceAudioProcessor.setHeadRotation(nativeId,
                    new float[]{quaternion.w, quaternion.x,quaternion.y,quaternion.z}, MyResonanceAudioProcessor.v);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    }

    /**
     * Double-integrates linear acceleration into a head position using trapezoidal steps, and
     * decays both velocity and position after each reading.
     */
    final class PositionListener implements SensorEventListener {
        public Vector3 last_acceleration = null;
        public Vector3 velocity = null;
        public Vector3 position = null;
        public long last_timestamp = 0;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (positionStopped) {
                sensorManager.unregisterListener(positionListener);
                positionStopped = false;
            }

            if (nativeId == 0)
                return;

            Vector3 acceleration = new Vector3(event.values[0], event.values[1], event.values[2]);
            if (last_acceleration != null) {
                // Sensor timestamps are in nanoseconds; events 20,000,000 ns apart give 0.02 s.
                float delta_time = (event.timestamp - last_timestamp) * 0.000000001f;
                // Trapezoid rule: the average of the previous and current acceleration times dt.
                // With a previous x of 2, a current x of 4 and dt = 0.02 s, velocity x grows by
                // 0.06.
                Vector3 acceleration_accumulator =
                        Vector3.add(acceleration, last_acceleration).scaled(delta_time * 0.5f);
                velocity = Vector3.add(velocity, acceleration_accumulator);
                Vector3 velocity_scaled = velocity.scaled(delta_time);
                position = Vector3.add(position, velocity_scaled);
            } else {
                // First reading only: start from rest at the origin, and begin integrating with
                // the next event.
                last_acceleration = new Vector3();
                velocity = new Vector3();
                position = new Vector3();
            }
            last_acceleration = acceleration;
            last_timestamp = event.timestamp;

            MyResonanceAudioProcessor.setHeadPosition(nativeId,
                    new float[] { position.x * 3f, position.y * 3f, position.z * 3f});
            // slowly drift back to center
            position = position.scaled(0.9f);
            // From decay alone, after 10 events velocity keeps about 82% (0.98^10) of its value
            // and position about 35% (0.9^10).
            velocity = velocity.scaled(0.98f);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    }
}
