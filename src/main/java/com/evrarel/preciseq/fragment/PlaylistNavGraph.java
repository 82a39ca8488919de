/*
 * Builds the playlist NavHost graph with a "playlist_home" list route and a
 * "detail/{libraryKey}/{libraryValue}" route. The list route gets the media items, panel flag and
 * nav controller. The detail route gets the nav controller and panel flag, and
 * LibraryDetailRouteContent reads the two path values back from the entry's bundle.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public final class PlaylistNavGraph extends zg.i_2 implements yg.l_2 {
    public final ComposeTest2Fragment fragment;
    public final int changed;
    public final i0.u0_2<Boolean> panelOpen;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> items;
    public final g4.u_2 navController;

    public PlaylistNavGraph(ComposeTest2Fragment composeTest2Fragment, int changed, i0.u0_2<Boolean> panelOpen,
            i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> items, g4.u_2 navController) {
        super(1);
        this.fragment = composeTest2Fragment;
        this.changed = changed;
        this.panelOpen = panelOpen;
        // The wildcard state type is cast to a plain List type, and this field is only passed on
        // to LibraryListContent.
        this.items = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) items;
        this.navController = navController;
    }

    @Override
    public final Object h0(Object obj) {
        g4.s_2 navHost = (g4.s_2) obj;
        o7.g_2.k(navHost, "$this$NavHost");
        LibraryListContent listContent = new LibraryListContent(this.fragment, this.changed, this.panelOpen, this.items, this.navController);
        p0.b_2 listLambda = new p0.b_2(-985545212, true);
        listLambda.f(listContent);
        e0.a_2.p(navHost, "playlist_home", listLambda);
        LibraryDetailRouteContent detailContent = new LibraryDetailRouteContent(this.fragment, this.navController, this.changed, this.panelOpen);
        p0.b_2 detailLambda = new p0.b_2(-985549320, true);
        detailLambda.f(detailContent);
        // The two placeholder names match the bundle keys that LibraryDetailRouteContent reads, so
        // renaming one means renaming both.
        e0.a_2.p(navHost, "detail/{libraryKey}/{libraryValue}", detailLambda);
        return og.m_2.a;
    }
}
