/*
 * Maps an index to the media id of the item at that position in the captured list; an index
 * outside the list throws IndexOutOfBoundsException from List.get.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaIdMapper extends zg.i_2 implements yg.l_2 {
    public final List $items;

    public MediaIdMapper(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object h0(Object obj) {
        int i = ((Number) obj).intValue();
        MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.$items.get(i);
        o7.g_2.k(mediaItem, "x");
        String mediaId = mediaItem.getMediaId();
        o7.g_2.d(mediaId);
        return mediaId;
    }
}
