/*
 * Runnable that, when run, sets the fragment's albumPager to the stored index with the second
 * argument false, so the jump can be posted to run later.
 */
package com.evrarel.preciseq.fragment;

public final class PlaybackScrollTask implements Runnable {
    public final PlayingFragment $fragment;
    /**
     * The index is passed to setCurrentItem without any range check here.
     */
    public final int $index;

    public PlaybackScrollTask(PlayingFragment playingFragment, int i) {
        this.$fragment = playingFragment;
        this.$index = i;
    }

    @Override
    public final void run() {
        this.$fragment.albumPager.setCurrentItem(this.$index, false);
    }
}
