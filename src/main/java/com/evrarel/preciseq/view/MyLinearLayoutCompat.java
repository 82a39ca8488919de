/*
 * Panel that records its resting Y on its first layout and, while attached, resizes its height
 * after every layout pass. The new height keeps its bottom edge at anchorY plus heightOffset.
 * anchorY, heightOffset and expandedY are not written in this class. isCollapsed and isExpanded
 * compare the current Y with the stored positions exactly.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.LinearLayoutCompat;

public class MyLinearLayoutCompat extends LinearLayoutCompat {

    public MyLinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The first layout gives the rest position that the sheet slides back down to.
                if (collapsedY == 0) collapsedY = getY();
            }
        });
    }

    public float heightOffset;
    public float anchorY;

    /**
     * Zero means the resting position has not been recorded yet.
     */
    public float collapsedY;


    public final boolean isCollapsed() {
        return getY() == collapsedY;
    }


    public float expandedY;

    public final boolean isExpanded() {
        return this.getY() == expandedY;
    }


    /**
     * Kept in a field so that the same instance can be removed on detach.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener heightListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            adjustHeight();
        }
    };

    @Override
    public final void onAttachedToWindow() {
        Log.d("MyLinearLayoutCompat", "onAttachedToWindow ");
        super.onAttachedToWindow();
        ViewTreeObserver vto = getViewTreeObserver();
        // Added on each attach and paired with the removal in onDetachedFromWindow, so repeated
        // attaching does not stack listeners.
        vto.addOnGlobalLayoutListener(heightListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(heightListener);
        super.onDetachedFromWindow();
    }

    // Stretches the layout so its bottom stays at the anchor while it moves vertically
    public final void adjustHeight() {
        // getLayoutParams is null before the view has a parent; the catch then skips the resize.
        try {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // With anchorY 1200, Y 800 and offset 50, the height is 450; moving up to Y 600 gives
            // 650.
            float newHeightFloat = anchorY - getY() + heightOffset;
            int newHeight = Math.round(
                    newHeightFloat);
            lp.height = newHeight;
            setLayoutParams(lp);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
