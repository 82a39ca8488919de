/*
 * Supplies the app's color theme to Compose content. The static block builds fixed light and dark
 * color schemes from ColorTokens once, when the class loads. ThemedContent records which of its
 * parameters changed, reads darkTheme from the system when the caller left it defaulted, and then
 * picks a scheme: on API 31 and later one built from the device palette found through the Context,
 * otherwise the fixed light or dark scheme. It passes that scheme, the current shapes and
 * TypographyDefaults.typography to ThemeProvider.provide around the content, and registers a
 * ContentLambda so that a restart calls it again.
 */
package ui.theme;

import android.content.Context;
import android.os.Build;

import androidx.activity.o_2;
import androidx.compose.ui.platform.z_2;

import kotlin.jvm.functions.Function2;

import z0.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import material.AudioConstants;
import material.DynamicPalette;
import material.GroupInfo;
import material.MediaItemsBrowser;
import material.ShapeLocals;
import material.ThemeProvider;

import i0.Composer;
import i0.RestartScope;

public final class AppTheme {
    /**
     * Built from tokens 01 to 25; it is used when dynamic color is off and darkTheme is false, and
     * it is also ThemedContent's starting scheme.
     */
    public static final AudioConstants lightColors;
    /**
     * Built from tokens 26 to 50 and used when dynamic color is off and darkTheme is true.
     */
    public static final AudioConstants darkColors;

    static {
        long color01 = ColorTokens.paletteColor01;
        long color02 = ColorTokens.paletteColor02;
        long color03 = ColorTokens.paletteColor03;
        long color04 = ColorTokens.paletteColor04;
        long color05 = ColorTokens.paletteColor05;
        long color06 = ColorTokens.paletteColor06;
        long color07 = ColorTokens.paletteColor07;
        long color08 = ColorTokens.paletteColor08;
        long color09 = ColorTokens.paletteColor09;
        long color10 = ColorTokens.paletteColor10;
        long color11 = ColorTokens.paletteColor11;
        long color12 = ColorTokens.paletteColor12;
        long color13 = ColorTokens.paletteColor13;
        long color14 = ColorTokens.paletteColor14;
        long color15 = ColorTokens.paletteColor15;
        long color16 = ColorTokens.paletteColor16;
        long color17 = ColorTokens.paletteColor17;
        long color18 = ColorTokens.paletteColor18;
        long color19 = ColorTokens.paletteColor19;
        long color20 = ColorTokens.paletteColor20;
        long color21 = ColorTokens.paletteColor21;
        long color22 = ColorTokens.paletteColor22;
        long color23 = ColorTokens.paletteColor23;
        long color24 = ColorTokens.paletteColor24;
        // Tokens are passed out of numeric order: after color12 come 17 to 22, then 25, 24, 13,
        // 15, 14, 16 and 23, so a token's number does not give its argument slot. The fifth slot
        // gets 0L.
        lightColors = GroupInfo.lightScheme(color01, color02, color03, color04, 0L, color05, color06, color07, color08, color09, color10, color11, color12, color17, color18, color19, color20, color21, color22, ColorTokens.paletteColor25, color24, color13, color15, color14, color16, color23, 403177488);
        long color26 = ColorTokens.paletteColor26;
        long color27 = ColorTokens.paletteColor27;
        long color28 = ColorTokens.paletteColor28;
        long color29 = ColorTokens.paletteColor29;
        long color30 = ColorTokens.paletteColor30;
        long color31 = ColorTokens.paletteColor31;
        long color32 = ColorTokens.paletteColor32;
        long color33 = ColorTokens.paletteColor33;
        long color34 = ColorTokens.paletteColor34;
        long color35 = ColorTokens.paletteColor35;
        long color36 = ColorTokens.paletteColor36;
        long color37 = ColorTokens.paletteColor37;
        long color38 = ColorTokens.paletteColor38;
        long color39 = ColorTokens.paletteColor39;
        long color40 = ColorTokens.paletteColor40;
        long color41 = ColorTokens.paletteColor41;
        long color42 = ColorTokens.paletteColor42;
        long color43 = ColorTokens.paletteColor43;
        long color44 = ColorTokens.paletteColor44;
        long color45 = ColorTokens.paletteColor45;
        long color46 = ColorTokens.paletteColor46;
        long color47 = ColorTokens.paletteColor47;
        long color48 = ColorTokens.paletteColor48;
        long color49 = ColorTokens.paletteColor49;
        // Mirrors the light call slot for slot, with each dark token numbered 25 above the light
        // token in the same slot; for example 25 becomes 50 and 13 becomes 38.
        darkColors = GroupInfo.darkScheme(color26, color27, color28, color29, 0L, color30, color31, color32, color33, color34, color35, color36, color37, color42, color43, color44, color45, color46, color47, ColorTokens.paletteColor50, color49, color38, color40, color39, color41, color48, 403177488);
    }

