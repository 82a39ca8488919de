/*
 * On a click, calls swipePlayingCardAnimation(false) on the PlayingFragment given at construction;
 * the clicked view is not read.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

public final class PlayingCollapseClickListener extends ig.b_2 {
    public final PlayingFragment fragment;

    public PlayingCollapseClickListener(PlayingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        this.fragment.swipePlayingCardAnimation(false);
    }
}
