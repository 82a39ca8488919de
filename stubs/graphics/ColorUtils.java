// Stands in for the colour helper as the code names it (graphics.ColorUtils): HSVToColor = android.graphics.Color.HSVToColor.
package graphics;

import android.graphics.Color;

public final class ColorUtils {
    public static int HSVToColor(float[] hsv) {
        return Color.HSVToColor(hsv);
    }
}
