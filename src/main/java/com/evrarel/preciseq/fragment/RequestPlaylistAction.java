/*
 * F hands the same controller both the route and a new PlaylistNavigationAction wrapping it, then
 * returns og.m_2.a.
 */
package com.evrarel.preciseq.fragment;

/**
 * Navigates to the "medialibrary_playlist" destination.
 */
public final class RequestPlaylistAction extends zg.i_2 implements yg.a_2 {
    public final g4.u_2 mediaLibrary;


    public RequestPlaylistAction(g4.u_2 controller) {
        super(0);
        this.mediaLibrary = controller;
    }

    @Override
    public final Object F() {
        g4.u_2 controller = this.mediaLibrary;
        controller.p("medialibrary_playlist", new PlaylistNavigationAction(controller));
        return og.m_2.a;
    }
}
