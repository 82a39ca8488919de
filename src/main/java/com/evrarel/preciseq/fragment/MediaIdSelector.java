/*
 * Maps a boxed list index to the media id of the item at that index, unboxing the index first.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaIdSelector extends Lambda implements Function1 {
    public final List<MediaBrowserCompat.MediaItem> $mediaItems;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public MediaIdSelector(List<MediaBrowserCompat.MediaItem> list) {
        super(1);
        this.$mediaItems = list;
    }

    /**
     * An index outside the list throws from List.get, and an item with no media id fails
     * checkNotNull with a NullPointerException. For example, index 2 of a three-item list returns
     * the third item's id.
     */
    public final Object invoke(int i) {
        MediaBrowserCompat.MediaItem item = this.$mediaItems.get(i);
        Intrinsics.checkNotNullParameter(item, "x");
        String mediaId = item.getMediaId();
        Intrinsics.checkNotNull(mediaId);
        return mediaId;
    }
}
