// Stands in for androidx.compose.ui.graphics.ColorKt under its real name (imported instead of graphics.ColorKt).
package z0;

public final class ColorKt {
    private ColorKt() {
    }

    /** Color(0xAARRGGBB) as a packed colour. */
    public static long fromArgb(long argb) {
        return r_2.color((int) argb);
    }

    /** isSystemInDarkTheme() */
    public static boolean isDarkTheme(i0.h_2 composer) {
        int mode = composer.getContext().getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
