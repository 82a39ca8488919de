/*
 * Maps a list index to the media id of the MediaBrowserCompat.MediaItem at that position; an index
 * outside the list throws from List.get.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaIdMapper2 extends zg.i_2 implements yg.l_2 {
  public final List $items;

  @Override
  public final Object h0(Object indexArg) {
    int index = ((Number) indexArg).intValue();
    MediaBrowserCompat.MediaItem x = (MediaBrowserCompat.MediaItem) this.$items.get(index);
    o7.g_2.k(x, "x");
    String mediaId = x.getMediaId();
    o7.g_2.d(mediaId);
    return mediaId;
  }

  public MediaIdMapper2(List items) {
    super(1);
    this.$items = items;
  }
}
