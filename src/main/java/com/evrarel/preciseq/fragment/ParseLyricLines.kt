/*
 * Turns the JSON lyric string held in state into rows. The LyricText field is split at line
 * breaks, each line is mapped by LyricLineSplitter2.instance, and then filtered by
 * NonNullFirstPredicate.FIRST_NOT_NULL.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import kotlin.streams.toList
import org.json.JSONObject

class ParseLyricLines(private val lyric: State<String?>) : Lambda<List<Array<String>>?>(0), Function0<List<Array<String>>?> {

    override fun invoke(): List<Array<String>>? {
        // Null lyric text gives null, not an empty list. JSONObject throws JSONException on bad
        // JSON or a missing LyricText key.
        if (lyric.value == null) return null
        val obj = JSONObject(lyric.value!!)
        return Regex("(\\r?\\n)|(\r\n)").split(obj.getString("LyricText")).stream().map(LyricLineSplitter2.instance).filter(NonNullFirstPredicate.FIRST_NOT_NULL).toList() as List<Array<String>>
    }
}
