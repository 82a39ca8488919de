/*
 * Picks the waveform color: the sliderIndex color as is while playback is playing and the state is
 * NOT_STARTED, otherwise a dimmed copy of it.
 */
package com.evrarel.preciseq.fragment

import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.graphics.ColorUtils

/**
 * Effect for waveform color.
 */
class WaveformColorEffect(
    private val compat: PlaybackStateCompat?,
    private val scrollState: MutableState<ComposeTestFragment.ComposeTestFragmentState>,
    private val sliderIndex: State<Int?>,
    private val color: MutableState<Int>,
) {
    fun run() {
        if (compat?.state == PlaybackStateCompat.STATE_PLAYING && scrollState.value == ComposeTestFragment.ComposeTestFragmentState.NOT_STARTED) {
            // A null sliderIndex falls back to color 0.
            color.value = sliderIndex.value ?: 0
        } else {
            // Dim the color: halve the saturation and reduce the lightness to 80%.
            val fArray = FloatArray(3)
            ColorUtils.colorToHSL(sliderIndex.value ?: 0, fArray)
            // For example, saturation 0.6 becomes 0.3.
            fArray[1] = fArray[1] * 2.0f / 4.0f
            // For example, lightness 0.5 becomes 0.4, so the dimmed copy stays the same hue.
            fArray[2] = fArray[2] * 8.0f / 10.0f
            color.value = ColorUtils.HSLToColor(fArray)
        }
    }
}
