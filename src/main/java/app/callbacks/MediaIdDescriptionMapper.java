/*
 * Index callback over a list of media items that passes the item's media id and description to
 * o7.g_2.p and returns that result.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaIdDescriptionMapper extends zg.i_2 implements yg.l_2 {
    public final List $params;

    public MediaIdDescriptionMapper(List list) {
        super(1);
        this.$params = list;
    }

    @Override
    public final Object h0(Object o) {
        int index = ((Number) o).intValue();
        // The index must be within $params, or List.get throws IndexOutOfBoundsException; an
        // element that is not a MediaItem fails the cast.
        MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) this.$params.get(index);
        o7.g_2.k(mediaItem, "x");
        String mediaId = mediaItem.getMediaId();
        o7.g_2.d(mediaId);
        return o7.g_2.p(mediaId, mediaItem.getDescription());
    }
}
