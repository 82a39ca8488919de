/*
 * Builds the playlist tab content on each a0 call. Unless the bit test on the second argument and
 * composer.B() skip the work, it drives the composer through a node setup using a modifier, a
 * measure policy and ambient values. It then finds which of the routes "medialibrary_playlist" and
 * "medialibrary_browse" matches selectedItem and passes that index, with a PlaylistCheckLambda, to
 * d0.n6.a. Finally it reuses or creates a NavHostGraphBuilder for fragment, playlistState and
 * pageIndex, and hands it with the view model to i4.m_2.b, starting at "medialibrary_playlist".
 */
package com.evrarel.preciseq.fragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

public final class PlaylistTabsContent extends zg.i_2 implements yg.p_2 {
    public PlaylistTabsContent(g4.u_2 viewModel, ComposeTestFragment fragment, v.j1_2 playlistState, int pageIndex, g4.p_2 selectedItem) {
        super(2);
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.playlistState = playlistState;
        this.pageIndex = pageIndex;
        this.selectedItem = selectedItem;
    }

    public final g4.u_2 viewModel;

    public final ComposeTestFragment fragment;
    public final v.j1_2 playlistState;
    public final int pageIndex;
    public final g4.p_2 selectedItem;

    @Override
    public final Object a0(Object p0, Object p1) {
        i0.h_2 composer = (i0.h_2) p0;
        // (p1 & 0xb) ^ 2 is 0 only when the masked bits equal 2, for example for p1 of 2 or 6.
        // Only then does composer.B() decide whether the work is skipped; p1 of 3 always runs the
        // body.
        if ((((Number) p1).intValue() & 0xb ^ 2) != 0 || !composer.B()) {
            // The order of this list sets the tab indices: the playlist route is 0 and the browse
            // route is 1.
            List routes = o0.b_2.P(new String[]{"medialibrary_playlist", "medialibrary_browse"});
            g4.u_2 viewModel = this.viewModel;
            ComposeTestFragment fragment = this.fragment;
            v.j1_2 playlistState = this.playlistState;
            int pageIndex = this.pageIndex;
            g4.p_2 selectedItem = this.selectedItem;
            composer.f(-483455358);
            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            v.d arrangement = v.d.a;
            m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, a_2.a_3.m, composer);
            composer.f(-1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            // This throws NullPointerException before any node work if o1.f_2.g is null.
            Objects.requireNonNull(o1.f_2.g);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materializer = m1.q_2.a(modifier);
            // Later calls assume that composer.K() is an i0.d; otherwise the method ends with the
            // NullPointerException from throw null, should e0.a_2.y() return.
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            if (composer.q()) {
                composer.o(nodeFactory);
            } else {
                composer.t();
            }
            composer.H();
            // Measure policy, density and layout direction are each passed to b1.c_2.Z paired with
            // their own o1.f_2.a_2 field.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer zero = 0;
            ((p0.b_2) (Object) materializer).Z(updater, composer, zero);
            composer.f(2058660585);
            composer.f(-1163856341);
            long contentColor = ((d0.a1_2) composer.J(d0.b1_2.a_5)).a();
            // Index of the first route that is part of the selected destination's hierarchy, or -1.
            Iterator routeIterator = routes.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!routeIterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                String route = (String) routeIterator.next();
                // matched starts at 1 and is cleared when selectedItem is null or when no element
                // of its hierarchy passes o7.g_2.a against this route. Leaving the labeled block
                // early skips that clearing.
                int matched = 1;
                check: {
                    if (selectedItem != null) {
                        Iterator<g4.p_2> hierarchy = g4.p_2.t.c(selectedItem).iterator();
                        while (true) {
                            int found;
                            if (hierarchy.hasNext()) {
                                if (!o7.g_2.a(hierarchy.next().s, route)) {
                                    continue;
                                }
                                found = 1;
                            } else {
                                found = 0;
                            }
                            if (found == 1) {
                                break check;
                            }
                            break;
                        }
                    }
                    matched = 0;
                }
                // The first route that matches stops the search, so with both routes matching the
                // index stays 0.
                if (matched != 0) {
                    break;
                }
                selectedIndex++;
            }
            // Math.max turns -1 into 0, so when no route matches the first tab is the one passed.
            d0.n6.a(Math.max(selectedIndex, 0), null, contentColor, 0L, null, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819887118, new PlaylistCheckLambda(selectedItem, viewModel)), composer, 1572864, 58);
            composer.f(511388516);
            // The non-short-circuit | makes both composer.L calls run every time.
            boolean changed = composer.L(fragment) | composer.L(playlistState);
            Object builder = composer.g();
            // A new builder is made only when a change is reported or composer.g() returns the
            // i0.h_2.a_2.b marker; otherwise the stored instance is reused.
            if (changed || builder == i0.h_2.a_2.b) {
                builder = new NavHostGraphBuilder(fragment, playlistState, pageIndex);
                composer.z(builder);
            }
            composer.F();
            // The start route given here is the first entry of routes.
            i4.m_2.b(viewModel, "medialibrary_playlist", null, null, (yg.l_2) builder, composer, 56, 12);
            androidx.activity.m_2.c(composer);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
