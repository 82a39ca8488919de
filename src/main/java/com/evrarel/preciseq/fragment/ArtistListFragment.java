/*
 * Lists artists from the shared view model. Each row shows the name, a pluralized track count and
 * cover art, and a tap on it opens the artist detail.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.ArtistListDialogFragment;
import com.evrarel.preciseq.util.ViewUtil;

public class ArtistListFragment extends ItemListFragment {
    public ArtistListFragment() {
    }

    public final void setItemsAdapter(View rootView) {
        itemListLiveData = viewModel.artists;
        itemsAdapter = new ArtistListAdapter((Activity) getActivity());
    }

    public final class ArtistListAdapter extends ItemAdapter {
        @Override
        public final void bindItem(View itemView, MediaBrowserCompat.MediaItem item) {
            ((AppCompatTextView) itemView.findViewById(R.id.text_line_1)).setText(item.getDescription().getTitle());
            TextView textViewTracks = (AppCompatTextView) itemView.findViewById(R.id.text_line_2);
            // A missing count reads as 0 from Bundle.getInt.
            int trackNumber = item.getDescription().getExtras().getInt("android.media.metadata.NUM_TRACKS");
            // The count both picks the plural form and fills the placeholder: 1 selects the
            // singular form, while 12 selects the plural form and shows 12.
            textViewTracks.setText(getContext().getResources().getQuantityString(R.plurals.number_of_track, trackNumber, new Object[]{trackNumber}));
            // Covers are filled in by ViewUtil from the item itself.
            ViewUtil.showItemCovers(itemView, item);
            itemView.setOnClickListener(new ArtistClickListener(item));
        }

        /**
         * A new dialog fragment is made on each call.
         */
        public final DialogFragment getInfoDialog() {
            ArtistListDialogFragment dialogFragment = new ArtistListDialogFragment();
            return dialogFragment;
        }

        public ArtistListAdapter(Activity activity) {
            super(activity, R.layout.library_item);
        }
    }
}
