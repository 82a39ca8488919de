/*
 * Base for list screens: on the first onViewCreated for its persistent root view it asks the
 * subclass for a LiveData and an adapter, wires both into a single-column RecyclerView, then runs
 * the subclass's view-ready callback. Subclasses must set itemListLiveData and itemsAdapter in
 * setItemsAdapter, since setupRecyclerView uses both straight after. ItemAdapter can show one
 * header view at position 0 ahead of the media items, shifting each item index by one while that
 * header is set.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

import java.util.List;

public abstract class ItemListFragment extends PersistentFragment {
    public DataViewModel viewModel;
    public ItemAdapter itemsAdapter;
    public RecyclerView recyclerView;
    public ViewCreatedCallback onViewCreatedListener;
    public LiveData<List<MediaBrowserCompat.MediaItem>> itemListLiveData;
    public Parcelable listState;
    public GridLayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("ItemListFragment","onCreate "+ this.toString());
        super.onCreate(savedInstanceState);
        // Obtained here so that setItemsAdapter, called later from onViewCreated, can read it.
        viewModel = AppUtil.obtainMainViewModel(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("ItemListFragment","onCreateView "+ this.toString());
        return getPersistentView(inflater, container, savedInstanceState, R.layout.listview);
    }

    @Override
    public void onDestroyView() {
        Log.d("ItemListFragment","onDestroyView "+ this.toString());
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        Log.d("ItemListFragment","onPause "+ this.toString());
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("ItemListFragment","onResume "+ this.toString());
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d("ItemListFragment","onStart "+ this.toString());
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d("ItemListFragment","onStop "+ this.toString());
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        Log.d("ItemListFragment","onViewCreated "+ this.toString());
        Log.d("hasInitializedRootView", " " + getClass() + " " + hasInitializedRootView);
        // Setup runs only while hasInitializedRootView is false; the flag is set before setup, so
        // a subclass callback can clear it again.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true;
            // The adapter and LiveData come first, since setupRecyclerView attaches that adapter
            // and observes that LiveData; the callback runs last, once recyclerView is set.
            setItemsAdapter(rootView);
            setupRecyclerView(rootView);
            if (onViewCreatedListener != null) {
                onViewCreatedListener.onViewReady(rootView);
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    public void setupRecyclerView(View rootView) {
        recyclerView = rootView.findViewById(R.id.list_recycler);
        // A span count of 1 gives a plain vertical list.
        layoutManager = new GridLayoutManager(this.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.itemsAdapter);
        // Bound to the fragment, as the persistent view outlives its first view owner; the list
        // reference is replaced whole on each update.
        itemListLiveData.observe(this, items -> {
            itemsAdapter.items = (List<MediaBrowserCompat.MediaItem>) items;
            // No diff is computed, so each update rebinds every visible row.
            itemsAdapter.notifyDataSetChanged();
        });
        if (recyclerView instanceof nf.a_2) {
            ((nf.a_2)recyclerView).setHideScrollbar(false);
        }
    }

    public abstract void setItemsAdapter(View rootView);

    public interface ViewCreatedCallback {
        void onViewReady(View rootView);
    }

    /**
     * Positions count the header first: with a header and 3 items, getItemCount is 4 and position
     * 2 binds items.get(1).
     */
    public abstract static class ItemAdapter extends RecyclerView.Adapter implements nf.b_2.e_2 {
        public final MainActivity host;
        public List<MediaBrowserCompat.MediaItem> items;
        public int layoutRes;
        public View headerView;

        public ItemAdapter(Activity activity, int layoutRes) {
            super();
            this.host = (MainActivity) activity;
            this.layoutRes = layoutRes;
            // Stable ids come from getItemId, which uses the hash code of each item's media id.
            this.setHasStableIds(true);
        }

        public final long getItemId(int position) {
            if (headerView != null) {
                position--;
            }
            if (position < 0) {
                // Only the header reaches this branch, so its id is -1.
                return position;
            }
            return items.get(position)
                    .getDescription().getMediaId().hashCode();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only type 2 rows are bound; the header view is shown as it was given.
            if (holder.getItemViewType() == 2) {
                var v = holder.itemView;
                int pos = position;
                if (headerView != null) {
                    pos--;
                }
                MediaBrowserCompat.MediaItem item = items.get(pos);

                this.bindItem(v, item);

                AppCompatImageButton button = v.findViewById(R.id.library_item_overflow_button);
                if (button != null) {
                    button.setOnClickListener(new ItemOverflowClickListener(this, item));
                }
            }
        }

        /**
         * The second argument carries the view type from getItemViewType: 1 reuses headerView, any
         * other value inflates layoutRes.
         */
        public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View v;
            if (position != 1) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                v = inflater.inflate(this.layoutRes, viewGroup, false);
            } else {
                v = this.headerView;
            }
            return new ItemViewHolder(v);
        }

        public abstract void bindItem(View view, MediaBrowserCompat.MediaItem item);

        /**
         * Returns the upper-cased first letter of the title at the adapter position after skipping
         * the header, e.g. with a header, position 1 reads items.get(0). A position with no item
         * or a null value gives "".
         */
        public CharSequence b(int pos) {
            try {
                return String.valueOf(items.get(pos - (headerView == null ? 0 : 1)).getDescription().getTitle().charAt(0)).toUpperCase();
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                return "";
            }
        }

        public final int getItemCount() {
            // Before the LiveData's first value, items is null and the list has no rows, even with
            // a header set.
            if (items != null) {
                int count = items.size();
                if (headerView != null) {
                    count++;
                }
                return count;
            }
            return 0;
        }

        // view type 1 is the header, 2 a regular item
        public final int getItemViewType(int position) {
            if (headerView != null && position == 0)
                return 1;
            return 2;
        }

        /**
         * Gives no info dialog by default; subclasses may return one.
         */
        public DialogFragment getInfoDialog() {
            return null;
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(View view) {
                super(view);
            }
        }
    }
}
