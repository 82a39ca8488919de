/*
 * Three-argument content for the playlist home. It passes the view model's playlists to be.c_2.e,
 * gets a g4.u_2 from db.e2_2.f, and passes both, with the string "playlist_home" and a new
 * PlaylistNavGraph, to i4.m_2.b. It then renders QueueItemContainer for the current queue item,
 * whose body is SearchBarContent2, wired to the same controller and to the playlist items,
 * dragging, expanded and color state.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

public final class PlaylistHomeContent extends zg.i_2 implements yg.q_2 {
    public final ComposeTest2Fragment this$0;
    public final v.k_2 $this_PlaylistNavHost;
    public final int $changed;
    public final int $dirty;
    public final i0.u0_2<Boolean> expanded;
    public final i0.k2_2<PlayQueue.QueueItem> queueState;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> playlistItems;
    public final i0.u0_2<Boolean> dragging;
    public final i0.k2_2<z0.r_2> colorState;

    public PlaylistHomeContent(ComposeTest2Fragment composeTest2Fragment, v.k_2 navHostScope, int changed, int dirty,
            i0.u0_2<Boolean> expandedState, i0.k2_2<? extends PlayQueue.QueueItem> queueItemState,
            i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> playlistItemsState,
            i0.u0_2<Boolean> draggingState, i0.k2_2<z0.r_2> color) {
        super(3);
        this.this$0 = composeTest2Fragment;
        this.$this_PlaylistNavHost = navHostScope;
        this.$changed = changed;
        this.$dirty = dirty;
        this.expanded = expandedState;
        this.queueState = (i0.k2_2<PlayQueue.QueueItem>) queueItemState;
        this.playlistItems = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) playlistItemsState;
        this.dragging = draggingState;
        this.colorState = color;
    }

    @Override
    public final Object Z(Object o, Object o1, Object o2) {
        g4.f_2 it = (g4.f_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        o7.g_2.k(it, "it");
        i0.k2_2 state = be.c_2.e(AppUtil.getViewModel(this.this$0.getActivity()).playlists, null, composer);
        // The same navController goes both to PlaylistNavGraph and to SearchBarContent2, so both
        // act on one controller.
        g4.u_2 navController = db.e2_2.f(new g4.c0_2[0], composer);
        i4.m_2.b(navController, "playlist_home", v.v1_2.h(u0.h_2.a_2.k), null, new PlaylistNavGraph(this.this$0, this.$dirty, this.expanded, state, navController), composer, 440, 8);
        ComposeTest2Fragment fragment = this.this$0;
        v.k_2 scope = this.$this_PlaylistNavHost;
        // The queue item is read from queueState on each invocation, so the container gets its
        // latest value.
        PlayQueue.QueueItem queueItem = ComposeTest2Fragment.readQueueEntryCast(this.queueState);
        // Changed-flags for the container: bits of $changed and $dirty shifted into their parameter slots.
        fragment.QueueItemContainer(scope, queueItem, (yg.q_2) androidx.activity.o_2.r(composer, -819912631, new SearchBarContent2(this.playlistItems, this.this$0, navController, this.dragging, this.$dirty, this.expanded, this.colorState)), composer, ((this.$dirty << 9) & 0x1c00) | (this.$changed & 14) | 448, 0);
        return og.m_2.a;
    }
}
