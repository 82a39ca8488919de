package com.evrarel.preciseq.fragment;

/**
 * A click on an entry of the media browse list: opens the route of its media id (the graph's routes
 * are the category names, as PlayListLoaderCoroutine reads them back).
 */
public final class MediaItemClickAction extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final g4.u_2 navController;
    public final ComposeTest2Fragment fragment;
    public final String mediaId;

    public MediaItemClickAction(ih.y_2 scope, g4.u_2 navController, ComposeTest2Fragment fragment, String mediaId) {
        super(0);
        this.scope = scope;
        this.navController = navController;
        this.fragment = fragment;
        this.mediaId = mediaId;
    }

    @Override
    public final Object F() {
        g4.i_2.q(navController, mediaId, null, null, 6, null);
        return og.m_2.a;
    }
}
