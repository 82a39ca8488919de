// The app's colours as real Compose Colors for the Kotlin screens: ui.theme.ColorTokens (packed the way Compose packs sRGB).
package theme

import androidx.compose.ui.graphics.Color

/**
 * Wraps each packed value from ui.theme.ColorTokens as a Compose Color, then names the dark and
 * light theme roles after those palette entries.
 */
object ColorTokens {
    val paletteColor01 = Color(ui.theme.ColorTokens.paletteColor01.toULong())
    val paletteColor02 = Color(ui.theme.ColorTokens.paletteColor02.toULong())
    val paletteColor03 = Color(ui.theme.ColorTokens.paletteColor03.toULong())
    val paletteColor05 = Color(ui.theme.ColorTokens.paletteColor05.toULong())
    val paletteColor06 = Color(ui.theme.ColorTokens.paletteColor06.toULong())
    val paletteColor07 = Color(ui.theme.ColorTokens.paletteColor07.toULong())
    val paletteColor13 = Color(ui.theme.ColorTokens.paletteColor13.toULong())
    val paletteColor15 = Color(ui.theme.ColorTokens.paletteColor15.toULong())
    val paletteColor17 = Color(ui.theme.ColorTokens.paletteColor17.toULong())
    val paletteColor18 = Color(ui.theme.ColorTokens.paletteColor18.toULong())
    val paletteColor19 = Color(ui.theme.ColorTokens.paletteColor19.toULong())
    val paletteColor20 = Color(ui.theme.ColorTokens.paletteColor20.toULong())
    val paletteColor26 = Color(ui.theme.ColorTokens.paletteColor26.toULong())
    val paletteColor27 = Color(ui.theme.ColorTokens.paletteColor27.toULong())
    val paletteColor28 = Color(ui.theme.ColorTokens.paletteColor28.toULong())
    val paletteColor30 = Color(ui.theme.ColorTokens.paletteColor30.toULong())
    val paletteColor31 = Color(ui.theme.ColorTokens.paletteColor31.toULong())
    val paletteColor32 = Color(ui.theme.ColorTokens.paletteColor32.toULong())
    val paletteColor38 = Color(ui.theme.ColorTokens.paletteColor38.toULong())
    val paletteColor40 = Color(ui.theme.ColorTokens.paletteColor40.toULong())
    val paletteColor42 = Color(ui.theme.ColorTokens.paletteColor42.toULong())
    val paletteColor43 = Color(ui.theme.ColorTokens.paletteColor43.toULong())
    val paletteColor44 = Color(ui.theme.ColorTokens.paletteColor44.toULong())
    val paletteColor45 = Color(ui.theme.ColorTokens.paletteColor45.toULong())
}

val DarkPrimary = ColorTokens.paletteColor26
val DarkOnPrimary = ColorTokens.paletteColor27
val DarkPrimaryVariant = ColorTokens.paletteColor28
val DarkSecondary = ColorTokens.paletteColor30
val DarkOnSecondary = ColorTokens.paletteColor31
val DarkSecondaryVariant = ColorTokens.paletteColor32
val DarkError = ColorTokens.paletteColor38
val DarkOnError = ColorTokens.paletteColor40
val DarkBackground = ColorTokens.paletteColor42
val DarkOnBackground = ColorTokens.paletteColor43
val DarkSurface = ColorTokens.paletteColor44
val DarkOnSurface = ColorTokens.paletteColor45
val LightPrimary = ColorTokens.paletteColor01
val LightOnPrimary = ColorTokens.paletteColor02
val LightPrimaryVariant = ColorTokens.paletteColor03
val LightSecondary = ColorTokens.paletteColor05
val LightOnSecondary = ColorTokens.paletteColor06
val LightSecondaryVariant = ColorTokens.paletteColor07
val LightError = ColorTokens.paletteColor13
val LightOnError = ColorTokens.paletteColor15
val LightBackground = ColorTokens.paletteColor17
val LightOnBackground = ColorTokens.paletteColor18
val LightSurface = ColorTokens.paletteColor19
val LightOnSurface = ColorTokens.paletteColor20
