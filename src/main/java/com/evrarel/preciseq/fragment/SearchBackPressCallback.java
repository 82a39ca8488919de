package com.evrarel.preciseq.fragment;

import android.util.Log;

public final class SearchBackPressCallback extends androidx.activity.i_2 {

    public final SearchableFragment searchFragment;

    public SearchBackPressCallback(SearchableFragment fragment) {
        super(true);
        searchFragment = fragment;
    }

    @Override
    public final void d() {
        Log.d("handleOnBackPressed", "a");
        // The keyword is reset to empty first, before the view and this callback are touched.
        searchFragment.searchController.setSearchKeyword("");
        searchFragment.searchView.onActionViewCollapsed();
        e();
        // Cleared last, so the fragment holds no callback once this one has run.
        searchFragment.backPressedCallback = null;
    }

}