    public static final void ThemedContent(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        int darkThemeBits;
        Function2<? super Composer, ? super Integer, Unit> body;
        boolean dynamicColor;
        int contentBits;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer current = composer.startRestartGroup(3085181);
        // Bits 1 to 3 of changed (mask 14) hold darkTheme's change state. When the caller left
        // them at 0 the composer is asked, and 4 marks the value changed while 2 marks it the
        // same; a defaulted darkTheme always gets 2.
        if ((changed & 14) == 0) {
            int darkThemeDefaulted = defaults & 1;
            dirty = changed;
            if (darkThemeDefaulted == 0 && current.changed(darkTheme)) {
                darkThemeBits = 4;
            } else {
                darkThemeBits = 2;
            }
            dirty |= darkThemeBits;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 (mask 112) hold the same for content, with 32 for changed and 16 for the
        // same; when bit 1 of defaults is set, 48 is set without asking the composer.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            body = content;
        } else {
            body = content;
            if ((changed & 112) == 0) {
                if (current.changedInstance(body)) {
                    contentBits = 32;
                } else {
                    contentBits = 16;
                }
                dirty |= contentBits;
            }
        }
        // The body is skipped only when the composer is skipping and (dirty & 91) equals 18, which
        // happens when darkTheme is marked 2, content is marked 16 and bits 0, 3 and 6 are clear.
        if (((dirty & 91) ^ 18) != 0 || !current.getSkipping()) {
            current.startDefaults();
            // When bit 0 of changed is clear or the defaults are invalid, a defaulted darkTheme is
            // read from ColorKt.isDarkTheme; otherwise the defaults group is skipped and the
            // darkTheme passed in stands. In both cases, dirty &= -15 clears bits 1 to 3 when
            // darkTheme is defaulted.
            if ((changed & 1) == 0 || current.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                    darkTheme = ColorKt.isDarkTheme(current);
                }
            } else {
                current.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            current.endDefaults();
            // Dynamic colors are available from Android 12 (API 31)
            if (Build.VERSION.SDK_INT >= 31) {
                dynamicColor = true;
            } else {
                dynamicColor = false;
            }
            // Starts from the fixed light scheme, which the branches below replace in every case
            // except the fixed light one.
            AudioConstants audioConstants = lightColors;
            if (dynamicColor && darkTheme) {
                // Each of the four branches opens a replaceable group with its own key, so the
                // composer can track a switch from one branch to another.
                current.startReplaceableGroup(3085674);
                Context context = (Context) current.consume(z_2.b_4);
                Intrinsics.checkNotNullParameter(context, "context");
                DynamicPalette darkPalette = o_2.x(context);
                // The dynamic scheme takes its slots from the device palette and passes 0L in the
                // four slots where the fixed schemes pass tokens 13 to 16.
                audioConstants = GroupInfo.darkScheme(darkPalette.tone13, darkPalette.tone16, darkPalette.tone15, darkPalette.tone12, darkPalette.tone14, darkPalette.tone20, darkPalette.tone23, darkPalette.tone22, darkPalette.tone19, darkPalette.tone27, darkPalette.tone30, darkPalette.tone29, darkPalette.tone26, darkPalette.tone05, darkPalette.tone03, darkPalette.tone05, darkPalette.tone03, darkPalette.tone10, darkPalette.tone07, darkPalette.tone03, darkPalette.tone04, 0L, 0L, 0L, 0L, darkPalette.tone08, 466092032);
                current.endReplaceableGroup();
            } else if (dynamicColor && !darkTheme) {
                current.startReplaceableGroup(3085760);
                Context context2 = (Context) current.consume(z_2.b_4);
                Intrinsics.checkNotNullParameter(context2, "context");
                DynamicPalette lightPalette = o_2.x(context2);
                audioConstants = GroupInfo.lightScheme(lightPalette.tone14, lightPalette.tone11, lightPalette.tone12, lightPalette.tone17, lightPalette.tone13, lightPalette.tone21, lightPalette.tone18, lightPalette.tone19, lightPalette.tone24, lightPalette.tone28, lightPalette.tone25, lightPalette.tone26, lightPalette.tone31, lightPalette.tone01, lightPalette.tone05, lightPalette.tone01, lightPalette.tone05, lightPalette.tone06, lightPalette.tone10, lightPalette.tone04, lightPalette.tone02, 0L, 0L, 0L, 0L, lightPalette.tone09, 466092032);
                current.endReplaceableGroup();
            } else if (darkTheme) {
                current.startReplaceableGroup(3085830);
                current.endReplaceableGroup();
                audioConstants = darkColors;
            } else {
                current.startReplaceableGroup(3085862);
                current.endReplaceableGroup();
            }
            // Content's change bits (mask 112) are shifted left by 6 into mask 7168, matching
            // body's place as the fourth argument.
            ThemeProvider.provide(audioConstants, (MediaItemsBrowser) current.consume(ShapeLocals.localShapes), TypographyDefaults.typography, body, current, ((dirty << 6) & 7168) | 384, 0);
        } else {
            current.skipToGroupEnd();
        }
        // A non-null scope gets a ContentLambda holding the darkTheme resolved above, so a restart
        // reuses that value instead of asking the system again.
        RestartScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.update(new ContentLambda(darkTheme, content, changed, defaults));
        }
    }

    // Re-runs ThemedContent with the same arguments when its scope restarts.
    private static final class ContentLambda extends Lambda implements Function2 {
        /**
         * These fields hold the captured call arguments, which are replayed on each call with only
         * bit 0 of $$changed added.
         */
        final int $$changed;
        final int $$default;
        final Function2<? super Composer, ? super Integer, Unit> $content;
        final boolean $darkTheme;

        ContentLambda(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults) {
            super(2);
            this.$darkTheme = darkTheme;
            this.$content = content;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Setting bit 0 of changed makes the re-run take the branch that keeps the stored
            // darkTheme; the second argument is read and then discarded.
            AppTheme.ThemedContent(this.$darkTheme, this.$content, composer, this.$$changed | 1, this.$$default);
            return Unit.INSTANCE;
        }
    }
}
