/*
 * Returns the play queue entry keyed by the current media URI in string form, or null when no
 * queue is held; a missing URI is looked up as the string "null".
 */
package com.evrarel.preciseq.fragment

import android.support.v4.media.MediaMetadataCompat
import androidx.compose.runtime.State
import com.evrarel.preciseq.model.PlayQueue
import kotlin.jvm.internal.Lambda

class FindQueueItem(private val playQueue: State<PlayQueue?>, private val metadata: State<MediaMetadataCompat?>) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return playQueue.value?.get(
            metadata.value?.description?.mediaUri.toString()
        )
    }
}
