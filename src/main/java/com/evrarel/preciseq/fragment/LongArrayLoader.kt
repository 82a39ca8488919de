/*
 * Reads a Compose state's list of string arrays and maps each array through TimeStringToMillis
 * into one entry of an unsigned long array.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.State

@OptIn(ExperimentalUnsignedTypes::class)
class LongArrayLoader(private val state: State<List<Array<String>>?>) : () -> ULongArray? {
    override fun invoke(): ULongArray? {

        var offTimeout = ComposeTest2Fragment.DEFAULT_TIMEOUT
        var longArray: ULongArray? = null

        // A null state value returns null; an empty list returns an empty array.
        state.value?.let { monthRangeList ->
            longArray = monthRangeList.stream().mapToLong(TimeStringToMillis.INSTANCE).toArray().asULongArray()
        }
        return longArray
    }
}
