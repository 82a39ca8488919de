/*
 * Zero-argument click action that hands a tapped media item to a coroutine. The constructor stores
 * the scope, the enabled flag, the fragment, the item, the nav controller, the list state, the
 * boolean state and the position. Each F() call starts an ItemClickJob with these values in the
 * stored scope.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class LaunchMediaItemAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final boolean enabled;
    public final ComposeTest2Fragment fragment;
    public final MediaBrowserCompat.MediaItem item;
    public final g4.u_2 navController;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> items;
    public final i0.u0_2<Boolean> state;
    public final Integer position;

    public LaunchMediaItemAction(ih.y_2 scope, boolean enabled, ComposeTest2Fragment composeTest2Fragment, MediaBrowserCompat.MediaItem mediaItem, g4.u_2 navController, i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> items, i0.u0_2<Boolean> state, Integer num) {
        super(0);
        this.scope = scope;
        this.enabled = enabled;
        this.fragment = composeTest2Fragment;
        this.item = mediaItem;
        this.navController = navController;
        this.items = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) items;
        this.state = state;
        this.position = num;
    }

    @Override
    public final Object F() {
        // A new ItemClickJob is built on every call, so repeated clicks each launch their own job
        // with the same values captured at construction.
        og.a_2.c(scope, null, 0, new ItemClickJob(enabled, fragment, item, navController, items, state, position, null), 3);
        return og.m_2.a;
    }
}
