/*
 * Moves the page indicator to each newly selected page. On page 0 it also asks the play queue
 * fragment, if one exists, to scroll to the playing item.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.evrarel.preciseq.R;

public final class PlayingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PlayingFragment fragment;
    public final View view;

    public PlayingPageChangeCallback(PlayingFragment playingFragment, View view) {
        super();
        this.fragment = playingFragment;
        this.view = view;
    }

    @Override
    public final void onPageSelected(int i) {
        ((PageIndicatorView) this.view.findViewById(R.id.playing_layout_pageIndicator)).setSelection(i);
        if (i == 0) {
            // The queue fragment is looked up in the child fragment manager by the tag "f90000";
            // when no fragment has that tag, nothing scrolls.
            PlayQueueFragment playQueueFragment = (PlayQueueFragment) this.fragment.getChildFragmentManager().findFragmentByTag("f90000");
            if (playQueueFragment != null) {
                playQueueFragment.scrollToPlaying();
            }
        }
    }
}
