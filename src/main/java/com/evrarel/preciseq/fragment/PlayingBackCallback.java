/*
 * Back-handling callback created enabled; on d() it swipes the playing card with false, then calls
 * e().
 */
package com.evrarel.preciseq.fragment;

public final class PlayingBackCallback extends androidx.activity.i_2 {
    public final PlayingFragment playingFragment;

    public PlayingBackCallback(PlayingFragment fragment) {
        super(true);
        this.playingFragment = fragment;
    }

    @Override
    public final void d() {
        this.playingFragment.swipePlayingCardAnimation(false);
        e();
    }
}
