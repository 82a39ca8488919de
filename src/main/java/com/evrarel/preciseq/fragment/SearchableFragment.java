package com.evrarel.preciseq.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import listener.ClickHandler;
import viewmodel.MainViewModel;

/**
 * Base for fragments with a toolbar search. It keeps the current query across recreation and sends
 * every query change to the shared MainViewModel.
 */
public abstract class SearchableFragment extends Fragment {

    private static final String TAG = "SearchableFragment";
    public static final int DEFAULT_VALUE = 0;

    public String query;

    public androidx.activity.i_2 backPressedCallback;

    public SearchView searchView;
    public SearchView.OnQueryTextListener queryListener;
    public MainViewModel searchController;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called for this fragment, so the search
        // item would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull MenuInflater inflater) {
        Log.d(TAG, "onCreateOptionsMenu");
        // Clears items already in the menu so options_menu is not added on top of them a second
        // time.
        menu.clear();
        inflater.inflate(R.menu.options_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchController = AppUtil.obtainMainViewModel(requireActivity());
            // The shared query is reset to empty each time the menu is built. A saved query is
            // applied again further down through setQuery.
            searchController.setSearchQuery("");

            queryListener = new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextChange(String s) {
                    Log.i("onQueryTextChange", s);
                    searchController.setSearchQuery(s);
                    // Change and submit both store the text in query so onSaveInstanceState can
                    // keep it.
                    query = s;
                    return false;
                }

                @Override
                public final boolean onQueryTextSubmit(String s) {
                    Log.i("onQueryTextSubmit", s);
                    searchController.setSearchQuery(s);
                    query = s;
                    return true;
                }
            };

            searchView.setOnQueryTextListener(queryListener);

            searchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Field a of the callback is true only while the search view is attached to a
                    // window. The callback stays null until the first search click.
                    if (SearchableFragment.this.backPressedCallback != null)
                        SearchableFragment.this.backPressedCallback.setEnabled(true);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (SearchableFragment.this.backPressedCallback != null)
                        SearchableFragment.this.backPressedCallback.setEnabled(false);
                }
            });

            searchView.setOnSearchClickListener(
                    new ClickHandler() {
                        @Override
                        public void handleClick(View v) {
                            Log.d(TAG, "onClick " + v.toString());
                            // Each search click creates a fresh callback and hands it, with this
                            // fragment, to the activity.
                            SearchableFragment.this.backPressedCallback = new SearchBackPressCallback(SearchableFragment.this);
                            SearchableFragment.this.requireActivity().getOnBackPressedDispatcher().addCallback(SearchableFragment.this, SearchableFragment.this.backPressedCallback);

                        }
                    }
            );

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public final boolean onClose() {
                    // On close, e() runs on the current callback, and the reference is dropped so
                    // later attach and detach events skip it.
                    if (SearchableFragment.this.backPressedCallback != null) {
                        SearchableFragment.this.backPressedCallback.e();
                        SearchableFragment.this.backPressedCallback = null;
                    }
                    return false;
                }
            });
        }

        // Restores a saved query in this order: expand, set the text with submit, then clear focus
        // so the field is not left focused.
        if (!TextUtils.isEmpty(query)) {
            searchView.setIconified(false);
            searchItem.expandActionView();
            searchView.setQuery(query, true);
            searchView.clearFocus();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onPause() {
        Log.d(TAG, "pause searchBackPressedCallback " + backPressedCallback);
        super.onPause();
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            query = savedInstanceState.getString("key search");
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // A null query is stored as is. On restore, TextUtils.isEmpty treats it as no query.
        outState.putString("key search", query);
    }

}
