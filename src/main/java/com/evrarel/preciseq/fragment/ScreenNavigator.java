/*
 * Registers a route on a nav graph builder through bd.d.i. It attaches a
 * ComposableTransitionFactory and a TopLevelRouteContent, both built from the noTransitions flag,
 * along with the given content.
 */
package com.evrarel.preciseq.fragment;

import java.util.List;

public final class ScreenNavigator implements ib.d1_2 {
    public static final ScreenNavigator INSTANCE = new ScreenNavigator();

    // Bits 2, 4 and 8 of defaults select the default arguments, deep links and transition flag
    public static void navigate(g4.s_2 navGraphBuilder, String route, boolean noTransitions, yg.r_2 content, int defaults) {
        // For defaults = 6, both arguments and deepLinks become pg.v_2.k; for defaults = 8,
        // noTransitions becomes false whatever was passed in.
        pg.v_2 arguments = (defaults & 2) != 0 ? pg.v_2.k : null;
        pg.v_2 deepLinks = (defaults & 4) != 0 ? pg.v_2.k : null;
        if ((defaults & 8) != 0) {
            noTransitions = false;
        }
        bd.d.i(navGraphBuilder, route, arguments, deepLinks, new ComposableTransitionFactory(noTransitions), new TopLevelRouteContent(noTransitions), content);
    }

    @Override
    public Object b() {
        List flags = ib.p_2.a;
        return ((eb.g9_2) eb.h9_2.l.b()).f();
    }
}
