/*
 * Lists songs from the view model's songs LiveData with SongListAdapter, and puts a header row in
 * front of them. The header is built from the library_item layout with a single centred "random
 * all" line and a shuffle icon, and its clicks go to SongListAddAllClickListener. FabShowListener
 * is installed as the view-ready callback so the fab is shown. Tapping a song row adds that song
 * to the queue and plays its media URI.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import java.util.List;

import listener.ClickHandler;

public class SongListFragment extends ItemListFragment {

    public static final int DEFAULT_VALUE = 0;

    public SongListFragment() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before the view is built; FabShowListener shows R.id.fab from the root it is
        // handed.
        this.onViewCreatedListener = new FabShowListener();
        return getPersistentView(inflater, container, savedInstanceState, R.layout.song_list);
    }

    @Override
    public final void setItemsAdapter(View root) {
        this.itemListLiveData = (LiveData<List<MediaBrowserCompat.MediaItem>>) (LiveData) this.viewModel.songs;
        this.itemsAdapter = new SongListAdapter(getActivity());

        // Inflated with recyclerView as parent only for layout params and not attached (false);
        // the view is later handed to the adapter as its header.
        View randomItem = getLayoutInflater().inflate(R.layout.library_item, recyclerView, false);

        AppCompatImageButton imageButton =
                randomItem.findViewById(R.id.library_item_overflow_button);
        imageButton.setVisibility(View.GONE);

        AppCompatTextView textView =
                randomItem.findViewById(R.id.text_line_1);
        textView.setText(R.string.random_all);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the title and its parent fill the row
        // height, and CENTER_VERTICAL centres the text once the second line is gone.
        textView.getLayoutParams().height = -1;
        textView.setGravity(Gravity.CENTER_VERTICAL);

        AppCompatTextView secondLine =
                randomItem.findViewById(R.id.text_line_2);
        secondLine.setVisibility(View.GONE);

        ((View) textView.getParent()).getLayoutParams().height = -1;

        ImageView coverArt =
                randomItem.findViewById(R.id.cover_image);
        // Width and height get the same AppUtil.dpToPx(32f) value, which keeps the shuffle icon
        // square.
        coverArt.getLayoutParams().width = (int) AppUtil.dpToPx(32f, requireContext());
        coverArt.getLayoutParams().height = (int) AppUtil.dpToPx(32f, requireContext());
        coverArt.setImageResource(R.drawable.ic_baseline_shuffle_24);

        randomItem.setOnClickListener(new SongListAddAllClickListener(this));

        itemsAdapter.headerView = randomItem;
    }

    /**
     * Also serves as the base for the selectable adapter in the add-songs screen, which calls
     * bindItem first and then replaces the row click.
     */
    public static class SongListAdapter extends ItemAdapter {

        @Override
        public void bindItem(View v, MediaBrowserCompat.MediaItem item) {
            AppCompatTextView title = v.findViewById(R.id.text_line_1);
            title.setText(item.getDescription().getTitle());

            AppCompatTextView artist = v.findViewById(R.id.text_line_2);
            // A missing artist key yields null, which leaves the second line empty.
            String artistName = item.getDescription().getExtras().getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            artist.setText(artistName);

            // -1 marks items without a track-number extra, and these show a cover from their icon
            // URI. Items with a number clear the cover instead and show the number modulo 1000
            // (2005 shows 5), except 0, which shows nothing.
            int trackNum = item.getDescription().getExtras().getInt(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, -1);
            TextView numText = v.findViewById(R.id.library_item_number);
            // Cleared first so a reused row never keeps the previous item's number.
            numText.setText("");
            if (trackNum == -1) {
                Uri uri = item.getDescription().getIconUri();
                ViewUtil.showCoverImage(v, uri);
            } else {
                ImageView cover = v.findViewById(R.id.cover_image);
                cover.setImageDrawable(null);
                if (trackNum != 0) {
                    numText.setText(Integer.toString(trackNum % 1000));
                }
            }

            // Each bind installs a new listener that captures this item: it adds the item to the
            // queue through the main view model, then passes its media URI to host.playUri.
            v.setOnClickListener(new ClickHandler() {
                @Override
                public void handleClick(View v) {
                    AppUtil.obtainMainViewModel(host).addToQueue(item);
                    host.playUri(item.getDescription().getMediaUri());
                }
            });
        }

        public SongListAdapter(Activity host) {
            super(host, R.layout.library_item);
        }

        /**
         * Long-press and info handling in ItemAdapter get this dialog type for song rows.
         */
        @Override
        public final DialogFragment getInfoDialog() {
            return new SongListDialogFragment();
        }
    }

}
