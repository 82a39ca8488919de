/*
 * Coroutine launched for a media-row click. a0 makes a fresh instance through i with all captured
 * values and runs k. k returns at once for a disabled row; otherwise a browsable item navigates to
 * its media id, and a playable item first submits the row's current item list as the queue, then
 * plays the item's media URI.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import app.callbacks.MainActivity;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

/**
 * A click on a media item row (LaunchMediaItemAction): a browsable item opens its route, as
 * MediaItemClickAction does; a playable one makes the row's list the play queue and plays the
 * item, as the View UI's lists do. A disabled row does nothing.
 */
public final class ItemClickJob extends tg.i_2 implements yg.p_2 {
    public final boolean enabled;
    public final ComposeTest2Fragment fragment;
    public final MediaBrowserCompat.MediaItem item;
    public final g4.u_2 navController;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> items;
    public final i0.u0_2<Boolean> state;
    public final Integer position;

    public ItemClickJob(boolean enabled, ComposeTest2Fragment fragment, MediaBrowserCompat.MediaItem item, g4.u_2 navController,
            i0.k2_2<List<MediaBrowserCompat.MediaItem>> items, i0.u0_2<Boolean> state, Integer position, rg.d<? super ItemClickJob> completion) {
        super(2, (rg.d) completion);
        this.enabled = enabled;
        this.fragment = fragment;
        this.item = item;
        this.navController = navController;
        this.items = items;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        return ((ItemClickJob) i(p1, (rg.d) p2)).k(og.m_2.a);
    }

    @Override
    public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new ItemClickJob(enabled, fragment, item, navController, items, state, position, (rg.d) completion);
    }

    @Override
    public final Object k(Object result) {
        androidx.compose.ui.platform.u_2.l(result);
        if (!enabled) {
            return og.m_2.a;
        }
        if (item.isBrowsable()) {
            // The media id is used directly as the navigation route.
            g4.i_2.q(navController, item.getMediaId(), null, null, 6, null);
        } else {
            // Read when the click is handled, so the queue is the list the state holds at that
            // moment.
            List<MediaBrowserCompat.MediaItem> list = items.getValue();
            // When items holds no list the queue is left as it was, but the item still plays.
            if (list != null) {
                AppUtil.obtainMainViewModel(fragment.requireActivity()).submitQueue(list);
            }
            ((MainActivity) fragment.requireActivity()).playUri(item.getDescription().getMediaUri());
        }
        return og.m_2.a;
    }
}
