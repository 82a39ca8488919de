/*
 * Back-press handler, enabled from creation, that slides the playing fragment's pager wrapper from
 * its expanded to its collapsed position and then unregisters itself.
 */
package com.evrarel.preciseq.fragment;

import androidx.activity.OnBackPressedCallback;

import com.evrarel.preciseq.view.MyLinearLayoutCompat;

public final class PlayingBackCallback2 extends OnBackPressedCallback {
    public final PlayingFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        PlayingFragment playingFragment = this.fragment;
        MyLinearLayoutCompat wrapper = playingFragment.pagerWrapper;
        playingFragment.animatePagerSlide(wrapper, wrapper.expandedY, wrapper.collapsedY, false);
        // Removing the callback after the slide means it handles a single back press, and later
        // presses reach other handlers.
        this.remove();
    }

    public PlayingBackCallback2(PlayingFragment playingFragment) {
        super(true);
        this.fragment = playingFragment;
    }
}
