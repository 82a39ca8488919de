/*
 * Passes search view text to the view model as the headphone search keyword on each change and on
 * submit. Change returns false, letting the search view keep its default handling; submit returns
 * true to mark the query as handled.
 */
package com.evrarel.preciseq.fragment;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import app.callbacks.DataViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final DataViewModel viewModel;

    @Override
    public final boolean onQueryTextChange(String newText) {
        Log.i("onQueryTextChange", newText);
        viewModel.setSearchKeywordForHeadphone(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Log.i("onQueryTextSubmit", query);
        viewModel.setSearchKeywordForHeadphone(query);
        return true;
    }

    public SearchQueryListener(DataViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
