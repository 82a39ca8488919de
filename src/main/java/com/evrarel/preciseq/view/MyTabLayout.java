/*
 * Tab bar that, once given a listener, takes over move events after the playing card reports a
 * drag, so its children stop receiving them. With no listener it intercepts nothing, and down and
 * up events are never intercepted. The base class's intercept logic is never consulted.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;
import com.evrarel.preciseq.fragment.PlayingTabListener;

public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface InterceptTouchListener {
    }

    public InterceptTouchListener interceptListener;

    public void setOnInterceptTouchEventListener(
            InterceptTouchListener listener) {
        interceptListener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean eventIntercepted = false;
        if (interceptListener != null) {
            // The listener must be a PlayingTabListener; its fragment's playingCard is read on
            // every intercepted move check.
            PlayingTabListener listener = (PlayingTabListener) interceptListener;
            // Take over move events once the card has been dragged
            if (ev.getAction() == MotionEvent.ACTION_MOVE && listener.fragment.playingCard.moved) {
                eventIntercepted = true;
            }
        }
        return eventIntercepted;
    }
}
