/*
 * Shows albums from the shared view model as a list or as a two-column grid. The lifecycle
 * callbacks only log their own name before delegating. The column setting is observed from the
 * main view model. Each new value rebuilds the layout manager, swaps the row layout and sets the
 * adapter again.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.AlbumListDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

public class AlbumListFragment extends ItemListFragment {
    public AlbumListFragment() {
    }

    public final void onCreate(Bundle savedInstanceState) {
        Log.d("AlbumListFragment", "onCreate");
        super.onCreate(savedInstanceState);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("AlbumListFragment", "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void onDestroy() {
        Log.d("AlbumListFragment", "onDestroy");
        super.onDestroy();
    }

    public final void onDestroyView() {
        Log.d("AlbumListFragment", "onDestroyView");
        super.onDestroyView();
    }

    public final void onPause() {
        Log.d("AlbumListFragment", "onPause");
        super.onPause();
    }

    public final void onResume() {
        Log.d("AlbumListFragment", "onResume");
        super.onResume();
    }

    public final void onStart() {
        Log.d("AlbumListFragment", "onStart");
        super.onStart();
    }

    public final void onStop() {
        Log.d("AlbumListFragment", "onStop");
        super.onStop();
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("AlbumListFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    public final void setItemsAdapter(final View rootView) {
        Log.d("vm", "getAlbums");
        // Albums come from the shared view model's albums LiveData.
        itemListLiveData = viewModel.albums;
        itemsAdapter = new AlbumListAdapter((Activity) getActivity());
        // Switch between grid and list layout whenever the preference changes
        AppUtil.obtainMainViewModel(getActivity()).getAlbumTwoColumnsFlag().observe(this, new t_2() {
            public final void a(Object value) {
                Boolean twoColumns = (Boolean) value;
                // Example: true gives a grid of 2 spans with library_item_vertical rows; false
                // gives 1 span, a plain list, with library_item rows.
                layoutManager = new GridLayoutManager(getContext(), twoColumns ? 2 : 1);
                recyclerView.setLayoutManager(layoutManager);
                ((AlbumListAdapter) itemsAdapter).layoutRes = twoColumns ? R.layout.library_item_vertical : R.layout.library_item;
                try {
                    // The adapter is set again after layoutRes changes; an IllegalStateException
                    // from this call is ignored, and the previous adapter state stays in place.
                    recyclerView.setAdapter(itemsAdapter);
                } catch (IllegalStateException ignored) {
                }
            }
        });
    }

    /**
     * Binds the title and the artist string from the item's extras, loads the icon URI as the
     * cover, and opens the album detail on tap; the extras must be present, since getString is
     * called on them directly.
     */
    public final class AlbumListAdapter extends ItemAdapter {
        @Override
        public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
            ((AppCompatTextView) itemView.findViewById(R.id.text_line_1)).setText(item.getDescription().getTitle());
            ((AppCompatTextView) itemView.findViewById(R.id.text_line_2)).setText(item.getDescription().getExtras().getString("android.media.metadata.ARTIST"));
            ImageView coverImage = itemView.findViewById(R.id.cover_image);
            ViewUtil.loadImage(item.getDescription().getIconUri(), coverImage);
            itemView.setOnClickListener(new AlbumClickListener(item));
        }

        public AlbumListAdapter(Activity activity) {
            // Rows use library_item until the column flag first arrives and sets layoutRes.
            super(activity, R.layout.library_item);
        }

        /**
         * A new dialog fragment is made on each call.
         */
        public final DialogFragment getInfoDialog() {
            AlbumListDialogFragment dialogFragment = new AlbumListDialogFragment();
            return dialogFragment;
        }
    }
}
