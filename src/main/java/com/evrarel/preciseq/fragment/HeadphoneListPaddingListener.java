/*
 * Insets listener that sets the headphone list's RecyclerView bottom padding to the applied inset
 * and its other three paddings to zero, reaching the list through the handler's fragment.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import com.evrarel.preciseq.util.ViewUtil;

public final class HeadphoneListPaddingListener implements ViewUtil.InsetsListener {
    public final HeadphoneListFragment.InsetsHandler listener;

    public HeadphoneListPaddingListener(HeadphoneListFragment.InsetsHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onInsetApplied(View view, int bottom) {
        listener.fragment.recyclerView.setPadding(0, 0, 0, bottom);
    }
}
