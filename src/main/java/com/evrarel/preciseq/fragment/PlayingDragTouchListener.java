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
            PlayingFragment playingFragment = fragment;
            animate.y(zc.u0_2.l(rawY, playingFragment.pagerWrapper.expandedY, playingFragment.pagerWrapper.collapsedY)).setDuration(0L).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    fragment.pagerWrapper.adjustHeight();
                }
            }).start();
            PlayingFragment playingFragment2 = fragment;
            playingFragment2.updateBackgroundDarkener(playingFragment2.pagerWrapper, playingFragment2.pagerWrapper.expandedY, playingFragment2.pagerWrapper.collapsedY);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            PlayingFragment playingFragment3 = fragment;
            // z is true when the start was closer to collapsedY. Example: expanded 0, collapsed
            // 1000, start 900 gives 100 < 900, so z is true.
            boolean z = playingFragment3.pagerWrapper.collapsedY - this.startY < this.startY - playingFragment3.pagerWrapper.expandedY;
            // A drag over 50 dp slides with z. A shorter one slides with !z.
            if (AppUtil.pxToDp(Math.abs(playingFragment3.pagerWrapper.getY() - this.startY), fragment.getContext()) > 50.0f) {
                PlayingFragment playingFragment4 = fragment;
                playingFragment4.animatePagerSlide(playingFragment4.pagerWrapper, playingFragment4.pagerWrapper.expandedY, playingFragment4.pagerWrapper.collapsedY, z);
            } else {
                PlayingFragment playingFragment5 = fragment;
                playingFragment5.animatePagerSlide(playingFragment5.pagerWrapper, playingFragment5.pagerWrapper.expandedY, playingFragment5.pagerWrapper.collapsedY, !z);
            }
            // Both starts are reset so that the next gesture captures fresh values.
            this.startY = Float.NaN;
            this.startRawY = 0.0f;
        }
        return true;
    }
}
