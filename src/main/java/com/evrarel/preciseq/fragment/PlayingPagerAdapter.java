/*
 * PlayingPagerAdapter feeds a pager from the view model's play queue. For each position it creates
 * a CoverImageFragment that carries the queue item and a shared touch listener. When
 * AppHelper.isPurchased is false, the page count is the queue size. When it is true, a non-empty
 * queue reports Integer.MAX_VALUE pages, and positions are mapped back into the queue through the
 * fragment's wrapQueueIndex. A null anywhere along these lookups is caught, so the count drops to
 * 0 and page creation returns null.
 */
package com.evrarel.preciseq.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks.DataViewModel;
import app.download.AppHelper;

import com.evrarel.preciseq.model.PlayQueue;

public final class PlayingPagerAdapter extends FragmentStateAdapter {

    public final PlayingFragment fragment;
    public final DataViewModel viewModel;

    public PlayingPagerAdapter(PlayingFragment fragment, Fragment fa, DataViewModel viewModel) {
        super(fa);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        try {
            // The purchase state is read again on every call, so a change in that state alters the
            // count the next time it is queried.
            if (!AppHelper.isPurchased(fragment.getContext())) {
                return viewModel.playQueue.getValue().size();
            }
            // a non-empty queue pages endlessly
            if (viewModel.playQueue.getValue().size() == 0) {
                return 0;
            }
            return Integer.MAX_VALUE;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        try {
            // When the count is Integer.MAX_VALUE, the position can be far beyond the queue size,
            // so the index used for the lookup is the one wrapQueueIndex returns, not the raw
            // position.
            int qPosition = fragment.wrapQueueIndex(position, viewModel);
            // The item lookup also receives whether the user is signed in.
            PlayQueue.QueueItem currentItem = viewModel.playQueue.getValue().get(qPosition, AppHelper.isSignedIn(fragment.getContext()));
            View.OnTouchListener touchListener = this.touchListener;
            CoverImageFragment fragVar = new CoverImageFragment();
            fragVar.currentItem = currentItem;
            fragVar.touchListener = touchListener;
            return fragVar;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * A single listener instance is shared by every page. It is assigned as a field initializer,
     * so it already exists before createFragment can run.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // handleCardTouch is only called while the playing card is not swiping horizontally.
            // During a horizontal swipe this returns false and never calls it.
            return !fragment.playingCard.horizontalSwipe && fragment.handleCardTouch(event);
        }
    };

}
