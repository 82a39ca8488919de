/*
 * Keeps the target list's bottom padding equal to the inset passed to onInsetApplied, and sets the
 * other three sides to zero.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import com.evrarel.preciseq.util.ViewUtil;

public final class EqTargetPaddingListener implements ViewUtil.InsetsListener {
    public final EqTargetListFragment.EqTargetListHolder holder;

    public EqTargetPaddingListener(EqTargetListFragment.EqTargetListHolder eqTargetListHolder) {
        this.holder = eqTargetListHolder;
    }

    @Override
    public final void onInsetApplied(View view, int i) {
        // Any left, top or right padding set elsewhere is overwritten with 0.
        this.holder.fragment.recyclerView.setPadding(0, 0, 0, i);
    }
}
