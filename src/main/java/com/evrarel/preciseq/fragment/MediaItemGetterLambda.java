/*
 * Takes a boxed index and looks up the item at that position in the captured list, but always
 * returns null instead of the item.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaItemGetterLambda extends Lambda implements Function1 {
    public final List<MediaBrowserCompat.MediaItem> $mediaItems;

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public MediaItemGetterLambda(List<MediaBrowserCompat.MediaItem> list) {
        super(1);
        this.$mediaItems = list;
    }

    public final Object invoke(int it) {
        // The lookup still throws IndexOutOfBoundsException when the index is negative or not
        // below the list size.
        this.$mediaItems.get(it);
        return null;
    }
}
