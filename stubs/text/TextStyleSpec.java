// Stands in for Compose's TextStyle under the invented name text.TextStyleSpec, with the constructor that
// ui.theme.TypographyDefaults calls (colour, font size, weight, style, family, letter spacing, …, line height; sizes
// are packed TextUnits); the stand-in text views keep their own style.
package text;

import font.TypefaceFamily;
import font.TypefaceWeight;

public final class TextStyleSpec {
    public TextStyleSpec(long color, long fontSize, TypefaceWeight fontWeight, Object fontStyle,
            TypefaceFamily fontFamily, long letterSpacing, Object baselineShift, Object textAlign, long lineHeight,
            int defaults) {
    }
}
