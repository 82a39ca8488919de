/*
 * Back-press callback, created enabled, that closes the headphone search. It clears the search
 * keyword in the main view model, collapses the search view, then calls e() and drops the
 * fragment's reference to this callback.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

import com.evrarel.preciseq.util.AppUtil;

public final class HeadphoneListBackCallback extends androidx.activity.i_2 {
    public final HeadphoneListFragment fragment;

    public HeadphoneListBackCallback(HeadphoneListFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void d() {
        Log.d("HeadphoneListFragment", "handleOnBackPressed");
        AppUtil.obtainMainViewModel(fragment.getActivity()).setHeadphoneSearchKeyword("");
        fragment.searchView.onActionViewCollapsed();
        e();
        fragment.backCallback = null;
    }
}
