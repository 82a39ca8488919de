/*
 * Fills the receiver p with a header built from PlaylistSectionLambda and then, when the
 * media-item state holds a list, with one entry per MediaItem. The list is read from the state on
 * every h0 call. That same list instance is shared by MediaIdSelector, ListItemLookup and
 * MediaItemListRenderer, and the renderer also gets the fragment, view model and selected index
 * captured at construction.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class MediaListContent extends zg.i_2 implements yg.l_2 {
    public MediaListContent(ComposeTest2Fragment fragment, i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> mediaItems, g4.u_2 viewModel, int selectedIndex) {
        super(1);
        this.fragment = fragment;
        // The double cast only narrows the wildcard generic type; the same state object is stored.
        this.mediaItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) mediaItems;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
    }

    public final ComposeTest2Fragment fragment;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItems;
    public final g4.u_2 viewModel;
    public final int selectedIndex;

    @Override
    public final Object h0(Object p0) {
        w.i0_2 p = (w.i0_2) p0;
        o7.g_2.k(p, "$this$Browse");
        PlaylistSectionLambda header = new PlaylistSectionLambda(this.fragment);
        p0.b_2 headerContent = new p0.b_2(-985545057, true);
        headerContent.f(header);
        w.i0_2.c(p, null, null, headerContent, 3, null);
        List<MediaBrowserCompat.MediaItem> mediaItemList = this.mediaItems.getValue();
        // A null list leaves only the header, while an empty list passes a size of 0.
        if (mediaItemList != null) {
            ComposeTest2Fragment fragment = this.fragment;
            g4.u_2 viewModel = this.viewModel;
            int selectedIndex = this.selectedIndex;
            int size = mediaItemList.size();
            MediaIdSelector keySelector = new MediaIdSelector(mediaItemList);
            ListItemLookup itemLookup = new ListItemLookup(mediaItemList);
            MediaItemListRenderer renderer = new MediaItemListRenderer(mediaItemList, fragment, viewModel, selectedIndex);
            p0.b_2 itemContent = new p0.b_2(-632812321, true);
            itemContent.f(renderer);
            // The count and all three helpers come from the single list read above, so the
            // selector, the lookup and the renderer all agree on indices.
            p.b(size, keySelector, itemLookup, (yg.r_2) itemContent);
        }
        return og.m_2.a;
    }
}
