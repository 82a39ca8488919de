/*
 * Index callback that returns the media id of the item at that position in $params; unlike
 * MediaIdDescriptionMapper, it leaves out the description.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaIdMapper2 extends zg.i_2 implements yg.l_2 {
    public final List $params;

    public MediaIdMapper2(List list) {
        super(1);
        this.$params = list;
    }

    @Override
    public final Object h0(Object o) {
        int index = ((Number) o).intValue();
        // An index outside $params makes List.get throw IndexOutOfBoundsException.
        MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.$params.get(index);
        o7.g_2.k(mediaItem, "x");
        String mediaId = mediaItem.getMediaId();
        o7.g_2.d(mediaId);
        return mediaId;
    }
}
