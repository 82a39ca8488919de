/*
 * A horizontal scroller with smooth scrolling on that carries state for other code: scrollEnabled
 * (off by default), touchEnabled (on), a scrollOffset, and a ScrollListener set through
 * setOnScrollListener.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class VisualizerScrollView extends HorizontalScrollView {
	public ScrollListener scrollListener;
	public boolean scrollEnabled = false;
	public boolean touchEnabled = true;
	public int scrollOffset;

	public VisualizerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSmoothScrollingEnabled(true);
	}

	public void setOnScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public interface ScrollListener {

	}
}
