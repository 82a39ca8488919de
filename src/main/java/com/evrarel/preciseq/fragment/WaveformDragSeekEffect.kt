/*
 * Turns the current scroll offset into milliseconds, asks the hosting MainActivity to seek there,
 * and marks the state SEEKING.
 */
package com.evrarel.preciseq.fragment

import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import app.callbacks.MainActivity

/**
 * Drag seek effect
 */
class WaveformDragSeekEffect(
    private val scrollState: ScrollState,
    private val fraction: Float,
    private val fragment: ComposeTestFragment,
    private val state: MutableState<ComposeTestFragment.ComposeTestFragmentState>,
) {
    fun run() {
        // Offset 500 with fraction 10 gives 50 seconds, so 50000 ms.
        val position = (scrollState.value / fraction * 1.0f * 1_000).toLong()
        Log.d(fragment::class.java.simpleName, "seek position $position")
        (fragment.activity as MainActivity).apply {
            seekToMs(position)
        }
        // SEEKING stops WaveformPlaybackSyncEffect from scrolling until WaveformResetEffect sees
        // playback and resets it.
        state.value = ComposeTestFragment.ComposeTestFragmentState.SEEKING
    }
}
