/*
 * Content for a search bar scope that derives a SearchMode from the results state. It passes that
 * mode to q.u_2.a together with a SearchBarInnerContent holding the bar height, fragment,
 * controller, states and navIndex. The derived state is kept in the composer and rebuilt only when
 * the snapshot list read from results compares as changed, or when nothing is cached yet.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;

import java.util.List;

public final class SearchBarContent2 extends zg.i_2 implements yg.q_2 {
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> results;
    public final ComposeTest2Fragment fragment;
    public final g4.u_2 navController;
    public final i0.u0_2<Boolean> searchActive;
    public final int navIndex;
    public final i0.u0_2<Boolean> showSuggestions;
    public final i0.k2_2<z0.r_2> containerColor;

    public SearchBarContent2(final i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> results, ComposeTest2Fragment fragment, g4.u_2 navController, i0.u0_2<Boolean> searchActive, int navIndex, i0.u0_2<Boolean> showSuggestions, i0.k2_2<z0.r_2> containerColor2) {
        super(3);
        this.results = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) results;
        this.fragment = fragment;
        this.navController = navController;
        this.searchActive = searchActive;
        this.navIndex = navIndex;
        this.showSuggestions = showSuggestions;
        this.containerColor = containerColor2;
    }

    @Override
    public final Object Z(Object receiver, Object composerArg, Object changedArg) {
        final v.k_2 searchBarScope = (v.k_2) receiver;
        final i0.h_2 composer = (i0.h_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        o7.g_2.k(searchBarScope, "$this$SearchBar");
        // The body is skipped through composer.e() only when changed & 81 equals 16 and
        // composer.B() is true. Changed 16 can skip, while changed 17 always runs because 17 & 81
        // is 17.
        if (((changed & 81) ^ 16) != 0 || !composer.B()) {
            final float heightPx = q6.c_2.y(R.dimen.search_bar_ui_height, composer);
            // The snapshot is read on every pass so that its comparison below decides whether the
            // derived state is kept.
            final List<MediaBrowserCompat.MediaItem> readListSnapshot = ComposeTest2Fragment.readListSnapshot(results);
            // The f/F pair brackets the cached-slot read and write, so the g and z calls between
            // them must stay inside it.
            composer.f(1157296644);
            boolean listChanged = composer.L(readListSnapshot);
            Object cached = composer.g();
            // A new derived state from SearchModeCalculation is built when L reports a change or
            // the slot still holds the i0.h_2.a_2.b marker; z stores it for later passes.
            if (listChanged || cached == i0.h_2.a_2.b) {
                Object derived = va.a_2.o(new SearchModeCalculation(results));
                composer.z(derived);
                cached = derived;
            }
            composer.F();
            // The cached object is used as a state, and its current value is cast to SearchMode.
            final ComposeTest2Fragment.SearchMode searchMode = (ComposeTest2Fragment.SearchMode) ((i0.k2_2) cached).getValue();
            q.u_2.a(searchMode, null, null,
                    androidx.activity.o_2.r(composer, -819908796, new SearchBarInnerContent(
                            heightPx, fragment, navController, searchActive, navIndex, showSuggestions, containerColor)), composer, 3072, 6);
        } else {
            composer.e();
        }
        return og.m_2.a;
    }
}
