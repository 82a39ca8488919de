/*
 * Maps a list index to the media id of the MediaBrowserCompat.MediaItem at that index; the item
 * and its id each pass an o7.g_2 check before the id is returned.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaIdMapper extends zg.i_2 implements yg.l_2 {

    public final List items;
    
    public MediaIdMapper(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object h0(Object object0) {
        // An index outside the list makes get throw.
        MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem)this.items.get(((Number)object0).intValue());
        o7.g_2.k(item, "x");
        String mediaId = item.getMediaId();
        o7.g_2.d(mediaId);
        return mediaId;
    }
}
