/*
 * Back-press handler for DetailFragment. It clears the playback controller's search keyword,
 * collapses the search view, calls e on itself and then clears the fragment's backCallback
 * reference.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

public final class BackPressCallback extends androidx.activity.i_2 {
    public final DetailFragment fragment;

    @Override
    public final void d() {
        Log.d("handleOnBackPressed", "a");
        this.fragment.playbackController.setSearchKeyword("");
        this.fragment.searchView.onActionViewCollapsed();
        this.e();
        this.fragment.backCallback = null;
    }

    public BackPressCallback(DetailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
