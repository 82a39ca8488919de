/*
 * Card that watches every touch event passing through it, records where each gesture started, and
 * classifies the gesture as a horizontal or vertical drag once it travels more than 7 dp. The
 * public flags moved, horizontalSwipe and verticalSwipe let other code read the state while a
 * gesture runs. Each event is still passed unchanged to the normal dispatch. originalY and savedY
 * are not written in this class.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import com.evrarel.preciseq.util.AppUtil;

public class MyCardView extends CardView {

    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float downX, downY;
    public boolean horizontalSwipe, verticalSwipe;
    public boolean moved;
    public float originalY;
    public final boolean isAtOriginalY() {
        // Exact float comparison, so this is true only when the card sits precisely at originalY,
        // not merely close to it.
        return getY() == originalY;
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates keep the measurement steady while the card itself moves under
            // the finger.
            downX = ev.getRawX();
            downY = ev.getRawY();
            // Each new gesture clears the previous classification.
            verticalSwipe = false;
            horizontalSwipe = false;
            moved = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = downX - ev.getRawX();
            float y = downY - ev.getRawY();
            // Distance from the down point: 30 px across and 40 px down gives 50 px, which is
            // converted to dp before the threshold check.
            float movedPx = (float) Math.sqrt(x * x + y * y);
            float movedDp = AppUtil.pxToDp(
                    movedPx, getContext());
            // Counts as a drag past 7dp; the direction is fixed once per gesture
            if (movedDp > 7) {
                moved = true;
                if (!verticalSwipe && !horizontalSwipe) {
                    // Vertical only when vertical travel is more than twice the horizontal: x 10,
                    // y 25 is vertical, while x 15, y 25 counts as horizontal.
                    if (Math.abs(x) * 2 < Math.abs(y)) {
                        verticalSwipe = true;
                        horizontalSwipe = false;
                    } else {
                        horizontalSwipe = true;
                        verticalSwipe = false;
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public interface HorizontalTouchListener {
    }

    public void setOnHorizontalTouchEventListener(
            HorizontalTouchListener listener) {
    }

    public interface VerticalTouchListener {
    }

    public void setOnVerticalTouchEventListener(
            VerticalTouchListener listener) {
    }

    public float savedY;
}
