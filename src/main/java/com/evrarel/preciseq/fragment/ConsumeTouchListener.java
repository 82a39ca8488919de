/*
 * Swallows every touch on the view it is set on by always returning true.
 */
package com.evrarel.preciseq.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
