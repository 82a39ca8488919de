/*
 * Each factory method builds a new object that reads shuffle and repeat mode from the default
 * preferences once, at construction. Changes to the public fields stay in memory until save()
 * writes both back, so two instances don't see each other's unsaved changes.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * The player's play mode as kept in the default preferences: the shuffle flag and the repeat mode
 * (PlaybackStateCompat.REPEAT_MODE_NONE, _ONE or _ALL). Every lookup reads the stored values again,
 * and save() writes them back.
 */
public final class PlayModeSettings {
    private static final String KEY_SHUFFLE = "play_mode_shuffle";
    private static final String KEY_REPEAT = "play_mode_repeat";

    private final Context context;
    public boolean shuffle;
    public int mode;

    private PlayModeSettings(Context context) {
        // Holding the application context keeps an activity passed in from being retained by this
        // object.
        this.context = context.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.shuffle = prefs.getBoolean(KEY_SHUFFLE, false);
        // With nothing stored, shuffle is off and the mode is REPEAT_MODE_NONE.
        this.mode = prefs.getInt(KEY_REPEAT, PlaybackStateCompat.REPEAT_MODE_NONE);
    }

    public static PlayModeSettings load(Context context) {
        return new PlayModeSettings(context);
    }

    public static PlayModeSettings getInstance(Context context) {
        return load(context);
    }

    public static PlayModeSettings get(Context context) {
        return load(context);
    }

    public static PlayModeSettings fromContext(Context context) {
        return load(context);
    }

    public boolean isRepeatOne() {
        return mode == PlaybackStateCompat.REPEAT_MODE_ONE;
    }

    public boolean isRepeatAll() {
        return mode == PlaybackStateCompat.REPEAT_MODE_ALL;
    }

    /**
     * apply() updates the in-memory preferences at once and writes the disk asynchronously; both
     * fields are always written together.
     */
    public void save() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(KEY_SHUFFLE, shuffle)
                .putInt(KEY_REPEAT, mode)
                .apply();
    }
}
