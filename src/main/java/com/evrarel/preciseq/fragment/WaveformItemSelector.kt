/*
 * Stores the given queue item as the selected one. When an item was already selected, it first
 * calls scrollState.g(0), so a first selection skips that call.
 */
package com.evrarel.preciseq.fragment

import com.evrarel.preciseq.model.PlayQueue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class WaveformItemSelector(
    private val scrollState: s.u2_2,
    private val item: PlayQueue.QueueItem,
    private val selectedItem: MutableState<PlayQueue.QueueItem?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (ComposeTest2Fragment.readQueueEntryValue(selectedItem) != null) {
            // This runs before the assignment; otherwise the check would always see a non-null
            // selection.
            scrollState.g(0)
        }
        selectedItem.value = item
    }
}
