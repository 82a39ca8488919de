package com.evrarel.preciseq.fragment;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.evrarel.preciseq.util.AppUtil;

public final class PlayingDragTouchListener implements View.OnTouchListener {
    public float startRawY;
    public float startY = Float.NaN;
    public final PlayingFragment fragment;

    public PlayingDragTouchListener(PlayingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every event is consumed, because the method always returns true.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // NaN means "unset" for startY and 0 means "unset" for startRawY. If the first raw Y is 0,
        // it is captured again on the next event.
        if (Float.isNaN(this.startY)) {
            this.startY = fragment.pagerWrapper.getY();
        }
        if (this.startRawY == 0.0f) {
            this.startRawY = motionEvent.getRawY();
        }
        // On a move the new Y is the finger delta plus the start Y, bounded by expandedY and
        // collapsedY, and applied with zero duration.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            ViewPropertyAnimator animate = fragment.pagerWrapper.animate();
            float rawY = (motionEvent.getRawY() - this.startRawY) + this.startY;
            animate.y(zc.u0_2.l(rawY, fragment.pagerWrapper.expandedY, fragment.pagerWrapper.collapsedY)).setDuration(0L).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    fragment.pagerWrapper.adjustHeight();
                }
            }).start();
            fragment.updateBackgroundDarkener(fragment.pagerWrapper, fragment.pagerWrapper.expandedY, fragment.pagerWrapper.collapsedY);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            // startNearCollapsed is true when the start was closer to collapsedY. Example: expanded
            // 0, collapsed 1000, start 900 gives 100 < 900, so it is true.
            boolean startNearCollapsed = fragment.pagerWrapper.collapsedY - this.startY < this.startY - fragment.pagerWrapper.expandedY;
            // A drag over 50 dp slides with startNearCollapsed. A shorter one slides with its
            // opposite.
            if (AppUtil.pxToDp(Math.abs(fragment.pagerWrapper.getY() - this.startY), fragment.getContext()) > 50.0f) {
                fragment.animatePagerSlide(fragment.pagerWrapper, fragment.pagerWrapper.expandedY, fragment.pagerWrapper.collapsedY, startNearCollapsed);
            } else {
                fragment.animatePagerSlide(fragment.pagerWrapper, fragment.pagerWrapper.expandedY, fragment.pagerWrapper.collapsedY, !startNearCollapsed);
            }
            // Both starts are reset so that the next gesture captures fresh values.
            this.startY = Float.NaN;
            this.startRawY = 0.0f;
        }
        return true;
    }
}
