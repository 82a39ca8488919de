package com.evrarel.preciseq.fragment;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import app.callbacks.DataViewModel;

/**
 * Both callbacks write the same keyword, so filtering follows each keystroke and a submit repeats
 * the last value.
 */
public final class SearchQueryListener implements SearchView.m_2 {
    public final DataViewModel viewModel;

    @Override
    public final void a(String newText) {
        Log.i("onQueryTextChange", newText);
        viewModel.setHeadphoneSearchKeyword(newText);
    }

    @Override
    public final void b(String query) {
        Log.i("onQueryTextSubmit", query);
        viewModel.setHeadphoneSearchKeyword(query);
    }

    public SearchQueryListener(DataViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
