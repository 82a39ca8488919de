/*
 * Snaps the scroll offset down to a multiple of step: offset 47 with step 10 becomes 40.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.foundation.ScrollState

/**
 * SnapScroll effect
 */
class WaveformSnapScrollEffect(
    private val scrollState: ScrollState,
    private val step: Int,
) {
    suspend fun run() {
        scrollState.scrollTo((scrollState.value / step) * step)
    }
}
