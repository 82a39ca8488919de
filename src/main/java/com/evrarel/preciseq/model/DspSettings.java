/*
 * Serializable holder of user DSP toggles (convolver, limiter) and device conditions (speaker
 * output, sample-rate support, authorization) that turns the toggles into three-valued states.
 * Each state query first asks isBypass: on speaker output without headphone handling, or when the
 * sample rate is unsupported, a toggle reports DISABLED instead of ON or OFF. Headphone handling
 * from AppHelper overrides the stored speaker flag in both isBypass and isSpeaker.
 */
package com.evrarel.preciseq.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import app.download.AppHelper;

import java.io.Serializable;

@Keep
public class DspSettings implements Serializable {
    /**
     * Values returned by getStateHelper: ON 2, OFF 1, DISABLED 0.
     */
    public static final int ON = 2;
    public static final int OFF = 1;
    public static final int DISABLED = 0;

    private boolean useConvolver = false;

    private boolean useLimiter = false;

    private boolean isSpeaker = true;

    private boolean isSampleRateSupported = true;

    private boolean isAuthorizeComplete = false;

    public DspSettings() {
        Log.d("DspSettings", "init isSpeaker:" + isSpeaker);
    }

    public boolean isBypass(Context context) {
        // Example: isSpeaker true and no headphone handling gives bypass; once
        // shouldHandleHeadphones is true the speaker flag no longer counts and only sample-rate
        // support decides.
        boolean isOutput = isSpeaker && !AppHelper.shouldHandleHeadphones(context);
        return isOutput || !isSampleRateSupported;
    }

    public boolean isConvolverOnByUser() {
        Log.d("DspSettings","useConvolver " + useConvolver);
        return useConvolver;
    }

    public boolean isSpeaker(Context context) {
        // Headphone handling wins over the stored flag, so this returns false whatever isSpeaker
        // holds.
        if (AppHelper.shouldHandleHeadphones(context)) {
            return false;
        }

        return isSpeaker;
    }

    public void setIsSpeaker(Context context, boolean value) {
        Log.d("DspSettings","setIsSpeaker " + value);
        // The preference stores the inverse: value true writes false under
        // "is_headphone_plugged_in".
        AppHelper.putBooleanPref(context, "is_headphone_plugged_in", !value);
        isSpeaker = value;
    }

    @Override
    public String toString() {
        return "DspSettings{" +
                "useConvolver=" + useConvolver +
                ", useLimiter=" + useLimiter +
                ", isSpeaker=" + isSpeaker +
                ", isSampleRateSupported=" + isSampleRateSupported +
                ", isAuthorizeComplete=" + isAuthorizeComplete +
                '}';
    }

    public int getConvolverState(Context context) {
        return getStateHelper(context, useConvolver);
    }

    public int getLimiterState(Context context) {
        return getStateHelper(context, useLimiter);
    }

    public boolean isAuthorizeComplete() {
        return isAuthorizeComplete;
    }

    public boolean isConvolverActive(Context context) {
        // True only when not bypassed and the convolver toggle is set.
        return getConvolverState(context) == ON;
    }

    private int getStateHelper(Context context, boolean toggleState) {
        if (isBypass(context)) {
            return DISABLED;
        }

        return toggleState ? ON : OFF;
    }

    public void setIsAuthorizeComplete(boolean authorizeComplete) {
        isAuthorizeComplete = authorizeComplete;
    }

    public void setSampleRateSupported(boolean sampleRateSupported) {
        isSampleRateSupported = sampleRateSupported;
    }

    public void setUseConvolver(boolean useConvolver) {
        this.useConvolver = useConvolver;
    }

    public void setUseLimiter(Context context, boolean useLimiter) {

        // While bypassed the limiter toggle is ignored and keeps its previous value;
        // setUseConvolver has no such check.
        if (isBypass(context)) {
            return;
        }
        this.useLimiter = useLimiter;
    }

}
