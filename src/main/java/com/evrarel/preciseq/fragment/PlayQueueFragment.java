/*
 * Shows the play queue in a RecyclerView, with edit actions to select, delete, reorder and save
 * tracks to a playlist. onViewCreated registers the fragment in PlaybackViewModel, builds the
 * adapter from the main view model's current PlayQueue, and attaches observers for the queue,
 * metadata and accent color. onDestroyView clears that registration again. The selection is a set
 * of media URI strings held in PlaybackViewModel, and each row observes it through its own holder
 * lifecycle. Queue changes reach the player through MainActivity.sendPlayQueue.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DataViewModel;
import app.callbacks.MainActivity;
import app.callbacks.PlaybackViewModel;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

public class PlayQueueFragment extends EditBarFragment {

    public PlayQueueAdapter queueAdapter;
    public PlayQueueLayoutManager queueLayoutManager;
    public MyRecyclerView queueRecyclerView;
    public ItemTouchHelper itemTouchHelper;
    /**
     * scrollHelper and editState point to this same PlayQueueState instance, so state changed
     * under any of the three names is shared.
     */
    public final PlayQueueState queueState = new PlayQueueState(this);
    public final PlayQueueState scrollHelper = queueState;
    public final PlayQueueState editState = queueState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.play_queue_list, container, false);
    }

    /**
     * Looks up the current track's media URI in the queue and scrolls that row to the top with no
     * offset. A negative position means the track is not queued, and nothing scrolls.
     */
    public final void scrollToPlaying() {
        Log.d("PlayQueueFragment", "scrollToPlaying");
        try {
            DataViewModel viewModel = AppUtil.obtainMainViewModel(getActivity());
            PlayQueue queue = viewModel.playQueue.getValue();
            int position = queue.getPosition(viewModel.currentMetadata.getValue().getDescription().getMediaUri().toString(), false);
            if (position < 0)
                return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) queueRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        } catch (NullPointerException ignored) {

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PlaybackViewModel viewModel = AppUtil.obtainFragmentViewModel(getActivity());
        // Drops the reference set in onViewCreated, so the view model does not keep this fragment
        // once its view is gone.
        viewModel.playQueueFragment = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PlaybackViewModel viewModel = AppUtil.obtainFragmentViewModel(getActivity());
        viewModel.playQueueFragment = this;

        queueRecyclerView = view.findViewById(R.id.play_queue_recycler_view);

        queueRecyclerView.setTag("playQueueRecyclerView");
        queueRecyclerView.setHasFixedSize(false);
        queueLayoutManager = new PlayQueueLayoutManager(this, getContext());
        // Children are recycled when the list detaches from the window, so their holders pass
        // through onViewRecycled and their lifecycles are destroyed.
        queueLayoutManager.setRecycleChildrenOnDetach(true);
        queueRecyclerView.setNestedScrollingEnabled(false);
        queueRecyclerView.setLayoutManager(queueLayoutManager);
        // getContext is cast to MainActivity, so the host must be one. The adapter starts from the
        // queue value at this moment; a null queue still yields the footer row.
        PlayQueue queue = AppUtil.obtainMainViewModel((MainActivity) getContext()).playQueue.getValue();
        queueAdapter = new PlayQueueAdapter(queue);
        queueRecyclerView.setAdapter(queueAdapter);
        AppUtil.obtainMainViewModel(getActivity()).accentColor.observe(getViewLifecycleOwner(), new PlayQueueTextColorObserver(this));

        PlayQueueItemMoveCallback moveCallback = new PlayQueueItemMoveCallback(this);
        itemTouchHelper = new ItemTouchHelper(moveCallback);
        itemTouchHelper.attachToRecyclerView(queueRecyclerView);
        // Two separate observers are attached to the same playQueue LiveData, and each receives
        // every update.
        AppUtil.obtainMainViewModel(getActivity()).playQueue.observe(getViewLifecycleOwner(), new PlayQueueObserver2(this));
        AppUtil.obtainMainViewModel(getActivity()).currentMetadata.observe(getViewLifecycleOwner(), new MetadataObserver(this));

        AppUtil.obtainMainViewModel(requireActivity()).playQueue.observe(getViewLifecycleOwner(), new PlayQueueObserver(this));

        RecyclerView recyclerView = queueRecyclerView;
        FragmentActivity hostActivity = getActivity();
        getParentFragment();
        if (recyclerView instanceof RecyclerView) {
            recyclerView.addOnItemTouchListener(new PlayingSheetTouchListener(hostActivity, recyclerView));
        }

        LiveData<Boolean> isPlaying = viewModel.getPlaying();
        // Handles edit-bar menu items against the current selection set and the main queue. It
        // returns true for every item id, including ids not listed here.
        Toolbar.OnMenuItemClickListener onMenuItemClickListener = item -> {
            HashSet<String> selected = viewModel.getSelectedTags().getValue();
            DataViewModel dataViewModel = AppUtil.obtainMainViewModel(getActivity());
            PlayQueue playQueue = dataViewModel.playQueue.getValue();
            switch (item.getItemId()) {
                case R.id.action_select_all:
                    // Select all adds every id from the queue to the existing set, then
                    // republishes that same set so row observers run again.
                    for (String mediaId : playQueue)
                        selected.add(mediaId);
                    viewModel.setSelectedTags(selected);
                    break;
                case R.id.action_delete:
                    // Each row-removed notice uses the position found before that id was removed,
                    // so rows shift one at a time. Ids no longer in the queue (pos < 0) are
                    // skipped.
                    for (String mediaId : selected) {
                        int pos = playQueue.getPosition(mediaId, false);
                        if (pos >= 0) {
                            playQueue.remove(mediaId);
                            queueAdapter.notifyItemRangeRemoved(pos, 1);
                        }
                    }
                    LiveData<PlayQueue> liveData = dataViewModel.playQueue;
                    PlayQueue updatedQueue = liveData.getValue();
                    for (String mediaId : selected) {
                        updatedQueue.remove(mediaId);
                    }
                    // dataViewModel.context is cast to MainActivity, which receives the updated
                    // queue. The selection is then replaced with an empty set.
                    MainActivity activity = (MainActivity) dataViewModel.context;
                    activity.sendPlayQueue(updatedQueue);
                    viewModel.setSelectedTags(new HashSet<>());
                    break;
                case R.id.action_save_selected_to_playlist:
                    // Only ids still present in the queue become tracks. For example, 3 selected
                    // ids with 1 missing give 2 tracks, and the dialog opens only when at least
                    // one track is found.
                    ArrayList<MediaBrowserCompat.MediaItem> selectedTracks = new ArrayList<>();
                    for (String mediaId : selected) {
                        PlayQueue.QueueItem item1 = playQueue.get(mediaId);
                        if (item1 != null)
                            selectedTracks.add(item1);
                    }
                    if (selectedTracks.size() > 0) {
                        viewModel.queue = selectedTracks;
                        viewModel.mediaItem = null; // AddToPlaylistFragment adds the queue only when no popup's item is left
                        FillWidthDialogFragment dialogFragment = new FillWidthDialogFragment(R.layout.add_to_playlist);
                        dialogFragment.show(getParentFragmentManager(), "addToPlaylist");
                    }
            }
            return true;
        };
        // The back handler sends the adapter's queue to the activity when one is attached. It then
        // empties the selection and sets the playing flag to false.
        backCallback = new androidx.activity.i_2(true) {
            @Override
            public final void d() {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null)
                    activity.sendPlayQueue(queueAdapter.queue);
                viewModel.setSelectedTags(new HashSet<>());
                viewModel.setPlaying(false);
            }
        };
        editorBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        editorBar.setNavigationOnClickListener(new EditBarClickListener(this));
        // The edit bar's visibility observer gets the menu listener and follows the playing flag,
        // the same flag the back handler clears.
        isPlaying.observe(getViewLifecycleOwner(), new EditBarVisibilityObserver(this, onMenuItemClickListener));
    }

    /**
     * Adapter over the PlayQueue with one extra footer row at the end. Each holder carries its own
     * LifecycleRegistry, so a row's LiveData observers are tied to that row rather than to the
     * fragment.
     */
    public final class PlayQueueAdapter extends RecyclerView.Adapter {
        public PlayQueue queue;
        public final PlayQueueFragment fragment = PlayQueueFragment.this;

        public PlayQueueAdapter(PlayQueue queue) {
            this.queue = queue;
        }

        private PlayQueueFragment getFragment() {
            return PlayQueueFragment.this;
        }

        @Override
        public final int getItemCount() {
            // Returns the queue size plus one for the footer, or just the footer when the queue is
            // null. For example, 5 tracks give 6 rows: positions 0–4 are tracks and 5 is the
            // footer.
            try {
                return queue.size() + 1;
            } catch (NullPointerException e) {
                return 1;
            }
        }

        // The last row is the footer (view type 3), all others are queue items (view type 2)
        @Override
        public final int getItemViewType(int position) {
            return position == (getItemCount() - 1) ? 3 : 2;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType != 3)
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.library_item, parent, false);
            else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.play_queue_footer, parent, false);
                // Only the footer gets the bottom inset applied to its height.
                ViewUtil.applyBottomInset(view, new ViewHeightSetter());
            }
            return new PlayQueueViewHolder(view);
        }

        @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            PlayQueueViewHolder vh = ((PlayQueueViewHolder) viewHolder);
            // Each bind makes a new registry already in STARTED state, so the observers added
            // below become active at once. onViewRecycled later moves that registry to DESTROYED,
            // which removes them.
            vh.lifecycleRegistry = new LifecycleRegistry(vh);
            vh.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);

            if (vh.getItemViewType() == 2) {
                DataViewModel viewModel = AppUtil.obtainMainViewModel(PlayQueueFragment.this.getActivity());
                viewModel.getCurrentPosition();
                AppCompatTextView textView1 = vh.itemView.findViewById(R.id.text_line_1);
                final AppCompatImageView image = vh.itemView.findViewById(R.id.cover_image);
                // A view type of 2 means the position is below the queue size, so it indexes a
                // real queue item.
                final MediaBrowserCompat.MediaItem item = queue.get(position);
                // The media URI string serves as the row's id for selection, click handling and
                // matching against the current metadata.
                final String mediaId = item.getDescription().getMediaUri().toString();
                PlaybackViewModel fragViewModel = AppUtil.obtainFragmentViewModel(getActivity());
                // The same observer type is also attached to the accent color below, so the row is
                // restyled when either the playing flag or the color changes.
                fragViewModel.getPlaying().observe(vh, new AlbumColorObserver(this, image, vh, mediaId, viewModel, textView1));

                textView1.setText(item.getDescription().getTitle());

                TextView textView2 = vh.itemView.findViewById(R.id.text_line_2);
                final Bundle extras = item.getDescription().getExtras();
                // With no extras, all three detail lines are empty. Otherwise artist "A" and album
                // "B" show as "A • B".
                final String artist = extras == null ? "" : item.getDescription().getExtras().getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
                final String album = extras == null ? "" : item.getDescription().getExtras().getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
                textView2.setText(extras == null ? "" : artist + " • " + album);

                AppCompatTextView textView3 = vh.itemView.findViewById(R.id.text_line_3);
                // The duration is read as a double and cut to a long before formatting; for
                // example, 215000.0 becomes 215000.
                final double d = extras == null ? 0L : extras.getDouble(MediaMetadataCompat.METADATA_KEY_DURATION);
                textView3.setText(extras == null ? "" : AppUtil.formatDuration((long) d));

                vh.itemView.setOnClickListener(new PlayQueueItemClickListener(this, mediaId, item));
                vh.itemView.findViewById(R.id.library_item_overflow_button).setOnClickListener(new AddToPlaylistClickListener(this, item));
                vh.itemView.setOnLongClickListener(new QueueItemLongClickListener(this, mediaId));

                AppUtil.obtainFragmentViewModel(getActivity()).getSelectedTags().observe(vh, new SelectedItemObserver(mediaId, vh));
                viewModel.currentMetadata.observe(vh, new PlayQueueMetadataObserver(this, image, vh, mediaId, textView1, viewModel));
                viewModel.playbackState.observe(vh, new PlaybackStateObserver(this, image, vh, mediaId, viewModel, textView1));

                viewModel.accentColor.observe(vh, new AlbumColorObserver(this, image, vh, mediaId, viewModel, textView1));
            }
        }

        @Override
        public final void onViewRecycled(RecyclerView.ViewHolder holder) {
            PlayQueueViewHolder vh = (PlayQueueViewHolder) holder;
            // Moving to DESTROYED makes LiveData remove every observer registered with this
            // holder. A recycled row then stops reacting to data for the item it showed before.
            vh.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }

        /**
         * Acts only while pagerWrapper reports expanded. It flips the id's membership in the
         * shared set and republishes the same set. For example, with {a}, toggling a gives {} and
         * toggling b gives {a, b}.
         */
        public static void toggleSelection(PlayQueueAdapter adapter, String mediaId) {
            if (adapter.getFragment().pagerWrapper.isExpanded()) {
                HashSet<String> selected = AppUtil.obtainFragmentViewModel(adapter.getFragment().getActivity()).getSelectedTags().getValue();
                boolean selectItem = !selected.contains(mediaId);
                if (selectItem) {
                    selected.add(mediaId);
                } else {
                    selected.remove(mediaId);
                }
                AppUtil.obtainFragmentViewModel(adapter.getFragment().getActivity()).setSelectedTags(selected);
            }
        }

        /**
         * Drag-handle mode comes first: it shows the handle, installs the drag touch listener and
         * returns without restyling the text. Otherwise the image and touch listener are cleared.
         * A selected row is bold, tinted with the darkened accent color (or colorAccent when no
         * accent is set), and shows a play arrow for STATE_PLAYING or a pause icon for any other
         * state. An unselected row is normal weight in text_on_primary. A null playback state or
         * another NullPointerException or IllegalStateException is printed, and the row stays
         * partly updated.
         */
        public static void updateItemViews(PlayQueueAdapter adapter, Boolean showDragHandle, AppCompatImageView image, PlayQueueViewHolder vh, final boolean selected, AppCompatTextView textView1, DataViewModel viewModel) {
            if (showDragHandle) {
                image.setImageResource(R.drawable.ic_drag_handle);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setOnTouchListener(new PlayQueueTouchListener(adapter, vh));
                return;
            }
            try {
                image.setImageDrawable(null);
                image.setOnTouchListener(null);
                int color;
                if (selected) {
                    textView1.setTypeface(null, Typeface.BOLD);
                    Integer accentColor = viewModel.accentColor.getValue();
                    color = accentColor == null
                            ? adapter.getFragment().getContext().getColor(R.color.colorAccent)
                            : AppUtil.darkenColor(accentColor);
                    image.setImageResource(viewModel.playbackState.getValue().getState() == PlaybackState.STATE_PLAYING
                            ? R.drawable.ic_baseline_play_arrow_24
                            : R.drawable.ic_baseline_pause_24);
                    image.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    textView1.setTypeface(null, Typeface.NORMAL);
                    color = adapter.getFragment().getContext().getColor(R.color.text_on_primary);
                }
                textView1.setTextColor(color);
            } catch (NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * A row-level LifecycleOwner. It starts in CREATED, so observers stay inactive until
         * onBindViewHolder installs a STARTED registry.
         */
        public final class PlayQueueViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

            public LifecycleRegistry lifecycleRegistry;

            public PlayQueueViewHolder(View view) {
                super(view);
                view.setLongClickable(true);
                lifecycleRegistry = new LifecycleRegistry(this);
                lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            }

            @Override
            public final Lifecycle getLifecycle() {
                return lifecycleRegistry;
            }
        }
    }
}
