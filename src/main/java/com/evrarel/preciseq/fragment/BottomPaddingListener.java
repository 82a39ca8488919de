/*
 * Inset callback that makes a RecyclerView's bottom padding follow the bottom inset it receives.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.util.ViewUtil;

public final class BottomPaddingListener implements ViewUtil.InsetsListener {

    public final RecyclerView recyclerView;

    public BottomPaddingListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onInsetApplied(View view, int bottomInset) {
        // Left, top and right padding are forced to 0, so an inset of 48 gives padding (0, 0, 0,
        // 48).
        recyclerView.setPadding(0, 0, 0, bottomInset);
    }
}
