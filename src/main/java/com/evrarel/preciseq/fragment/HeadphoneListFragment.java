/*
 * Shows the searchable headphone list, grouped under brand header rows, where tapping a headphone
 * selects it and a star marks it as a favourite. onCreateOptionsMenu wires the search view: typed
 * text goes through SearchQueryListener into the view model's headphone keyword, and a search
 * click registers a back callback that is enabled while the search view is attached and dropped
 * when it closes. A separate nav-host back handler is enabled in onResume and disabled in onPause.
 * The list comes from the view model's headphone media items through HeadphoneAdapter, which also
 * gives a section letter for each position.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;
import listener.ClickListener;
import app.download.AppHelper;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;
import androidx.activity.OnBackPressedCallback;
import com.evrarel.preciseq.util.ViewUtil;

public class HeadphoneListFragment extends ItemListFragment {
    public static final int DEFAULT_OFFSET = 0;
    public SearchQueryListener queryListener;
    /**
     * Set on a search click and cleared when the search view closes, so it is null outside an open
     * search; every use checks for null.
     */
    public androidx.activity.i_2 backCallback;
    public OnBackPressedCallback navHost;
    public SearchView searchView;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.setImmersiveMode(this.requireActivity());
        this.setHasOptionsMenu(true);
        navHost = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.dsp_nav_host);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.d("MediaBrowser", "onCreateOptionsMenu");

        // The menu is cleared first so rebuilding it does not add a second copy of the inflated
        // items.
        menu.clear();
        // Inflate the options menu from XML
        inflater.inflate(R.menu.options_menu, menu);

        // Get the search menu action item
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        // Get the search service
        SearchManager searchManager = (SearchManager) this.getActivity().getSystemService(Context.SEARCH_SERVICE);

        // Get the SearchView and set the searchable configuration
        if (searchMenuItem != null) {
            searchView = (SearchView)searchMenuItem.getActionView();
        }
        if (searchView!= null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            DataViewModel viewModel = AppUtil.obtainMainViewModel(getActivity());
            // The keyword is reset to empty each time the menu is built, so the headphone list
            // starts unfiltered.
            viewModel.setSearchKeywordForHeadphone("");

            queryListener = new SearchQueryListener(viewModel);
            searchView.setOnQueryTextListener(queryListener);
            // Attaching and detaching the search view enable and disable the back callback, so
            // back is routed to it only while the search view is on screen.
            searchView.addOnAttachStateChangeListener(
                    new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            if (backCallback != null) {
                                backCallback.setEnabled(true);
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            if (backCallback != null) {
                                backCallback.setEnabled(false);
                            }
                        }
                    });
            searchView.setOnSearchClickListener(new ClickListener() {
                @Override
                public final void onClicked(View v) {
                    Log.i("onClick", v.toString());
                    // A new callback is created and registered on each search click, with the
                    // fragment as lifecycle owner, so the dispatcher drops it when the fragment is
                    // destroyed.
                    backCallback = new HeadphoneListBackCallback(HeadphoneListFragment.this);
                    requireActivity().getOnBackPressedDispatcher().addCallback(HeadphoneListFragment.this, backCallback);
                }
            });
            searchView.setOnCloseListener(new androidx.appcompat.widget.SearchView.OnCloseListener() {
                @Override
                public final boolean onClose() {
                    if (backCallback != null) {
                        backCallback.e();
                        // Dropping the reference leaves the attach listener nothing to toggle
                        // until the next search click.
                        backCallback = null;
                    }
                    // Returning false lets the SearchView run its own close handling after this.
                    return false;
                }
            });
        }
    }
    @Override
    public final void onPause() {
        // Hides the soft keyboard when the screen leaves the foreground, before the base class
        // pauses.
        AppUtil.hideKeyboard(requireView());
        super.onPause();
        navHost.setEnabled(false);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onPause, so the nav-host handler is active only while this fragment is
        // resumed.
        navHost.setEnabled(true);
    }
    /** The view set-up callback; its inset listener reaches the list through it. */
    public abstract class InsetsHandler implements ViewCreatedCallback {
        public final HeadphoneListFragment fragment = HeadphoneListFragment.this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onViewCreatedListener = new InsetsHandler() {
            @Override
            public final void onViewReady(View rootView) {
                // Clears the flag set by ItemListFragment.onViewCreated, so the next onViewCreated
                // repeats the list setup.
                HeadphoneListFragment.this.hasInitializedRootView = false;
                ViewUtil.removeViewById(rootView, R.id.list_detail_editview_root);
                AppUtil.applyStatusBarInset(rootView);
                AppUtil.setupNavigationDrawer(rootView, HeadphoneListFragment.this, R.id.dsp_nav_host, false);
                ViewUtil.applyBottomInset(recyclerView, new HeadphoneListPaddingListener(this));
                // Scrolls to the index of the selected headphone so that row is in view when the
                // list opens.
                recyclerView.scrollToPosition(AppUtil.obtainMainViewModel(getActivity()).findSelectedHeadphoneIndex());
                RecyclerView recyclerView = HeadphoneListFragment.this.recyclerView;
                if (recyclerView instanceof nf.a_2) {
                    ((nf.a_2)recyclerView).setFastScrollEnabled(false);
                }
            }
        };
        return getPersistentView(inflater, container, savedInstanceState, R.layout.list_detail);
    }

    @Override
    public final void setItemsAdapter(View rootView) {
        // No header is set here, so adapter positions equal item indexes in this list.
        itemListLiveData = viewModel.getHeadphoneMediaItems();
        itemsAdapter = new HeadphoneAdapter(getActivity());
    }

    public final class HeadphoneAdapter extends ItemAdapter {
        public HeadphoneAdapter(Activity activity) {
            super(activity, R.layout.headphone_item);
        }

        @Override
        public final void bindItem(View view, MediaBrowserCompat.MediaItem item) {
            TextView titleView = view.findViewById(R.id.text_line_1);
            titleView.setText(item.getDescription().getTitle());
            ImageView favIcon = view.findViewById(R.id.fav_icon);
            boolean isHeader = "brand".equals(item.getDescription().getDescription());
            view.findViewById(R.id.text_frame).getLayoutParams().height =
                    Math.round(AppUtil.dpToPx(isHeader ? 32.0f : 64.0f, getContext()));
            ImageView rightIcon = view.findViewById(R.id.right_icon);
            // INVISIBLE rather than GONE keeps the icon's space, so header and headphone titles
            // line up.
            rightIcon.setVisibility(isHeader ? View.INVISIBLE : View.VISIBLE);
            titleView.setTextColor(isHeader ?
                    getContext().getColor(R.color.color_accent) :
                    getContext().getColor(R.color.text_on_primary));
            titleView.setTextSize(isHeader ? 14.0f : 16.0f);
            view.setClickable(!isHeader);
            // Each visual property is set in both branches, since a recycled row may last have
            // shown the other kind of row.
            if (isHeader) {
                favIcon.setVisibility(View.GONE);
            } else {
                final String mediaId = item.getMediaId();
                Log.d("HeadphoneListFragment", "setup " + mediaId);
                Headphone headphone =
                        AppUtil.obtainMainViewModel(getActivity())
                                .findHeadphoneById(mediaId);
                // The right icon shows a check for the selected headphone, nothing for other
                // downloaded ones and a download arrow for the rest; "custom_impulse" gets the
                // check-or-nothing treatment even when isFileDownloaded is false.
                if (headphone != null && headphone.isFileDownloaded(getContext())) {
                    if (AppHelper.getStringPref(getContext(),
                            "headphone_selection").equals(mediaId)) {
                        rightIcon.setImageResource(R.drawable.ic_baseline_check_24);
                    } else {
                        rightIcon.setImageDrawable(null);
                    }
                } else {
                    if (mediaId.equals("custom_impulse")) {
                        if (AppHelper.getStringPref(getContext(),
                                "headphone_selection").equals(mediaId)) {
                            rightIcon.setImageResource(R.drawable.ic_baseline_check_24);
                        } else {
                            rightIcon.setImageDrawable(null);
                        }
                    } else {
                        rightIcon.setImageResource(R.drawable.ic_baseline_vertical_align_bottom_24);
                    }
                }
                favIcon.setOnClickListener(
                        new ClickListener() {
                            @Override
                            public final void onClicked(View v0) {
                                String favoriteId = item.getMediaId();
                                // toggleFavorite flips the stored favourite state for this id;
                                // this listener does not change the star image itself.
                                Headphone.toggleFavorite(HeadphoneListFragment.this.requireContext(), favoriteId);
                            }
                        }
                );
                favIcon.setVisibility(View.VISIBLE);
                // The star is filled when the id is stored as a favourite and outlined otherwise.
                favIcon.setImageResource(
                        Headphone.isFavorite(HeadphoneListFragment.this.requireContext(), mediaId) ?
                                R.drawable.ic_baseline_star_24 : R.drawable.ic_baseline_star_border_24
                );
                view.setOnClickListener(new ClickListener() {
                    @Override
                    public final void onClicked(View v) {
                        // A true result from selectHeadphone ends the click; on false the call
                        // below runs with the clicked view.
                        if (((MainActivity)requireActivity()).selectHeadphone(mediaId)) {
                            return;
                        }
                        e4.a_2.e(v).s();
                    }
                });
            }
        }

        // section letter taken from the nearest brand header at or above the position
        @Override
        public final CharSequence b(int pos) {
            try {
                for (int i=pos; i>=0; i--) {
                    var item = items.get(i);
                    if ("brand".equals(item.getDescription().getDescription())) {
                        return String.valueOf(items.get(i).getDescription().getTitle().charAt(0)).toUpperCase();
                    }
                }
            } catch (IndexOutOfBoundsException ex) {

            }
            return ""; // assume no brand
        }
    }
}
