/*
 * Maps each lyric row in order to a long through TimeStringParser.INSTANCE, and gives null while
 * the rows are null.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class ParseTrackIds(private val lyricLines: State<List<Array<String>>?>) : Lambda<List<Long>?>(0), Function0<List<Long>?> {

    override fun invoke(): List<Long>? {
        return lyricLines.value?.stream()?.mapToLong(TimeStringParser.INSTANCE)?.toArray()?.asList()
    }
}
