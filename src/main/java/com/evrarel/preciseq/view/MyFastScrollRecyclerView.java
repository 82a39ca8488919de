/*
 * Subclass of nf.a_2 whose touch handling defers entirely to the superclass and returns its result
 * unchanged, adding no behavior of its own.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyFastScrollRecyclerView extends nf.a_2 {

    public MyFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        boolean superReturnValue = super.onTouchEvent(event);
        return superReturnValue;
    }


}
