package settings;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.ComponentActivity;

import app.download.AppHelper;
import com.evrarel.preciseq.util.AppUtil;

/**
 * The stored play mode: shuffle and a repeat mode in PlaybackStateCompat terms (none, one, all).
 * The Compose screens choose a mode by index instead (0 in order, 1 repeat all, 2 repeat one;
 * index 3 of the labels is shuffle on top of mode 1); save() stores whichever of the two was
 * changed. Each caller reads a fresh copy and saves it back.
 */
public final class PlayModeSettings {
    private static final int[] REPEAT_MODES = {PlaybackStateCompat.REPEAT_MODE_NONE,
            PlaybackStateCompat.REPEAT_MODE_ALL, PlaybackStateCompat.REPEAT_MODE_ONE};

    public final Context context;
    public boolean shuffle;
    public int repeatMode;
    public int mode;
    public boolean purchased;
    private final int loadedMode;

    private PlayModeSettings(Context context) {
        this.context = context;
        shuffle = AppHelper.getBooleanPref(context, "play_mode_shuffle", false);
        repeatMode = AppHelper.getIntPref(context, "play_mode_repeat", PlaybackStateCompat.REPEAT_MODE_NONE);
        mode = modeOf(repeatMode);
        loadedMode = mode;
        purchased = isPurchased();
    }

    public static PlayModeSettings getInstance(Context context) {
        return new PlayModeSettings(context);
    }

    public static PlayModeSettings load(Context context) {
        return getInstance(context);
    }

    public static PlayModeSettings get(Context context) {
        return getInstance(context);
    }

    public static PlayModeSettings fromContext(Context context) {
        return getInstance(context);
    }

    private static int modeOf(int repeatMode) {
        for (int i = 0; i < REPEAT_MODES.length; i++) {
            if (REPEAT_MODES[i] == repeatMode) {
                return i;
            }
        }
        return 0;
    }

    public void save() {
        if (mode != loadedMode && mode >= 0 && mode < REPEAT_MODES.length) {
            repeatMode = REPEAT_MODES[mode];
        }
        AppHelper.putBooleanPref(context, "play_mode_shuffle", shuffle);
        AppHelper.putIntPref(context, "play_mode_repeat", repeatMode);
    }

    public boolean isRepeatOne() {
        return repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE;
    }

    public boolean isRepeatAll() {
        return repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL;
    }

    public int getPlayModeIndex() {
        return shuffle ? 3 : mode;
    }

    /**
     * The purchase state the main view model holds (Google Play or Alipay); unknown counts as not
     * purchased, and so does a context that is not an activity.
     */
    public boolean isPurchased() {
        if (!(context instanceof ComponentActivity)) {
            return false;
        }
        Boolean value = AppUtil.obtainMainViewModel((ComponentActivity) context).getPurchased().getValue();
        return value != null && value;
    }
}
