/*
 * Builds the app's TypeScale once, when the class loads, from fifteen TextStyleSpec entries that
 * share the default font family. Each entry sets a font size, a weight (regular or emphasis), a
 * letter spacing and a line height in sp. The scale takes them in a fixed order starting from the
 * largest regular size, and AppTheme hands the result to ThemeProvider.
 */
package ui.theme;

import font.TypefaceFamilies;
import font.TypefaceFamily;
import font.TypefaceWeight;

import material.TypeScale;

import text.TextStyleSpec;

import textunit.TextUnits;

import units.TextStyles;

public final class TypographyDefaults {
    public static final TypeScale typography;

    static {
        TypefaceFamily fontFamily = TypefaceFamilies.DEFAULT;
        TypefaceWeight.Defaults weightDefaults = TypefaceWeight.defaults;
        TypefaceWeight regularWeight = TypefaceWeight.standard;
        long tightSpacing = TextStyles.sp(0.25);
        // checkSpecified runs on tightSpacing before its unit and value are taken apart on the
        // next line.
        TextStyles.checkSpecified(tightSpacing);
        // Same unit as tightSpacing, with the value negated
        long negativeSpacing = TextStyles.pack(TextUnits.rawType(tightSpacing), -TextUnits.value(tightSpacing));
        // The largest style is the only one with negative spacing: 57 sp text, -0.25 sp spacing
        // and a 64 sp line height.
        TextStyleSpec regular57 = new TextStyleSpec(0L, TextStyles.sp(57), regularWeight, null, fontFamily, negativeSpacing, null, null, TextStyles.sp(64), 196441);
        // Sizes 45 down to 22 use zero spacing, and each line height is larger than its size, from
        // 45 on 52 down to 22 on 28.
        TextStyleSpec regular45 = new TextStyleSpec(0L, TextStyles.sp(45), regularWeight, null, fontFamily, TextStyles.sp(0), null, null, TextStyles.sp(52), 196441);
        TextStyleSpec regular36 = new TextStyleSpec(0L, TextStyles.sp(36), regularWeight, null, fontFamily, TextStyles.sp(0), null, null, TextStyles.sp(44), 196441);
        TextStyleSpec regular32 = new TextStyleSpec(0L, TextStyles.sp(32), regularWeight, null, fontFamily, TextStyles.sp(0), null, null, TextStyles.sp(40), 196441);
        TextStyleSpec regular28 = new TextStyleSpec(0L, TextStyles.sp(28), regularWeight, null, fontFamily, TextStyles.sp(0), null, null, TextStyles.sp(36), 196441);
        TextStyleSpec regular24 = new TextStyleSpec(0L, TextStyles.sp(24), regularWeight, null, fontFamily, TextStyles.sp(0), null, null, TextStyles.sp(32), 196441);
        TextStyleSpec regular22 = new TextStyleSpec(0L, TextStyles.sp(22), regularWeight, null, fontFamily, TextStyles.sp(0), null, null, TextStyles.sp(28), 196441);
        TypefaceWeight emphasisWeight = TypefaceWeight.emphasis;
        TextStyleSpec emphasis16 = new TextStyleSpec(0L, TextStyles.sp(16), emphasisWeight, null, fontFamily, TextStyles.sp(0.1), null, null, TextStyles.sp(24), 196441);
        TextStyleSpec emphasis14 = new TextStyleSpec(0L, TextStyles.sp(14), emphasisWeight, null, fontFamily, TextStyles.sp(0.1), null, null, TextStyles.sp(20), 196441);
        // Identical to emphasis14 but a separate object; it is passed as the thirteenth argument,
        // after regular12, not next to emphasis14.
        TextStyleSpec emphasis14Repeat = new TextStyleSpec(0L, TextStyles.sp(14), emphasisWeight, null, fontFamily, TextStyles.sp(0.1), null, null, TextStyles.sp(20), 196441);
        TextStyleSpec regular16 = new TextStyleSpec(0L, TextStyles.sp(16), regularWeight, null, fontFamily, TextStyles.sp(0.5), null, null, TextStyles.sp(24), 196441);
        TextStyleSpec regular14 = new TextStyleSpec(0L, TextStyles.sp(14), regularWeight, null, fontFamily, TextStyles.sp(0.25), null, null, TextStyles.sp(20), 196441);
        TextStyleSpec regular12 = new TextStyleSpec(0L, TextStyles.sp(12), regularWeight, null, fontFamily, TextStyles.sp(0.4), null, null, TextStyles.sp(16), 196441);
        // The last two styles, 12 sp and 11 sp with emphasis weight, 0.5 sp spacing and a 16 sp
        // line height, are built inline as the fourteenth and fifteenth arguments.
        TypeScale scale = new TypeScale(regular57, regular45, regular36, regular32, regular28, regular24, regular22, emphasis16, emphasis14, regular16, regular14, regular12, emphasis14Repeat, new TextStyleSpec(0L, TextStyles.sp(12), emphasisWeight, null, fontFamily, TextStyles.sp(0.5), null, null, TextStyles.sp(16), 196441), new TextStyleSpec(0L, TextStyles.sp(11), emphasisWeight, null, fontFamily, TextStyles.sp(0.5), null, null, TextStyles.sp(16), 196441));
        typography = scale;
    }
}
