/*
 * Fills a lazy list from the pair held in lifecycleOwner: when the pair and its second list both
 * exist, it emits one leading item drawn by MediaQueueItemsLambda, then one row per media item in
 * that list. Keys, content types and row content are each derived by index through helper objects
 * built from that same list.
 */
package com.evrarel.preciseq.fragment

import android.support.v4.media.MediaBrowserCompat
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class MediaBrowseContent(
    private val lifecycleOwner: i0.k2_2<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>?>,
    private val activity: Int,
    private val fragment: ComposeTest2Fragment,
    private val `package`: Int,
    private val callback: g4.i_2,
    private val queueCompleteCount: w.n0_2,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope)  {
        // If the value or its second element is null, the scope receives no items at all.
        lifecycleOwner.value?.second?.let {
            val eq = MediaQueueItemsLambda(
                activity,
                fragment,
                it,
                `package`,
                lifecycleOwner,
                callback,
            )
            scope.also { lazyListScope ->
                lazyListScope.item(content = { eq() })
            }
            // The row count equals the list size, so an empty list yields only the leading item.
            val count = it.size
            val keyMapper = MediaIdMapper2(it)
            val contentType = ListGetter(it)
            val itemContent = MediaItemListLambda(
                it,
                fragment,
                queueCompleteCount,
                activity,
                `package`,
            )
            scope.also { lazyListScope ->
                lazyListScope.items(
                    count = count,
                    key = { index -> keyMapper(index) },
                    contentType = { index -> contentType(index) },
                    itemContent = { index -> itemContent(index) },
                )
            }
        }
    }
}
