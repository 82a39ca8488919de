/*
 * One-argument callable over a w.i0_2 list scope that adds one entry per media item currently held
 * in the mediaItems state. If that state holds null, nothing is added. Otherwise the item count, a
 * key mapper, ListItemLambda and a p0.b_2 wrapping MediaItemListLambda2 are passed together to
 * listScope.b.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaItemListContent extends zg.i_2 implements yg.l_2 {

    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItems;
    public final ComposeTest2Fragment fragment;
    public final ih.y_2 scope;
    public final int startIndex;

    public MediaItemListContent(i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> mediaItems, ComposeTest2Fragment fragment, ih.y_2 scope, int startIndex) {
        super(1);
        this.mediaItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) mediaItems;
        this.fragment = fragment;
        this.scope = scope;
        this.startIndex = startIndex;
    }

    @Override
    public final Object h0(Object obj) {
        w.i0_2 listScope = (w.i0_2) obj;
        o7.g_2.k(listScope, "$this$Browse");
        // The list is read once here, so the mapper and both lambdas share this same list object.
        List<MediaBrowserCompat.MediaItem> items = this.mediaItems.getValue();
        if (items != null) {
            ComposeTest2Fragment composeTest2Fragment = this.fragment;
            ih.y_2 coroutineScope = this.scope;
            int index = this.startIndex;
            int size = items.size();
            MediaIdAtIndexMapper mediaIdAtIndexMapper = new MediaIdAtIndexMapper(items);
            ListItemLambda listItemLambda = new ListItemLambda(items);
            // Only the per-item lambda receives the fragment, the scope and startIndex.
            MediaItemListLambda2 mediaItemListLambda2 = new MediaItemListLambda2(items, composeTest2Fragment, coroutineScope, index);
            p0.b_2 big = new p0.b_2(-632812321, true);
            big.f(mediaItemListLambda2);
            listScope.b(size, mediaIdAtIndexMapper, listItemLambda, (yg.r_2) big);
        }
        return og.m_2.a;
    }
}
