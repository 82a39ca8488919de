/*
 * Lets a vertical drag over the RecyclerView move the pager wrapper between its expandedY and
 * collapsedY positions. onInterceptTouchEvent decides whether to take over a gesture, based on the
 * card's position, the list's scroll limits and the wrapper's expanded flag. On ACTION_DOWN it
 * records the wrapper's starting Y and resets the last raw Y. Once a gesture is intercepted,
 * onTouchEvent moves the wrapper on each ACTION_MOVE and, on release, passes the open-or-close
 * choice to PlayingFragment.animatePagerSlide. startY and lastRawY are the state the two callbacks
 * share, so interception must come first.
 */
package com.evrarel.preciseq.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.MyCardView;
import com.evrarel.preciseq.view.MyLinearLayoutCompat;

public final
class PlayingSheetTouchListener implements RecyclerView.OnItemTouchListener {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public MyCardView cardView;
    public MyLinearLayoutCompat pagerWrapper;

    public PlayingSheetTouchListener(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        alwaysIntercept = false;
        this.recyclerView = recyclerView;
        // Both views are looked up once in the constructor, so the activity's layout must already
        // contain them.
        cardView = activity.findViewById(R.id.playing_layout);
        pagerWrapper = activity.findViewById(R.id.playing_layout_pager_wrapper);
    }

    /**
     * Holds the wrapper's Y when the gesture began; it is set on ACTION_DOWN and used as the
     * origin for both moving and settling.
     */
    public float startY;
    /**
     * Holds the raw Y of the first eligible event of the gesture, or -1 until that is recorded.
     */
    public float lastRawY;

    public final boolean alwaysIntercept;
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // When the value read from getPlaying() is true, no gesture is intercepted.
        if((Boolean) AppUtil.getMainViewModel((FragmentActivity) activity).getPlaying().d()) return false;

        Log.d("recyclerView", "onInterceptTouchEvent"+ e.getAction());
        // alwaysIntercept is final and false, so only a card that has left its original Y enables
        // interception.
        if(!cardView.isAtOriginalY() || alwaysIntercept) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startY = this.pagerWrapper.getY();
            lastRawY = -1;
        }

        // cardStatus is 1 when the finger is at or above the card's saved Y and 0 when it is
        // below.
        final int cardStatus = ((e.getRawY() - cardView.savedY) <= 0)? 1: 0;
        final boolean canScrollUp = this.recyclerView.canScrollVertically(-1);
        final boolean canScrollDown = this.recyclerView.canScrollVertically(1);
        // This is 1 only when the list is at its top, meaning it can scroll down but not up.
        final int recyclerviewStatus2 = canScrollDown && !canScrollUp? 1: 0;
        final boolean carouselFragmentStatus = this.pagerWrapper.isExpanded();

        // A gesture is eligible when the finger is below the saved Y while the list is at its top,
        // when the list cannot scroll at all, or when the wrapper is not expanded.
        if((cardStatus == 0 && recyclerviewStatus2 != 0) || (!canScrollUp && !canScrollDown) || !carouselFragmentStatus) {
            if(lastRawY == -1) lastRawY = e.getRawY();
            // Only a move is taken from the list, and only while the card allows vertical swipes;
            // ACTION_DOWN itself is never intercepted.
            if (e.getAction() == MotionEvent.ACTION_MOVE && this.cardView.verticalSwipe) return true;
            }
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent e) {
        final PlayingFragment fragment = AppUtil.getMainViewModel((FragmentActivity) this.activity).playingFragment;
        if(e.getAction() == MotionEvent.ACTION_MOVE) {
            // Ancestors are kept from taking the gesture while the wrapper is dragged; this is
            // released again on up, cancel or outside.
            view.getParent().requestDisallowInterceptTouchEvent(true);

            ViewPropertyAnimator animator = pagerWrapper.animate();
            // Distance is measured from the first eligible raw Y. For example, startY 300,
            // lastRawY 900 and a raw Y of 960 give a distance of 60 and a value of 360 passed with
            // both limits to zc.u0_2.l.
            float currentDistance = e.getRawY() - lastRawY;
            // A zero duration moves the wrapper at once, and the update listener calls
            // adjustHeight as the Y changes.
            animator.y(
                zc.u0_2.l(currentDistance + startY, pagerWrapper.expandedY, pagerWrapper.collapsedY)
            ).setDuration(0).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    pagerWrapper.adjustHeight();
                }
            }).start();
            // The darkener is recalculated from the wrapper's new position on every move.
            fragment.updateBackgroundDarkener(this.pagerWrapper, pagerWrapper.expandedY, pagerWrapper.collapsedY);
        }

        // ACTION_OUTSIDE is treated as a release as well.
        if(e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL || e.getAction() == MotionEvent.ACTION_OUTSIDE) {

            // This is true when the drag started nearer collapsedY. With expanded 100, collapsed
            // 900 and start 800 the test is 100 < 700, which is true.
            final boolean shouldDontClose = pagerWrapper.collapsedY - startY < startY - pagerWrapper.expandedY;

            // If the wrapper has moved more than 50 dp from startY, the flag is passed as is; a
            // move of 50 dp or less passes its inverse.
            if(AppUtil.pxToDp(Math.abs(pagerWrapper.getY() - startY), this.activity) > 50){
                fragment.animatePagerSlide(this.pagerWrapper, pagerWrapper.expandedY, pagerWrapper.collapsedY,shouldDontClose);
            } else{
                fragment.animatePagerSlide(this.pagerWrapper, pagerWrapper.expandedY, pagerWrapper.collapsedY,!shouldDontClose);
            }
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Disallow requests from child views are ignored.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {

    }
}
