/*
 * Sends a snapshot of the app's settings to Firebase Analytics as a LOG event, either on demand or
 * every five minutes from a background thread. startLogTimer starts a timer thread only when the
 * one held in the static logTimer field is missing, interrupted or finished. That thread sleeps,
 * then calls logSettingsSnapshot, which reads preferences into a Bundle of strings and passes it
 * to logFirebaseEvent. The thread stops itself once neither GlobalEqService nor
 * MediaPlaybackService is running.
 */
package app.download;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.Headphone;

import eb.b0_2;
import eb.h_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FirebaseLogger {
    /**
     * Last started timer thread; startLogTimer reads it to decide whether a new one is needed.
     */
    public static Thread logTimer;

    public static void startLogTimer(final Application application) {
        Log.d("createFirebaseLogTimer", "1");
        Thread currentTimer = logTimer;
        // A finished or interrupted thread cannot be restarted, so a new Thread is built in those
        // cases.
        if (currentTimer == null || currentTimer.isInterrupted() || logTimer.getState() == Thread.State.TERMINATED) {
            Log.d("createFirebaseLogTimer", "2");
            Thread newTimer = new Thread() {
                @Override
                public final void run() {
                    try {
                        // While either service runs, the thread sleeps five minutes and then logs,
                        // so the first snapshot comes five minutes after start; when both are gone
                        // it interrupts itself, the loop ends, and the TERMINATED thread is
                        // replaced on the next startLogTimer call.
                        while (!isInterrupted()) {
                            Log.d("FirebaseLogTimer", "GlobalEqService.isInstanceCreated() " + GlobalEqService.isRunning() + " MediaPlaybackService.isInstanceCreated() " + (MediaPlaybackService.instance != null));
                            if (!GlobalEqService.isRunning() && MediaPlaybackService.instance == null) {
                                interrupt();
                            } else {
                                // An interrupt during this sleep throws InterruptedException,
                                // which is caught outside the loop and ends the thread without a
                                // final snapshot.
                                TimeUnit.MINUTES.sleep(5);
                                FirebaseLogger.logSettingsSnapshot(application);
                            }
                        }
                        return;
                    } catch (InterruptedException e) {
                    }
                }
            };
            newTimer.start();
            // Stored after start, so a later call finds a running thread and leaves it alone.
            logTimer = newTimer;
        }
    }

    public static void logFirebaseEvent(Context context, Bundle bundle) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Reads the analytics instance's field a and passes it a b0_2 built from the event name
        // "LOG" and the bundle; requireNonNull throws a NullPointerException first if that field
        // is null.
        h_2 delegate = analytics.a;
        Objects.requireNonNull(delegate);
        delegate.b(new b0_2(delegate, null, "LOG", bundle, false));
    }

    public static void logSettingsSnapshot(Context context) {
        // Every value is stored as a string, booleans as "true" or "false" and ints in decimal.
        Bundle bundle = new Bundle();
        bundle.putString("use_room_db", String.valueOf(AppHelper.getBooleanPref(context, "use_room_db", false)));
        // These two default to true when unset, unlike the other flags.
        bundle.putString("increased_dynamic_range", String.valueOf(AppHelper.getBooleanPref(context, "increased_dynamic_range", true)));
        bundle.putString("auto_volume_switch", String.valueOf(AppHelper.getBooleanPref(context, "auto_volume_switch", true)));
        // Convolver, target, tone and resonance settings are logged only while a headphone is
        // reported as plugged in.
        if (AppHelper.getBooleanPref(context, "is_headphone_plugged_in", false)) {
            boolean bool = AppHelper.getBooleanPref(context, "convolver_switch", false);
            bundle.putString("convolver_switch", String.valueOf(bool));
            if (bool) {
                bundle.putString("headphone_selection", AppHelper.getStringPref(context, "headphone_selection"));
            }
            Headphone headphone = AppHelper.getSelectedHeadphone(context);
            if (headphone != null) {
                EqTarget target = EqTarget.getSelectedEqTarget(context, headphone.getHeadphoneType());
                // The target is logged only with the convolver on; the slider values below are
                // further limited to the default target with eq_switch on.
                if (target != null && bool) {
                    bundle.putString("eq_target", target.getTypeAbbr() + "_" + target.getId());
                    if (EqTarget.isDefault(context)) {
                        boolean bool1 = AppHelper.getBooleanPref(context, "eq_switch", false);
                        bundle.putString("eq_switch", String.valueOf(bool1));
                        if (bool1) {
                            bundle.putString("over_ear_open_back_bass", String.valueOf(AppHelper.getIntPref(context, "over_ear_open_back_bass", 0)));
                            bundle.putString("over_ear_open_back_mid_brightness", String.valueOf(AppHelper.getIntPref(context, "over_ear_open_back_mid_brightness", 0)));
                            bundle.putString("over_ear_open_back_mid_thickness", String.valueOf(AppHelper.getIntPref(context, "over_ear_open_back_mid_thickness", 0)));
                            bundle.putString("over_ear_open_back_treble", String.valueOf(AppHelper.getIntPref(context, "over_ear_open_back_treble", 0)));
                            bundle.putString("over_ear_closed_back_bass", String.valueOf(AppHelper.getIntPref(context, "over_ear_closed_back_bass", 0)));
                            bundle.putString("over_ear_closed_back_mid_brightness", String.valueOf(AppHelper.getIntPref(context, "over_ear_closed_back_mid_brightness", 0)));
                            bundle.putString("over_ear_closed_back_mid_thickness", String.valueOf(AppHelper.getIntPref(context, "over_ear_closed_back_mid_thickness", 0)));
                            bundle.putString("over_ear_closed_back_treble", String.valueOf(AppHelper.getIntPref(context, "over_ear_closed_back_treble", 0)));
                            bundle.putString("in_ear_bass", String.valueOf(AppHelper.getIntPref(context, "in_ear_bass", 0)));
                            bundle.putString("in_ear_mid", String.valueOf(AppHelper.getIntPref(context, "in_ear_mid", 0)));
                            bundle.putString("in_ear_treble", String.valueOf(AppHelper.getIntPref(context, "in_ear_treble", 0)));
                        }
                    }
                }
            }
            // Logged whenever a headphone is plugged in, independent of the convolver and target
            // checks above.
            bundle.putString("resonance_switch", String.valueOf(AppHelper.getBooleanPref(context, "resonance_switch", false)));
        }
        // These last three keys are sent in every snapshot.
        bundle.putString("peq_button", String.valueOf(AppHelper.getBooleanPref(context, "peq_button", false)));
        bundle.putString("limiter_offset_db", String.valueOf(AppHelper.getIntPref(context, "limiter_offset_db", 0)));
        bundle.putString("global_eq", String.valueOf(AppHelper.getBooleanPref(context, "global_eq", false)));
        logFirebaseEvent(context, bundle);
    }
}
