/*
 * Supplies the entries of the receiver passed as $this$Browse from the current value of
 * mediaItems. When the list is non-null, its size, a MediaIdLambda for keys, a ListItemAccessor
 * and a p0.b_2 that wraps a MediaItemsRenderer all go to browse.b. A null list adds no entries.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class BrowseItemsLambda extends zg.i_2 implements yg.l_2 {

	public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItems;
    public final app.callbacks.DataViewModel.MediaCategory tagItem;
    public final g4.u_2 navController;
    public final w.n0_2 listState;
    public final ComposeTest2Fragment fragment;
    /**
     * Changed flags from the caller, passed to MediaItemsRenderer unchanged.
     */
    public final int parameters2;

    public BrowseItemsLambda(i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> mediaItems, ComposeTest2Fragment fragment, w.n0_2 listState, app.callbacks.DataViewModel.MediaCategory tagItem, g4.u_2 navController, int parameters2) {
        super(1);
        this.mediaItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) mediaItems;
        this.fragment = fragment;
        this.listState = listState;
        this.tagItem = tagItem;
        this.navController = navController;
        this.parameters2 = parameters2;
    }

    @Override
    public final Object h0(Object object0) {
        w.i0_2 browse = (w.i0_2) object0;
        o7.g_2.k(browse, "$this$Browse");
        // The value is read once, and the key function, accessor and renderer are all given this
        // same list object, so the size and the indexes they use agree within one call.
        List<MediaBrowserCompat.MediaItem> list = this.mediaItems.getValue();
        if(list != null) {
            ComposeTest2Fragment currentFragment = this.fragment;
            w.n0_2 currentListState = this.listState;
            app.callbacks.DataViewModel.MediaCategory currentTagItem = this.tagItem;
            g4.u_2 currentNavController = this.navController;
            int changed = this.parameters2;
        	int size = list.size();
            MediaIdLambda keys = new MediaIdLambda(list);
            ListItemAccessor itemAccessor = new ListItemAccessor(list);
            MediaItemsRenderer renderer = new MediaItemsRenderer(list, currentFragment, currentListState, currentTagItem, currentNavController, changed);
            // The renderer is wrapped in a p0.b_2 built with -632812321 and true before it is
            // handed over as the content of each entry.
            p0.b_2 content = new p0.b_2(-632812321, true);
            content.f(renderer);
            browse.b(size, keys, itemAccessor, (yg.r_2) content);
        }

        return og.m_2.a;
    }
}
