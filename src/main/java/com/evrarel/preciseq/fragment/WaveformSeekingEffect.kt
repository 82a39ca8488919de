package com.evrarel.preciseq.fragment

import androidx.compose.runtime.MutableState
import com.evrarel.preciseq.model.PlayQueue

/**
 * Effect for seeking state.
 */
class WaveformSeekingEffect(
    private val item: PlayQueue.QueueItem?,
    private val currentItem: MutableState<PlayQueue.QueueItem?>,
    private val state: MutableState<ComposeTestFragment.ComposeTestFragmentState>,
) {
    /**
     * Runs only once an item is current. A matching item, or a null current item, leaves the state
     * unchanged.
     */
    fun run() {
        val queueItem = currentItem.value
        // If the current item is not null and differs from the item, change the state to `SEEKING`.
        if (queueItem != null && item != queueItem) {
            state.value = ComposeTestFragment.ComposeTestFragmentState.SEEKING
        }
    }
}
