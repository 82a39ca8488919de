/*
 * Menu button click handler: F reads isExpanded through ComposeTest2Fragment.readBooleanState and
 * writes back its negation with setPanelOpen, so repeated clicks alternate between open and
 * closed.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

/**
 * The menu button of a media card: opens or closes the card's menu.
 */
public final class MenuClickLambda extends zg.i_2 implements yg.a_2 {
    public final ih.y_2 scope;
    public final ComposeTest2Fragment fragment;
    public final MediaBrowserCompat.MediaItem item;
    public final i0.u0_2<Boolean> isExpanded;

    public MenuClickLambda(ih.y_2 scope, ComposeTest2Fragment fragment, MediaBrowserCompat.MediaItem item, i0.u0_2<Boolean> isExpanded) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
        this.item = item;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object F() {
        // The value is read just before the write, so the toggle starts from whatever the state
        // holds at click time, not from its value at construction.
        ComposeTest2Fragment.setPanelOpen(isExpanded, !ComposeTest2Fragment.readBooleanState(isExpanded));
        return og.m_2.a;
    }
}
