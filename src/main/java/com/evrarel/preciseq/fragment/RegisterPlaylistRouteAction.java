package com.evrarel.preciseq.fragment;

/**
 * Zero-argument action that calls the nav controller's p with the route "playlist" and a
 * PlaylistNavigationAction built from the same controller, then returns og.m_2.a.
 */
public final class RegisterPlaylistRouteAction extends zg.i_2 implements yg.a_2 {
    public final g4.u_2 navController;

    public RegisterPlaylistRouteAction(g4.u_2 navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object F() {
        navController.p("playlist", new PlaylistNavigationAction(navController));
        return og.m_2.a;
    }
}
