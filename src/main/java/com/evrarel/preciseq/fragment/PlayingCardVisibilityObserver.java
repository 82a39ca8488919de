/*
 * Shows or hides the playing card whenever the play queue changes. An empty queue moves the card
 * 100 dp down, disables its clicks and focus, and removes the pager's bottom margin. A non-empty
 * queue restores all of these, with a 64 dp margin. If the card is at its original Y when the
 * queue empties, the observer also runs the card swipe and the pager slide from expandedY to
 * collapsedY, and sets the fragment view model's playing state to false.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.MyLinearLayoutCompat;

public final class PlayingCardVisibilityObserver implements Observer {
    public final PlayingFragment fragment;

    public final View view;

    @Override
    public final void onChanged(Object o) {
        boolean visible;
        if (((PlayQueue) o).size() != 0) {
            visible = true;
        } else {
            visible = false;
        }
        View cardRoot = view.findViewById(R.id.playing_card_root);
        float hiddenMargin = 0.0F;
        cardRoot.setTranslationY(visible ? 0.0F : AppUtil.dpToPx(100.0F, this.fragment.getContext()));
        this.fragment.playingCard.setClickable(visible);
        this.fragment.playingCard.setFocusable(visible);
        if (this.fragment.playingCard.isAtOriginalY() && !visible) {
            this.fragment.swipePlayingCardAnimation(false);
            PlayingFragment fragment = this.fragment;
            MyLinearLayoutCompat pagerWrapper = fragment.pagerWrapper;
            fragment.animatePagerSlide(pagerWrapper, pagerWrapper.expandedY, pagerWrapper.collapsedY, false);
            AppUtil.obtainFragmentViewModel(this.fragment.getActivity()).setPlaying(false);
        }
        // Logs the computed visibility under the tag "playing_card_visibility".
        Log.d("playing_card_visibility", " " + visible);
        ((ViewGroup.MarginLayoutParams) view.findViewById(R.id.main_pager).getLayoutParams()).bottomMargin = Math.round(AppUtil.dpToPx(visible
                ? 64.0F : hiddenMargin, this.fragment.getContext()));
        // Changing bottomMargin on the existing layout params does not lay the view out again by
        // itself, so requestLayout is needed for the new margin to take effect.
        view.findViewById(R.id.main_pager).requestLayout();
    }

    public PlayingCardVisibilityObserver(PlayingFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
