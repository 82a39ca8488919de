/*
 * h0 unboxes the index, takes the MediaBrowserCompat.MediaItem at that position in items and
 * returns its media id. An index outside the list makes List.get throw IndexOutOfBoundsException.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaIdAtIndexMapper extends zg.i_2 implements yg.l_2 {
	public final List items;

	public MediaIdAtIndexMapper(List items) {
		super(1);
		this.items = items;
	}

	@Override
	public final Object h0(Object index) {
		MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) items.get(((Number) index).intValue());
		o7.g_2.k(item, "x");
		String mediaId = item.getMediaId();
		o7.g_2.d(mediaId);
		return mediaId;
	}
}
