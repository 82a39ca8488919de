package theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import app.download.AppHelper;

/**
 * The dark_mode setting: the stored value is the chosen position in R.array.dark_mode_type,
 * 0 follow the system, 1 light, 2 dark.
 */
public final class ThemeUtils {
    private static final int[] NIGHT_MODES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};

    public static int getDarkModeIndex(Context context) {
        return AppHelper.getIntPref(context, "dark_mode", 0);
    }

    public static void applyDarkMode(Context context) {
        int index = getDarkModeIndex(context);
        AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[index >= 0 && index < NIGHT_MODES.length ? index : 0]);
    }

    /**
     * Called before the activity's onCreate, so the first layout already has the chosen mode.
     */
    public static void applyTheme(Activity activity) {
        applyDarkMode(activity);
    }

    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
