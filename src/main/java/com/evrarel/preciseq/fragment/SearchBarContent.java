/*
 * Composes the search bar content. It reads the bar height dimension and remembers a search mode
 * derived from the media items state, rebuilt only when the list changes. It creates a focus
 * requester shared by the expand effect and the body. It remembers a size callback keyed on
 * barHeightState. Finally it passes the mode, the callback modifier and a SearchBarBody built from
 * all held states to q.u_2.a.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import app.callbacks.DataViewModel;

import java.util.List;

import app.media.MediaInfo;

public final class SearchBarContent extends zg.i_2 implements yg.q_2 {
    public final i0.u0_2<i2.i_2> barHeightState;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItemsState;
    public final i0.u0_2<Boolean> expandedState;
    public final ih.y_2 scope;
    public final i0.u0_2<String> queryState;
    public final ComposeTest2Fragment fragment;
    public final g4.u_2 listState;
    public final i0.u0_2<Boolean> focusedState;
    /**
     * Forwarded to SearchBarBody unchanged.
     */
    public final int flags;
    public final i0.u0_2<Boolean> activeState;
    public final i0.k2_2<z0.r_2> colorState;
    public final i0.k2_2<List<og.f_2<DataViewModel.MediaCategory, MediaInfo>>> resultsState;
    public final i0.k2_2<List<og.f_2<DataViewModel.MediaCategory, MediaInfo>>> historyState;

    public SearchBarContent(i0.u0_2<i2.i_2> barHeightState, i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> mediaItemsState,
            i0.u0_2<Boolean> expandedState, ih.y_2 scope, i0.u0_2<String> queryState, ComposeTest2Fragment fragment, g4.u_2 listState,
            i0.u0_2<Boolean> focusedState, int flags, i0.u0_2<Boolean> activeState, i0.k2_2<z0.r_2> colorState,
            i0.k2_2<? extends List<? extends og.f_2<? extends DataViewModel.MediaCategory, ? extends MediaInfo>>> resultsState,
            i0.k2_2<? extends List<? extends og.f_2<? extends DataViewModel.MediaCategory, ? extends MediaInfo>>> historyState) {
        super(3);
        this.barHeightState = barHeightState;
        this.mediaItemsState = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) mediaItemsState;
        this.expandedState = expandedState;
        this.scope = scope;
        this.queryState = queryState;
        this.fragment = fragment;
        this.listState = listState;
        this.focusedState = focusedState;
        this.flags = flags;
        this.activeState = activeState;
        this.colorState = colorState;
        this.resultsState = (i0.k2_2<List<og.f_2<DataViewModel.MediaCategory, MediaInfo>>>) (i0.k2_2) resultsState;
        this.historyState = (i0.k2_2<List<og.f_2<DataViewModel.MediaCategory, MediaInfo>>>) (i0.k2_2) historyState;
    }

    @Override
    public final Object Z(Object o, Object o1, Object o2) {
        v.k_2 searchBarScope = (v.k_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        int changed = ((Number) o2).intValue();
        // The bits under 0x51 must equal 0x10 for the skip path. For example, changed = 0x10 gives
        // 0x10 ^ 0x10 = 0 and skips if composer.B() is true, while changed = 0x11 gives 1 and
        // composes.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            float barHeight = q6.c_2.y(com.evrarel.preciseq.R.dimen.search_bar_ui_height, composer);
            List mediaItems = ComposeTest2Fragment.readListSnapshot(mediaItemsState);
            i0.k2_2<List<MediaBrowserCompat.MediaItem>> itemsState = mediaItemsState;
            composer.f(1157296644);
            // The mode state is rebuilt and stored with composer.z when composer.L reports the
            // list changed, or when the slot still holds i0.h_2.a_2.b. Otherwise the stored state
            // is reused.
            boolean itemsChanged = composer.L(mediaItems);
            Object rememberedMode = composer.g();
            if (itemsChanged || rememberedMode == i0.h_2.a_2.b) {
                rememberedMode = va.a_2.o(new SearchModeCalculation(itemsState));
                composer.z(rememberedMode);
            }
            composer.F();
            i0.k2_2 searchModeState = (i0.k2_2) rememberedMode;
            // A new x0.w_2 is made on every pass through this branch, and the same instance goes
            // to both SearchExpandEffect and SearchBarBody.
            x0.w_2 focusRequester = new x0.w_2();
            x0.i_2 focusManager = (x0.i_2) composer.J(androidx.compose.ui.platform.t0_2.f_3);
            // The expanded flag is passed alongside the effect. The effect receives the expanded
            // and query states and the fragment so it can act on them.
            e0.h_2.g(ComposeTest2Fragment.readBooleanState(expandedState), new SearchExpandEffect(focusRequester, this.scope, expandedState, queryState, fragment, null), composer);
            ComposeTest2Fragment.SearchMode searchMode = (ComposeTest2Fragment.SearchMode) searchModeState.getValue();
            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            i0.u0_2<i2.i_2> sizeState = this.barHeightState;
            composer.f(1157296644);
            boolean sizeStateChanged = composer.L(sizeState);
            Object rememberedCallback = composer.g();
            // The callback is stored under the same rule as the mode. A new barHeightState
            // instance gives a new SearchBarSizeCallback, and otherwise the stored one is kept.
            if (sizeStateChanged || rememberedCallback == i0.h_2.a_2.b) {
                rememberedCallback = new SearchBarSizeCallback(sizeState);
                composer.z(rememberedCallback);
            }
            composer.F();
            // The remembered callback is attached to the base modifier through zc.u0_2.D before
            // q.u_2.a is called.
            q.u_2.a(searchMode, zc.u0_2.D(modifier, (yg.l_2) rememberedCallback), null,
                    androidx.activity.o_2.r(composer, -819918715,
                    new SearchBarBody(fragment, listState, focusedState, flags, barHeight, expandedState, activeState, colorState, focusRequester, queryState, focusManager, resultsState, this.scope, historyState)), composer, 3072, 4);
        }
        return og.m_2.a;
    }
}
