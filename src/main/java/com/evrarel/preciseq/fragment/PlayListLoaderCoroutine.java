/*
 * Step object that republishes the cached items of the media category named by the current
 * navigation destination. k reads the destination from navEntry and turns its s string into a
 * MediaCategory. It fetches that category's items from the main view model and, when there are
 * any, sets them on refreshTrigger. i and a0 copy the step the same way ActivityInitCoroutine
 * does.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import androidx.fragment.app.Fragment;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

@tg.e_2(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$SelectUI$1$1$2$1$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class PlayListLoaderCoroutine extends tg.i_2 implements yg.p_2 {
    public final g4.i_2 navEntry;
    public final ComposeTest2Fragment fragment;

    public PlayListLoaderCoroutine(g4.i_2 navEntry, ComposeTest2Fragment fragment, rg.d<? super PlayListLoaderCoroutine> completion) {
        super(2, (rg.d) completion);
        this.navEntry = navEntry;
        this.fragment = fragment;
    }

    @Override
    public final rg.d<og.m_2> i(Object o, rg.d<?> completion) {
        return (rg.d<og.m_2>) (rg.d) new PlayListLoaderCoroutine(this.navEntry, this.fragment, (rg.d) completion);
    }

    @Override
    public final Object a0(Object o, Object o1) {
        rg.d completion = (rg.d) o1;
        PlayListLoaderCoroutine coroutine = new PlayListLoaderCoroutine(this.navEntry, this.fragment, completion);
        og.m_2 unit = og.m_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object o) {
        androidx.compose.ui.platform.u_2.l(o);
        g4.p_2 destination = this.navEntry.g();
        // A null at any point in the chain (no destination, no s value, or no items yet) ends the
        // step without touching refreshTrigger.
        if (destination != null) {
            String mediaId = destination.s;
            if (mediaId != null) {
                Fragment fragment = this.fragment;
                // valueOf needs s to be the exact name of a MediaCategory constant. Any other
                // string throws an IllegalArgumentException, which this method does not catch.
                List<MediaBrowserCompat.MediaItem> items = (List) AppUtil.obtainMainViewModel(fragment.getActivity())
                        .getCategoryItems(DataViewModel.MediaCategory.valueOf(mediaId)).getValue();
                if (items != null) {
                    AppUtil.obtainMainViewModel(fragment.getActivity()).refreshTrigger.setValue(items);
                }
            }
        }
        return og.m_2.a;
    }
}
