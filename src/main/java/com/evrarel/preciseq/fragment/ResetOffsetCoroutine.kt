/*
 * Copies the offset pair into frequencyRangeState, waits 200 ms, then sets both values to -9600f.
 * Because run suspends, it must be called from a coroutine.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class ResetOffsetCoroutine(
    private val offsetState: State<Pair<Float, Float>>,
    private val frequencyRangeState: MutableState<Pair<Float, Float>>,
) {
    suspend fun run() {
        frequencyRangeState.value = offsetState.value
        delay(200)
        frequencyRangeState.value = Pair(-9600f, -9600f)
    }
}
