// Stands in for Compose UI text's TextPaint.setAlpha extension under the invented name db.TextStyles.applyScale
// (app.text.ShaderSpan, Compose's ShaderBrushSpan, applies its alpha through it).
package db;

import android.text.TextPaint;

public final class TextStyles {
    private TextStyles() {
    }

    /** A NaN alpha leaves the paint's alpha as it is; else it is clamped to 0..1 and set as 0..255. */
    public static void applyScale(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
