package com.evrarel.preciseq.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Effect that scrolls to the last entry before the latest position.
 */
class PlayingIndexEffect(
    private val latestPosition: State<Long?>,
    private val positions: State<List<Long>?>,
    private val scope: CoroutineScope,
    private val index: MutableState<Int>,
    private val listState: d8.i_2,
) {
    fun run() {
        val position = latestPosition.value ?: return
        // This is the last entry strictly before the position. It is -1 when there is none, and
        // the clamp turns that into 0.
        val newIndex = positions.value?.indexOfLast { it < position } ?: return
        // 1. If index is not current index
        // 2. Auto scroll to index
        // 3. Update index
        if (index.value != newIndex) {
            scope.launch {
                listState.e(
                    newIndex
                        .coerceAtMost(listState.g() - 1)
                        .coerceAtLeast(0),
                    0.0f
                )
            }
            // Set right away, before the launched scroll runs, so repeated runs for the same index
            // launch nothing more.
            index.value = newIndex
        }
    }
}
