/*
 * Lets the user reorder and remove the songs of one playlist and then save the result. The
 * playlist id, song array and name arrive as navigation arguments. The songs are copied into a
 * mutable list that the adapter edits in place, and the save menu action hands that same list to
 * the view model before navigating up. The recycler shows one fixed add-song row ahead of the
 * songs, so adapter positions are offset by one from list indices. A back callback is registered
 * at creation and switched on only while the fragment is resumed.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.navigation.Navigation;

public class ListEditFragment extends Fragment {
    /**
     * Back-press callback obtained from ViewUtil for the media browser nav host; onResume turns it
     * on and onPause turns it off, so it acts only while this fragment is resumed.
     */
    public OnBackPressedCallback navHost;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ListEditAdapter adapter;
    /**
     * Mutable copy of the playlist argument; the adapter stores this exact list as songs, so its
     * edits are what the save action sends.
     */
    public ArrayList<MediaBrowserCompat.MediaItem> items;
    public String title;
    public long playlistId;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the save action never
        // appears.
        setHasOptionsMenu(true);
        navHost = (OnBackPressedCallback) ViewUtil.registerBackHandler(this, R.id.media_browser_nav_host);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.d("ListEditFragment", "onCreateOptionsMenu");
        inflater.inflate(R.menu.list_edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // adapter.songs is the list changed by drag and delete, so the playlist members are
            // replaced in its current order; the header row is not part of it.
            AppUtil.getViewModel(getActivity())
                    .replacePlaylistMembers(getContext(), playlistId, adapter.songs);
            // Returns to the previous destination once the members have been handed over.
            Navigation.findNavController(getView()).navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_detail, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        navHost.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        navHost.setEnabled(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewUtil.setupScrollView(view, R.id.list_edit_recycler_view);
        AppUtil.applyStatusBarInset(view);
        AppUtil.setupNavigationDrawer(view, this, R.id.media_browser_nav_host, false);
        // All three values come from the same navigation arguments, so getArguments() must carry
        // the keys ListEditFragmentArgs expects.
        playlistId = ListEditFragmentArgs.fromBundle(getArguments()).getPlaylistId();
        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList so
        // that songs can be removed and moved.
        items = new ArrayList<>(Arrays.asList(ListEditFragmentArgs.fromBundle(getArguments()).getPlaylist()));
        title = ListEditFragmentArgs.fromBundle(getArguments()).getPlaylistName();
        recyclerView = view.findViewById(R.id.list_recycler);
        recyclerView.setHasFixedSize(false);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // specify an adapter
        adapter = new ListEditAdapter(items);
        recyclerView.setAdapter(adapter);
        // The callback is given this fragment, and the helper built on it is attached to the
        // recycler so touch gestures on its rows are routed to it.
        DragSwipeCallback dragSwipeCallback = new DragSwipeCallback(this);
        itemTouchHelper = new ItemTouchHelper(dragSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // setTitle
        Toolbar toolbar = view.findViewById(R.id.my_toolbar);
        toolbar.setTitle(title);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Abstract base whose g() returns true and whose h() does nothing. Its e() returns 0 for
     * adapter position 0, so the add-song header row stays put, and one constant flag value for
     * every other row.
     */
    public abstract static class ItemDragCallback extends androidx.recyclerview.widget.o_2.d {
        @Override
        public boolean g() {
            return true;
        }

        @Override
        public int e(@NonNull RecyclerView.ViewHolder viewHolder) {
            // Disable drag and swipe on first item.
            if (viewHolder.getAdapterPosition() == 0) return 0;
            // drag up/down, swipe start/end
            return 208947;
        }

        @Override
        public void h() {
        }
    }

    /**
     * Has songs.size() + 1 rows: row 0 is an add-song header and row n shows songs.get(n - 1). For
     * three songs there are four rows, and row 2 shows the second song.
     */
    public final class ListEditAdapter extends RecyclerView.Adapter {
        public final List<MediaBrowserCompat.MediaItem> songs;
        public final ListEditFragment fragment = ListEditFragment.this;

        public ListEditAdapter(List<MediaBrowserCompat.MediaItem> songs) {
            this.songs = songs;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks the header row and type 2 every song row; onBindViewHolder branches on
            // these values.
            if (position == 0) {
                return 1;
            }
            return 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both view types inflate the same library_item row and viewType is ignored here; the
            // two kinds differ only in how onBindViewHolder fills them.
            LinearLayoutCompat layout = (LinearLayoutCompat) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.library_item, parent, false);

            return new ListEditViewHolder(layout);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ListEditViewHolder songHolder = ((ListEditViewHolder) holder);
            int type = this.getItemViewType(position);
            if (type == 1) {
                AppCompatImageButton overflow = songHolder.rowLayout.findViewById(R.id.library_item_overflow_button);
                // The header row has no per-item action, so its overflow button is hidden.
                overflow.setVisibility(View.GONE);
                AppCompatTextView text1 = songHolder.rowLayout.findViewById(R.id.text_line_1);
                text1.setText(R.string.add_song);
                text1 = songHolder.rowLayout.findViewById(R.id.text_line_2);
                text1.setText(R.string.add_song_description);
                ImageView icon = songHolder.rowLayout.findViewById(R.id.cover_image);
                icon.setImageResource(R.drawable.ic_baseline_add_24);
                // A tap anywhere on the header row goes to a listener built from this adapter.
                songHolder.rowLayout.setOnClickListener(new PlaylistSaveClickListener(this));
            } else {
                AppCompatTextView textView = songHolder.rowLayout.findViewById(R.id.text_line_1);
                // One is subtracted to skip the header, so adapter position 1 maps to songs index
                // 0.
                textView.setText(this.songs.get(position - 1)
                        .getDescription().getTitle());

                ImageView icon = songHolder.rowLayout.findViewById(R.id.cover_image);
                icon.setImageResource(R.drawable.ic_drag_handle);
                icon.setScaleType(ImageView.ScaleType.CENTER);
                // The cover image is reused as a drag handle, and its touch listener gets both the
                // adapter and the holder.
                icon.setOnTouchListener(new ActionDownTouchListener
                        (this,
                                songHolder)
                 );

                AppCompatImageButton overflow = songHolder.rowLayout.findViewById(R.id.library_item_overflow_button);
                // On song rows the overflow button is repurposed as a delete button.
                overflow.setImageResource(R.drawable.ic_baseline_delete_forever_24);
                overflow.setOnClickListener(new RemoveItemClickListener
                        (this,
                                songHolder));
            }
        }

        @Override
        public int getItemCount() {
            // The extra row is the header, so an empty playlist still shows the add-song row.
            return songs.size() + 1;
        }


        /**
         * Keeps the inflated row root so that binding can look up its child views by id.
         */
        public final class ListEditViewHolder extends RecyclerView.ViewHolder {
            public LinearLayoutCompat rowLayout;

            public ListEditViewHolder(LinearLayoutCompat v) {
                super(v);
                rowLayout = v;
            }
        }
    }


}
