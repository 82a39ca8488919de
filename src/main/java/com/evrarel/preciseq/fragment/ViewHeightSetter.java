/*
 * Insets listener that sets a view's layout-params height to the value it is given.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import com.evrarel.preciseq.util.ViewUtil;

public final class ViewHeightSetter implements ViewUtil.InsetsListener {
    public ViewHeightSetter() {
    }

    @Override
    public final void onInsetApplied(View view, int height) {
        // The view must already have layout params. The height is changed in place, and no layout
        // is requested here.
        view.getLayoutParams().height = height;
    }
}
