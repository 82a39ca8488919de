package com.evrarel.preciseq.fragment

import android.support.v4.media.MediaBrowserCompat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.g1_2
import androidx.fragment.app.Fragment
import com.evrarel.preciseq.util.ViewModelUtils

class ComposeTest2Fragment: Fragment() {
    val primaryColors: d0.a1_2
    val secondaryColors: d0.a1_2

    enum class ExpandedPanel {
        Default,
        PeqExpanded,
        LimiterExpanded,
        HeadphoneOptimizationExpanded,
    }

    enum class SheetState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

    // Adds the item to the selection, or removes the selected item with the same media id.
    fun toggleSelection(item: MediaBrowserCompat.MediaItem) {
        val viewModel = ViewModelUtils.getMediaViewModel(activity)
        // Items with a null mediaId never match, so toggling one always appends it, and repeated
        // toggles can add duplicates.
        val selected = viewModel.selectedItems.d()?.firstOrNull {
            val mediaId = it.mediaId
            mediaId != null && mediaId == item.mediaId
        }
        if (selected != null) {
            // The held list is copied before the edit, so a fresh list is passed to l and the old
            // one is left unchanged.
            viewModel.selectedItems.d()?.let { list ->
                val updated = ArrayList(list)
                updated.remove(selected)
                viewModel.selectedItems.l(updated)
            }
        } else {
            // If there is no list yet, the selection starts with this item alone.
            viewModel.selectedItems.d()?.let { list ->
                val updated = ArrayList(list)
                updated.add(item)
                viewModel.selectedItems.l(updated)
            } ?: viewModel.selectedItems.l(o0.b_2.O(item))
        }
    }

    @Composable
    fun BoxScope.QueueItemContainer(
        item: MediaBrowserCompat.MediaItem? = null,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Root
        Box(
            modifier = p6.b_2.i(
                ib.s_2.c(
                    u0.g_2.a(
                        v.v1_2.t(v.v1_2.i(Modifier.align(Alignment.TopEnd), 0.9F), null, 1),
                        g1_2.a.l,
                        v.k2_2()
                    ),
                    6,
                    a0.g_2.a(16),
                    28
                ),
                d0.b1_2.a_5.current.h()
            ),
            contentAlignment = Alignment.Center
        ) {
            Box(contentAlignment = Alignment.TopCenter) {
                // Track Icon
                item?.let {
                    // matchParentSize does not enlarge the inner Box, so its size comes from
                    // content and the icon is stretched to fit.
                    TrackIcon(
                        item = it,
                        modifier = Modifier.matchParentSize(),
                        selected = true,
                        enabled = true
                    )
                }
                // Drawn after the icon, so content sits on top of it.
                content()
            }
        }
    }
}
