// Stand-in for the outside library view com.rd.PageIndicatorView (page dots under the album pager): keeps the selected page.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Wrap content is one dot high (6dp radius), as the library measures it; not the whole space left. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }
}
