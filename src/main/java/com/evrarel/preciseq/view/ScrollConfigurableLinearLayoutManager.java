/*
 * A LinearLayoutManager whose vertical scrolling can be turned off at runtime: when scrollEnabled
 * is false, canScrollVertically reports false whatever the orientation.
 */
package com.evrarel.preciseq.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollConfigurableLinearLayoutManager extends LinearLayoutManager {
	public boolean scrollEnabled = true;

	public ScrollConfigurableLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public final boolean canScrollVertically() {
		return super.canScrollVertically() && this.scrollEnabled;
	}
}
