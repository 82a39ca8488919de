/*
 * Maps a list position to the media id of the MediaItem at that position in the list captured at
 * construction.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

    public final class MediaIdLambda extends zg.i_2 implements yg.l_2 {
        public final List mediaItems;

        @Override
        public final Object h0(Object it) {
            // Any Number is accepted and truncated by intValue, so 2.7 reads index 2; an index
            // outside the list makes get throw.
            int n = ((Number) it).intValue();
            MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) mediaItems.get(n);
            String mediaId = item.getMediaId();
            o7.g_2.d(mediaId);
            return mediaId;
        }

        public MediaIdLambda(List mediaItems) {
            super(1);
            this.mediaItems = mediaItems;
        }
    }
