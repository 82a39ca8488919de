/*
 * Shows the media library as six swipeable tabs (playlists, albums, songs, artists, genres,
 * folders) in a ViewPager2 linked to a TabLayout. The index of the tab last selected is stored in
 * app preferences on every select or reselect and restored when the view is created. An options
 * menu item toggles a two-column flag in the activity's view model, saves it and posts it. An
 * observer on the flag swaps that item's icon. Tab titles are collected in onCreateView and must
 * line up by index with the pages the pager adapter creates.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;

import app.download.AppHelper;
import app.callbacks.DataViewModel;

public class MediaBrowserFragment extends SearchableFragment {

    public static final int initialTab = 0;
    public MediaBrowserPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    /**
     * Titles indexed by tab position; the mediator reads entry n for page n.
     */
    public ArrayList<CharSequence> tabTitles;
    public TabLayout tabLayout;
    public MenuItem gridToggleItem;

    /**
     * Creates the list on first use and appends, so the order of calls sets each title's position.
     */
    public void addTabTitle(String title) {
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }
        tabTitles.add(title);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // On the first call gridToggleItem is still null here; it is looked up on the next line.
        Log.d("MediaBrowserFragment", "onCreateOptionsMenu " + gridToggleItem);
        gridToggleItem = menu.findItem(R.id.switch_display_grid);
        // The observer is tied to the view lifecycle, so the icon follows the flag: true shows the
        // list icon and false the grid icon.
        AppUtil.getViewModel(getActivity()).getAlbumTwoColumnsFlag().observe(getViewLifecycleOwner(), (flag) -> gridToggleItem.setIcon(flag
                ? R.drawable.ic_baseline_view_list_24 : R.drawable.ic_baseline_view_module_24));
        // Uses tabLayout set in onViewCreated, so this depends on the view already existing; it
        // re-applies the indicator at the selected tab.
        tabLayout.setScrollPosition(tabLayout.getSelectedTabPosition(), 0f, true);
    }

    /**
     * The title order below must match createFragment: 0 playlists, 1 albums, 2 songs, 3 artists,
     * 4 genres, 5 folders. Each call appends, so a recreated view adds more entries, but the
     * mediator reads only indices 0 to 5.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        addTabTitle(getString(R.string.playlist));
        addTabTitle(getString(R.string.album));
        addTabTitle(getString(R.string.song));
        addTabTitle(getString(R.string.artist));
        addTabTitle(getString(R.string.genre));
        addTabTitle(getString(R.string.folder));
        Log.i("fragment sequence", "MediaBrowserFragment");
        return inflater.inflate(R.layout.media_browser, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == gridToggleItem.getItemId()) {
            DataViewModel viewModel = AppUtil.getViewModel(getActivity());
            // When no flag LiveData exists yet, it is created here with false, so the toggle below
            // has a value to invert.
            if (viewModel.albumTwoColumns == null) {
                viewModel.albumTwoColumns = new MutableLiveData<>();
                viewModel.albumTwoColumns.setValue(Boolean.FALSE);
            }
            LiveData<Boolean> albumTwoColumns = viewModel.albumTwoColumns;
            // Example: a stored false becomes true, which is saved under album_two_columns and
            // then posted.
            boolean twoColumns = !albumTwoColumns.getValue();
            AppHelper.putBoolean(viewModel.context, "album_two_columns", twoColumns);
            // postValue delivers on the main thread later, so observers such as the icon observer
            // update after this method returns.
            viewModel.albumTwoColumns.postValue(twoColumns);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the library entry as selected in the bottom navigation whenever this fragment
        // resumes.
        AppUtil.getNavigationBar(requireActivity()).setSelectedItemId(R.id.media_library);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppUtil.applyStatusBarInset(view);
        AppUtil.setupNavigationDrawer(view, this, R.id.nav_host_fragment, false);
        Log.d("MediaBrowserFragment", "onViewCreated " + viewPager);
        pagerAdapter = new MediaBrowserPagerAdapter(this);
        viewPager = (ViewPager2) view.findViewById(R.id.media_browser_pager);
        // With six pages, a limit of five puts every page within range of the current one, so once
        // created no page is dropped for being too far away.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        Log.d("MediaBrowserFragment", "get " + AppHelper.getInt
                (getContext().getApplicationContext(), "MEDIA_BROWSER_TAB_POSITION", 0));
        // Restores the saved tab, defaulting to 0 (playlists); it is set before the mediator
        // attaches, and the mediator then selects the matching tab.
        viewPager.setCurrentItem(AppHelper.getInt(getContext().getApplicationContext(), "MEDIA_BROWSER_TAB_POSITION", 0));
        tabLayout = view.findViewById(R.id.media_browser_tab);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout, viewPager,
                (tab, position) -> tab.setText(tabTitles.get(position))
        );
        tabLayoutMediator.attach();
        AppUtil.getViewModel(getActivity()).accentColor.observe(getViewLifecycleOwner(), (resId)
                -> tabLayout.setSelectedTabIndicatorColor(AppUtil.darkenColor(resId)));
        // Added after attach, so the mediator's initial selection does not reach it; later
        // selections write the index back to preferences.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                saveTabPosition(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting writes the same index again, which leaves the stored value
                // unchanged.
                saveTabPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            private void saveTabPosition(int position) {
                AppHelper.putInt
                        (getContext().getApplicationContext(),
                                "MEDIA_BROWSER_TAB_POSITION", position);
                // Reads the value straight back, only to log it.
                Log.d("MediaBrowserFragment", "save " + AppHelper.getInt
                        (getContext().getApplicationContext(), "MEDIA_BROWSER_TAB_POSITION", 0));
            }
        });
    }

    /**
     * Only inflates its layout; its onViewCreated adds nothing beyond the superclass call.
     */
    public static class MediaBrowserWrapperFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.media_browser_wrapper, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        }

    }

    public final class MediaBrowserPagerAdapter extends FragmentStateAdapter {
        /**
         * Public and mutable; createFragment covers positions 0 to 5, so raising this above 6
         * sends the extra positions to the fallback branch.
         */
        public int pageCount = 6;

        public MediaBrowserPagerAdapter(Fragment fragment) {
            super(fragment);
            Log.d("MediaBrowserFragment", "MediaBrowserPagerAdapter init");
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            if (position == 2) {
                fragment = new SongListFragment();
            } else if (position == 1) {
                fragment = new AlbumListFragment();
            } else if (position == 3) {
                fragment = new ArtistListFragment();
            } else if (position == 4) {
                fragment = new GenreListFragment();
            } else if (position == 0) {
                fragment = new PlaylistListFragment();
            } else if (position == 5) {
                fragment = new FolderFragment();
            } else {
                // Fallback for positions outside 0 to 5: the page gets an object argument of
                // position plus one, so position 6 gets 7.
                fragment = new DemoObjectFragment();
                Bundle args = new Bundle();
                //argument to show in pager
                args.putInt("object", position + 1);
                fragment.setArguments(args);

            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }
    }

}
