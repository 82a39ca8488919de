/*
 * Maps an index to the media ID of the item at that position in the captured list.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaItemIdMapper extends zg.i_2 implements yg.l_2 {
    public final List items;

    public MediaItemIdMapper(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object h0(Object obj) {
        int i = ((Number) obj).intValue();
        // An index outside the list makes get throw IndexOutOfBoundsException before any ID is
        // read.
        MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.items.get(i);
        o7.g_2.k(mediaItem, "x");
        String mediaId = mediaItem.getMediaId();
        o7.g_2.d(mediaId);
        return mediaId;
    }
}
