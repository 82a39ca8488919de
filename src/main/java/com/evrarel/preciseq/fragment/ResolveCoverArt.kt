/*
 * Picks a colour swatch from the palette state. It tries muted, light muted, dark vibrant,
 * dominant, light vibrant and then vibrant, and returns the first that is not null.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.State
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import kotlin.jvm.internal.Lambda

class ResolveCoverArt(private val palette: State<Palette?>) : Lambda<Palette.Swatch?>(0), Function0<Palette.Swatch?> {

    /**
     * A null palette makes every step null, so the result is null. The palette is fetched again
     * through getPlaybackInfo for each step.
     */
    override fun invoke(): Palette.Swatch? {
        // First swatch found, in order of preference
        return ComposeTestFragment.getPlaybackInfo(palette)?.getSwatchForTarget(Target.MUTED) ?: ComposeTestFragment.getPlaybackInfo(palette)?.getSwatchForTarget(Target.LIGHT_MUTED) ?: ComposeTestFragment.getPlaybackInfo(palette)?.getSwatchForTarget(Target.DARK_VIBRANT) ?: ComposeTestFragment.getPlaybackInfo(palette)?.dominantSwatch ?: ComposeTestFragment.getPlaybackInfo(palette)?.lightVibrantSwatch
                    ?: return ComposeTestFragment.getPlaybackInfo(palette)?.getSwatchForTarget(Target.VIBRANT)
    }
}
