/*
 * Lists playlists from the main view model's playlists LiveData, using ItemListFragment's adapter
 * setup, and adds a fixed "create new playlist" header row. The header is built in a view-ready
 * callback stored before the base onCreateView runs. Tapping the header opens a text input dialog
 * and creates the playlist through DataViewModel. When the owning fragment is not this list, the
 * selected items are also added to the new playlist. PlaylistAdapter binds the title, a pluralised
 * track count and covers, and sends row taps to the detail screen.
 */
package com.evrarel.preciseq.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.PlaylistListDialogFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import nf.a_2;
import listener.ClickListener;

import java.util.List;

public class PlaylistListFragment extends ItemListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before super.onCreateView runs, so the callback is in place for the base class.
        // It adds the header row and turns off fast scroll when the list is an a_2.
        onViewCreatedListener = new ViewCreatedCallback() {
            @Override
            public void onViewReady(View view) {
                addCreatePlaylistItem(view, PlaylistListFragment.this);
                if (recyclerView instanceof a_2)
                    ((a_2)recyclerView).setFastScrollEnabled(false);
            }
        };
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setItemsAdapter(View rootView) {
        // The cast through raw LiveData lets the playlists LiveData fill the base item-list slot.
        // The compiler does not check the element type.
        itemListLiveData = (LiveData<List<MediaBrowserCompat.MediaItem>>) (LiveData) viewModel.playlists;
        itemsAdapter = new PlaylistAdapter(getActivity());
    }


    public static class PlaylistAdapter extends ItemListFragment.ItemAdapter {

        public PlaylistAdapter(Activity context) {
            super(context, R.layout.library_item);
        }

        @Override
        public void bindItem(View v, MediaBrowserCompat.MediaItem item) {
            AppCompatTextView textView1 = v.findViewById(R.id.text_line_1);
            textView1.setText(item.getDescription().getTitle());

            TextView textView2 = v.findViewById(R.id.text_line_2);
            final Bundle extras = item.getDescription().getExtras();
            // Extras must be non-null here. A missing NUM_TRACKS key reads as 0, and the count
            // picks the plural form and fills its number, so 1 gives the singular string and 12
            // the plural.
            final int nTracks = extras.getInt("android.media.metadata.NUM_TRACKS");
            textView2.setText(host.getResources().getQuantityString(R.plurals.number_of_track, nTracks, nTracks));
            ViewUtil.showItemCovers(v, item);
            v.setOnClickListener(new PlaylistItemClickListener(item));
        }

        @Override
        public final DialogFragment getInfoDialog() {
            return new PlaylistListDialogFragment();
        }
    }

    /**
     * Turns a library_item row into the list header. It hides the overflow button and second line,
     * stretches the first line and its parent to full height centered vertically, and shows a 32dp
     * add icon.
     */
    public static void addCreatePlaylistItem(View rootView, final ItemListFragment fragment) {
        final RecyclerView recyclerView = rootView.findViewById(R.id.list_recycler);
        final LayoutInflater inflater = fragment.getLayoutInflater();
        // Inflated against the recycler without attaching, so the row gets that parent's layout
        // params while the adapter decides where it appears.
        View newItem = inflater.inflate(R.layout.library_item, recyclerView, false);
        AppCompatImageButton imageButton = newItem.findViewById(R.id.library_item_overflow_button);
        imageButton.setVisibility(View.GONE);
        AppCompatTextView textView1 = newItem.findViewById(R.id.text_line_1);
        textView1.setText(R.string.create_new_playlist);
        textView1.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        textView1.setGravity(Gravity.CENTER_VERTICAL);
        AppCompatTextView textView2 = newItem.findViewById(R.id.text_line_2);
        textView2.setVisibility(View.GONE);
        View textLayout = (View) textView1.getParent();
        textLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ImageView image = newItem.findViewById(R.id.cover_image);
        image.getLayoutParams().width = (int) AppUtil.dpToPx(32, rootView.getContext());
        image.getLayoutParams().height = (int) AppUtil.dpToPx(32, rootView.getContext());
        image.setImageResource(R.drawable.ic_baseline_add_24);
        newItem.setOnClickListener(new ClickListener() {
            @Override
            public final void onClicked(View v) {
                final Context context = v.getContext();
                ViewUtil.InputDialogFragment dialogFragment = new ViewUtil.InputDialogFragment(context, context.getString(R.string.create_new_playlist),
                        context.getString(R.string.my_playlist), new ViewUtil.InputDialogFragment.InputCallback() {

                    @Override
                    public void onConfirm(String input) {
                        try {
                            // The clicked view's context must be a MainActivity, or the cast
                            // throws outside the catch below.
                            MainActivity mainActivity = ((MainActivity) context);
                            MediaBrowserCompat.MediaItem item = AppUtil.obtainMainViewModel(mainActivity).createPlaylist(mainActivity, input);
                            // When the header belongs to any other ItemListFragment, the new
                            // playlist also receives the currently selected items.
                            if (!(fragment instanceof PlaylistListFragment))
                                AddToPlaylistFragment.addSelectedItemsToPlaylist(mainActivity, item);
                        } catch (DataViewModel.PlaylistCreationException e) {
                            Log.e("createplaylist", "", e);
                            Toast.makeText(context, context.getString(R.string.modify_playlist_fail, input), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialogFragment.show(fragment.getParentFragmentManager(), "newPlaylist");
            }
        });
        // fragment.itemsAdapter must already exist when this runs. The cast requires the
        // library_item root to be a LinearLayoutCompat.
        fragment.itemsAdapter.headerView = (LinearLayoutCompat) newItem;
    }
}
