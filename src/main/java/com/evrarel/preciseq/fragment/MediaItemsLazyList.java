/*
 * Fills a LazyColumn scope from a state that holds a list of media items. It reads the current
 * list and registers one entry per element. Each entry uses a ListIndexGetterB over that list and
 * a content lambda that wraps MediaItemListItems for the fragment and the stored index.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaItemsLazyList extends zg.i_2 implements yg.l_2 {
    public final ComposeTestFragment $fragment;
    public final int $index$inlined;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> $mediaItems;

    public MediaItemsLazyList(i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> state, ComposeTestFragment composeTestFragment, int i) {
        super(1);
        this.$mediaItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) state;
        this.$fragment = composeTestFragment;
        this.$index$inlined = i;
    }

    @Override
    public final Object h0(Object o) {
        w.i0_2 listScope = (w.i0_2) o;
        o7.g_2.k(listScope, "$this$LazyColumn");
        int stable = ComposeTestFragment.$stable;
        List<MediaBrowserCompat.MediaItem> list = this.$mediaItems.getValue();
        // A null list adds no entries at all, while an empty list registers zero entries.
        if (list == null) {
            return og.m_2.a;
        }
        ComposeTestFragment composeTestFragment = this.$fragment;
        int i = this.$index$inlined;
        // The size is taken now. The getter and the row content hold the same list object, so rows
        // and count describe one snapshot.
        int size = list.size();
        ListIndexGetterB listIndexGetterB = new ListIndexGetterB(list);
        MediaItemListItems mediaItemListItems = new MediaItemListItems(list, composeTestFragment, i);
        // The row content is placed in a p0.b_2 with a fixed key and set through f before it is
        // passed to b as the item content.
        p0.b_2 composableLambda = new p0.b_2(-632812321, true);
        composableLambda.f(mediaItemListItems);
        listScope.b(size, null, listIndexGetterB, (yg.r_2) composableLambda);
        return og.m_2.a;
    }
}
