/*
 * Defines the fifty fixed colors of the app theme as packed color longs, each converted from an
 * ARGB literal by ColorKt.fromArgb when the class loads. AppTheme builds its fixed light scheme
 * from tokens 01 to 25 and its dark scheme from tokens 26 to 50, and the dark token in each slot
 * is numbered 25 above the light one.
 */
package ui.theme;

import z0.ColorKt;

public final class ColorTokens {
    /**
     * A token's number does not give its slot in a scheme, because AppTheme passes 13 to 16 and 23
     * to 25 out of order; check the scheme call before changing a value.
     */
    public static final long paletteColor01 = ColorKt.fromArgb(4284960932L);
    /**
     * Several tokens repeat a literal: 02, 06, 10 and 15 all use this one. Each is a separate
     * field, so editing one leaves the others unchanged.
     */
    public static final long paletteColor02 = ColorKt.fromArgb(4294967295L);
    public static final long paletteColor03 = ColorKt.fromArgb(4293582335L);
    public static final long paletteColor04 = ColorKt.fromArgb(4280352861L);
    public static final long paletteColor05 = ColorKt.fromArgb(4287638460L);
    public static final long paletteColor06 = ColorKt.fromArgb(4294967295L);
    public static final long paletteColor07 = ColorKt.fromArgb(4294564095L);
    public static final long paletteColor08 = ColorKt.fromArgb(4281401416L);
    public static final long paletteColor09 = ColorKt.fromArgb(4289725839L);
    public static final long paletteColor10 = ColorKt.fromArgb(4294967295L);
    public static final long paletteColor11 = ColorKt.fromArgb(4294957038L);
    public static final long paletteColor12 = ColorKt.fromArgb(4282056752L);
    public static final long paletteColor13 = ColorKt.fromArgb(4289930782L);
    public static final long paletteColor14 = ColorKt.fromArgb(4294565596L);
    public static final long paletteColor15 = ColorKt.fromArgb(4294967295L);
    public static final long paletteColor16 = ColorKt.fromArgb(4282453515L);
    /**
     * Tokens 17 and 19 share one literal, and 18, 20, 42, 44 and 49 share another.
     */
    public static final long paletteColor17 = ColorKt.fromArgb(4294966270L);
    public static final long paletteColor18 = ColorKt.fromArgb(4280032031L);
    public static final long paletteColor19 = ColorKt.fromArgb(4294966270L);
    public static final long paletteColor20 = ColorKt.fromArgb(4280032031L);
    public static final long paletteColor21 = ColorKt.fromArgb(4293386476L);
    public static final long paletteColor22 = ColorKt.fromArgb(4282991951L);
    public static final long paletteColor23 = ColorKt.fromArgb(4286149758L);
    public static final long paletteColor24 = ColorKt.fromArgb(4294242292L);
    public static final long paletteColor25 = ColorKt.fromArgb(4281413683L);
    /**
     * The dark tokens also repeat some light literals: 29 matches 03, 33 matches 07, 37 matches 11
     * and 41 matches 14, while 43, 45 and 50 share one value.
     */
    public static final long paletteColor26 = ColorKt.fromArgb(4291869951L);
    public static final long paletteColor27 = ColorKt.fromArgb(4281867890L);
    public static final long paletteColor28 = ColorKt.fromArgb(4283381643L);
    public static final long paletteColor29 = ColorKt.fromArgb(4293582335L);
    public static final long paletteColor30 = ColorKt.fromArgb(4293767679L);
    public static final long paletteColor31 = ColorKt.fromArgb(4283498611L);
    public static final long paletteColor32 = ColorKt.fromArgb(4285792416L);
    public static final long paletteColor33 = ColorKt.fromArgb(4294564095L);
    public static final long paletteColor34 = ColorKt.fromArgb(4294946274L);
    public static final long paletteColor35 = ColorKt.fromArgb(4284416077L);
    public static final long paletteColor36 = ColorKt.fromArgb(4287037549L);
    public static final long paletteColor37 = ColorKt.fromArgb(4294957038L);
    public static final long paletteColor38 = ColorKt.fromArgb(4294097077L);
    public static final long paletteColor39 = ColorKt.fromArgb(4287372568L);
    public static final long paletteColor40 = ColorKt.fromArgb(4284486672L);
    public static final long paletteColor41 = ColorKt.fromArgb(4294565596L);
    public static final long paletteColor42 = ColorKt.fromArgb(4280032031L);
    public static final long paletteColor43 = ColorKt.fromArgb(4293321189L);
    public static final long paletteColor44 = ColorKt.fromArgb(4280032031L);
    public static final long paletteColor45 = ColorKt.fromArgb(4293321189L);
    public static final long paletteColor46 = ColorKt.fromArgb(4282991951L);
    public static final long paletteColor47 = ColorKt.fromArgb(4291478736L);
    public static final long paletteColor48 = ColorKt.fromArgb(4287860633L);
    public static final long paletteColor49 = ColorKt.fromArgb(4280032031L);
    public static final long paletteColor50 = ColorKt.fromArgb(4293321189L);

    static {
        ColorKt.fromArgb(4284960932L);
        ColorKt.fromArgb(4289930782L);
    }
}
