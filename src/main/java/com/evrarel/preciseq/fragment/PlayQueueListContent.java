/*
 * Builds the queue's list content from the PlayQueue. When a queue is present, the receiver gets
 * the item count and a callback that emits one title text per index, reading from a single items
 * list. A null queue adds no rows.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.model.PlayQueue;

import java.util.List;

/**
 * The play-queue list of PlayingControlVisibilityContent: one row per queued track showing its
 * title, as the Kotlin PlayQueueContent does; position is the playing track's index.
 */
public final class PlayQueueListContent extends zg.i_2 implements yg.l_2 {
    public final PlayQueue queue;
    public final ComposeTest2Fragment fragment;
    public final int position;

    public PlayQueueListContent(PlayQueue queue, ComposeTest2Fragment fragment, int position) {
        super(1);
        this.queue = queue;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object h0(Object receiver) {
        w.i0_2 scope = (w.i0_2) receiver;
        // The items list is read once here, and every row callback shares it.
        if (queue != null) {
            List<MediaBrowserCompat.MediaItem> items = queue.getItemList();
            scope.b(items.size(), null, null, (yg.r_2<w.g_2, Integer, i0.h_2, Integer, og.m_2>) (itemScope, index, composer, changed) -> {
                // A track with no title shows an empty string instead of calling toString on null.
                CharSequence title = items.get(index).getDescription().getTitle();
                d0.k7_2.b(title == null ? "" : title.toString(), v.v1_2.i(u0.h_2.a_2.k, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return og.m_2.a;
            });
        }
        return og.m_2.a;
    }
}
