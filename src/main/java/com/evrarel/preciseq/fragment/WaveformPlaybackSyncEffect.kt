/*
 * Scrolls the waveform to follow playback, treating fraction as pixels per second, but only while
 * the state is NOT_STARTED.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * Playback Sync effect.
 */
class WaveformPlaybackSyncEffect(
    private val scrollState: ScrollState,
    private val positionMs: Long?,
    private val fraction: Float,
    private val state: MutableState<ComposeTestFragment.ComposeTestFragmentState>
) {
    suspend fun run() {
        if (state.value == ComposeTestFragment.ComposeTestFragmentState.NOT_STARTED) {
            // A null position counts as 0; 2500 ms with fraction 10 gives 25 pixels.
            val position = ((positionMs ?: 0L) / 1_000.0f / 1.0f) * fraction
            scrollState.scrollTo(position.roundToInt())
        }
    }
}
