/*
 * Applies an equaliser in native code to float samples and rebuilds the filters whenever the
 * service's DSP settings change. The processor is its own LifecycleOwner: on the main looper it
 * moves to STARTED and observes MediaPlaybackService.dspSettingsLiveData. Each change gathers
 * headphone, target and PEQ bands; if any band set differs, it swaps in a new native handle and
 * starts a fade-in. queueInput scales samples in place for the fade and amplitude offset, then
 * calls processSignal. eqHandle is replaced only under the instance lock, which queueInput and
 * onConfigure also hold.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import eq.EqDefaultsFactory;

import app.download.AppHelper;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.util.AppUtil;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MyPeqAudioProcessor extends BaseAudioProcessor implements LifecycleOwner {
    public Context context;
    public float[] eqLevels;
    /**
     * Peaking filters, one row per filter; the rows go unchanged to initializeEq together with the
     * four other band sets.
     */
    public float[][] peqBands;
    public float[][] lowPassBands;
    public float[][] highPassBands;
    public float[][] lowShelfBands;
    public float[][] highShelfBands;
    /**
     * Gain in decibels applied to every sample before filtering; 0 at first, set to -0.5 on each
     * settings change and then overridden by the selected target's offset.
     */
    public float amplitudeOffset;
    public boolean convolverActive;
    /**
     * Remaining fade-in time; set to 0.5 after a filter change, counted down by queueInput and
     * zeroed by onFlush.
     */
    public float rampTime;

    public LifecycleRegistry lifecycleRegistry;

    /**
     * Native equaliser handle from initializeEq; 0 until onConfigure or a settings change creates
     * one.
     */
    public long eqHandle;

    static {
        System.loadLibrary("native-lib");
    }

    public static native void processSignal(long pointer, int numSamples, ByteBuffer inputBuffer, int inputBufferPosition, ByteBuffer outputBuffer, int outputBufferPosition);

    public static native long initializeEq(int sampleRate, int channelCount, int blockSize, float[] eqLevels, float[][] peqBands, float[][] lowPassBands, float[][] highPassBands, float[][] lowShelfBands, float[][] highShelfBands, boolean convolverActive);

    public static native void freeEq(long pointer);

    public MyPeqAudioProcessor(Context context) {
        super();
        this.context = context;
        this.eqLevels = new float[4];
        this.peqBands = new float[0][];
        this.lowPassBands = new float[0][];
        this.highPassBands = new float[0][];
        this.lowShelfBands = new float[0][];
        this.highShelfBands = new float[0][];
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // LiveData.observe must be called on the main thread, hence the post; moving to STARTED
        // lets this owner's observer receive values.
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
                // 观察DSP设置的变化
                ((MediaPlaybackService)context).dspSettingsLiveData.observe(MyPeqAudioProcessor.this, new Observer<DspSettings>() {
                    @Override
                    public void onChanged(DspSettings dspSettings) {
                        if (dspSettings != null) {
                            // 卷积器已激活且耳机选择不是自定义脉冲
                            boolean isActive = dspSettings.isConvolverActive(context) && !"custom_impulse".equals(AppHelper.getStringPref(context, "headphone_selection"));
                            boolean wasActive = convolverActive;
                            convolverActive = isActive;
                            boolean isEqDisabled = AppHelper.isEqDisabled(context);
                            // Set before applyHeadphoneEq, which may replace it with the selected
                            // target's offset; without a target, -0.5 stays.
                            amplitudeOffset = -0.5f;

                            String[] eqPrefs = new String[]{"eq_bass", "eq_treble"};
                            int[] eqDefaultsPrefs = new int[]{R.integer.eq_bass_default, R.integer.eq_treble_default};

                            for (int i = 0;i < 2; i++) {
                                float levelValue = (float)AppHelper.getIntPref(context, eqPrefs[i], 0) / 2.0F;
                                float eqValue = (float)context.getResources().getInteger(eqDefaultsPrefs[i]) / 2.0F;
                                levelValue =  AppHelper.getBooleanPref(context, "eq_switch", false) ? levelValue : eqValue;
                                levelValue = convolverActive && EqTarget.isDefault(context) == true ? levelValue : 0.0F;
                                if (eqLevels[i] != levelValue) {
                                    eqLevels[i] = levelValue;
                                }
                            }

                            eqLevels[0] = 0.0F;
                            eqLevels[1] = 0.0F;
                            eqLevels[2] = 0.0F;
                            // 卷积器激活时叠加所选耳机的均衡参数
                            float[][] filters = applyHeadphoneEq(context, new float[][]{}, convolverActive, MyPeqAudioProcessor.this);
                            // These four sets stay empty unless the PEQ switch is on and EQ is not
                            // disabled, so turning PEQ off clears them.
                            float[][] tmpLowPassBands = new float[][]{};
                            float[][] tmpHighPassBands = new float[][]{};
                            float[][] tmpLowShelfBands = new float[][]{};
                            float[][] tmpHighShelfBands = new float[][]{};

                            boolean isDspPeqActive = AppHelper.getBooleanPref(context, "peq_button", false);
                            if (!isEqDisabled && isDspPeqActive) {
                                // Judging by where each row is stored, row 0 holds peaking filters
                                // appended after the headphone curves, then low pass, high pass,
                                // low shelf and high shelf.
                                float[][][] peqFilters = PeqParameter.getPeqParameters(context).toEqMatrix();
                                filters = AppUtil.concatArrays(filters, peqFilters[0]);
                                tmpLowPassBands = peqFilters[1];
                                tmpHighPassBands = peqFilters[2];
                                tmpLowShelfBands = peqFilters[3];
                                tmpHighShelfBands = peqFilters[4];
                                Log.d("", Arrays.deepToString(filters));
                                Log.d("", "lowPassNew " + Arrays.deepToString(tmpLowPassBands));
                                Log.d("", "highPassNew " + Arrays.deepToString(tmpHighPassBands));
                                Log.d("", "lowShelfNew " + Arrays.deepToString(tmpLowShelfBands));
                                Log.d("", "highShelfNew " + Arrays.deepToString(tmpHighShelfBands));
                            }

                            if (((MediaPlaybackService)context).isResonanceEnabled()) {
                                filters = AppUtil.concatArrays(filters, new float[][]{});
                                tmpHighShelfBands = AppUtil.concatArrays(tmpHighShelfBands, new float[][]{});
                            }

                            // Each band set is compared by content, so a settings update with
                            // identical bands leaves the running equaliser and the audio
                            // untouched.
                            boolean active = false;
                            if (!Arrays.deepEquals(peqBands, filters)) {
                                peqBands = filters;
                                active = true;
                            }
                            if (!Arrays.deepEquals(lowPassBands, tmpLowPassBands)) {
                                lowPassBands = tmpLowPassBands;
                                active = true;
                            }
                            if (!Arrays.deepEquals(highPassBands, tmpHighPassBands)) {
                                highPassBands = tmpHighPassBands;
                                active = true;
                            }
                            if (!Arrays.deepEquals(lowShelfBands, tmpLowShelfBands)) {
                                lowShelfBands = tmpLowShelfBands;
                                active = true;
                            }
                            if (!Arrays.deepEquals(highShelfBands, tmpHighShelfBands)) {
                                highShelfBands = tmpHighShelfBands;
                                active = true;
                            }
                            if (active) {
                                Log.d("PEQ useDspLiveData change", "eqLevel " + eqLevels[0] + " " + eqLevels[1] + " " + eqLevels[2] + "" + eqLevels[3]);

                                // The old equaliser is freed under the lock that queueInput processes under.
                                synchronized (MyPeqAudioProcessor.this) {
                                    long oldHandle = eqHandle;
                                    // 参数变化后重新初始化均衡器
                                    eqHandle = initializeEq(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4096, eqLevels, peqBands, lowPassBands, highPassBands, lowShelfBands, highShelfBands, false);
                                    freeEq(oldHandle);
                                }
                                // Starts the fade-in that queueInput counts down.
                                rampTime = 0.5F;
                            }

                            Log.d("", "isActive " + convolverActive);
                        }
                    }
                });
            }
        });
    }

    @Override
    public final boolean isActive() {
        // Always active, so queueInput runs on every buffer even when no bands are set.
        return true;
    }

    /**
     * Appends, in order, the selected headphone's curve, the selected target's curve for that
     * headphone type, and that type's defaults when the default target is chosen. Returns filters
     * unchanged when inactive, when EQ is disabled or when no headphone is selected. When a target
     * exists and a processor is given, the processor's amplitudeOffset is taken from the target.
     */
    public static float[][] applyHeadphoneEq(Context context, float[][] filters, boolean active, MyPeqAudioProcessor peqAudioProcessor) {
        boolean isEqDisabled = AppHelper.isEqDisabled(context);
        // 获取所选耳机
        Headphone headphone = AppHelper.getSelectedHeadphone(context);
        if (active && !isEqDisabled && headphone != null) {
            float[][] ffArray = headphone.getEq();
            filters = AppUtil.concatArrays(filters, ffArray);
            Log.d("", "selectedHeadphone " + headphone.getId());
            // 获取该耳机类型所选的均衡目标
            EqTarget eqTarget = EqTarget.getSelectedEqTarget(context, headphone.getHeadphoneType());
            if (eqTarget != null) {
                ffArray = eqTarget.getEq();
                filters = AppUtil.concatArrays(filters, ffArray);
                Log.d("", "eqTarget " + eqTarget.getId()+ eqTarget.getType());
                if (peqAudioProcessor != null) {
                    peqAudioProcessor.amplitudeOffset = eqTarget.getAmplitudeOffset();
                }
            }
            // 默认目标时再叠加该耳机类型的默认均衡参数
            if (EqTarget.isDefault(context)) {
                float[][] defaultEqArray = EqDefaultsFactory.forType(headphone.getHeadphoneType()).getEq(context);
                filters = AppUtil.concatArrays(filters, defaultEqArray);
            }
        }

        return filters;
    }

    @Override
    public final synchronized void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        // 按每帧字节数对齐
        int alignResult = remaining / inputAudioFormat.bytesPerFrame;
        int alignedRemaining = inputAudioFormat.bytesPerFrame * alignResult;
        ByteBuffer outputBuffer = replaceOutputBuffer(alignedRemaining);
        float[] levels = eqLevels;
        int count = levels.length;

        int i;
        // 查找非零的电平和增益，结果未被使用
        for (i = 0; i < count && levels[i] == 0.0F; ++i);

        float[][] bands = peqBands;
        if (bands != null) {
            i = bands.length;

            int j;
            for(j = 0; j < i && bands[j][1] == 0.0F; ++j);
        }

        float sample;
        float ramp;
        // Scales each 4-byte float in place in the input buffer, so the native filter reads the
        // scaled values.
        while (inputBuffer.position() + 4 <= limit) {
            sample = inputBuffer.getFloat();
            // 若rampTime大于0，按比例衰减样本并逐步减小rampTime
            if (rampTime > 0.0F) {
                // Gain is 0 while rampTime is above 0.1 and rises linearly to 1 as it nears 0;
                // rampTime 0.05 gives (0.5 − 0.25)/0.5 = 0.5.
                ramp = Math.max((0.5F - rampTime * 5.0F) / 0.5F, 0.0F);
                sample *= ramp;
                // Each float lowers rampTime by 4/(sampleRate·bytesPerFrame), so a frame of 4-byte
                // samples lowers it by 1/sampleRate. 0.5 therefore spans half a second of audio:
                // 0.4 s of silence, then 0.1 s of rising gain.
                rampTime = rampTime - 4.0F / (inputAudioFormat.sampleRate * inputAudioFormat.bytesPerFrame);
            }
            sample *= AppUtil.dbToAmplitude(amplitudeOffset);
            inputBuffer.putFloat(inputBuffer.position() - 4, sample);
        }

        // The position is restored so processSignal reads the scaled samples; byte positions
        // divided by 4 become float indices.
        inputBuffer.position(position);
        processSignal(eqHandle, remaining / inputAudioFormat.bytesPerFrame, inputBuffer, position / 4, outputBuffer, outputBuffer.position() / 4);
        // Input is consumed only up to the last whole frame.
        inputBuffer.position(position + alignedRemaining);
        int outputPosition = outputBuffer.position();
        // The output takes as many bytes as were consumed, since the output format equals the
        // input format.
        outputBuffer.limit(outputBuffer.position() + alignedRemaining);
        outputBuffer.position(outputPosition);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // Frees the last native handle and moves the lifecycle to DESTROYED, which ends the
        // LiveData observation.
        freeEq(eqHandle);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public final synchronized AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
        Log.d("PEQ onConfigure", "channelCount " + inputAudioFormat.channelCount);
        // The new handle is built from the current band fields before the old one is freed, and
        // the lock keeps queueInput from running in between.
        long oldHandle = eqHandle;
        // 按新的音频格式初始化均衡器
        eqHandle = initializeEq(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4096, eqLevels, peqBands, lowPassBands, highPassBands, lowShelfBands, highShelfBands, false);
        freeEq(oldHandle);
        Log.d("PEQ onConfigure", " " + eqHandle);
        // Returning the input format unchanged makes queueInput write as many bytes as it reads.
        return inputAudioFormat;
    }

    @Override
    protected final void onFlush() {
        // A flush cancels any fade in progress, so audio after it plays at full gain.
        rampTime = 0.0F;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
