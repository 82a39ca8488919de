/*
 * Builds a pop-up menu for one media item from a single shared layout. Subclasses call the show
 * methods from onViewCreated to reveal the rows they need, and each show method also binds that
 * row's click action. The queue rows pass their item list to the main view model and then dismiss
 * the menu. The song info and spectrum rows open nested full-width dialogs through the parent
 * fragment manager. The menu title comes from the fragment view model's item, so that item must be
 * set before the menu is shown.
 */
package com.evrarel.preciseq.fragment.dialog;

import mediaparser.MediaInfoParser;

import app.callbacks.DataViewModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.PurchaseUtil;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.PeqVisualizerView;

import app.download.AppHelper;
import listener.ClickListener;
import mediainfo.MediaInfo;
import mediainfo.StreamInfo;

import java.util.List;
import java.util.Map;

class PopUpBaseDialogFragment extends DialogFragment {

    /**
     * Final, so every subclass uses the same menu layout and changes only which rows it reveals.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pop_up_menu_dialog, container, false);
    }


    /**
     * Subclasses must call this first: it sets the title and wires the two expandable sections
     * before any show method runs.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        AppCompatTextView title = view.findViewById(R.id.popup_title);
        // Reads the item from the fragment view model, not from a parameter; it must be non-null
        // when the view is created.
        title.setText(AppUtil.obtainFragmentViewModel(getActivity()).mediaItem.getDescription().getTitle());
        LinearLayoutCompat addTo = view.findViewById(R.id.popup_add_to);
        LinearLayoutCompat addToPanel = view.findViewById(R.id.popup_expandable_add_to);
        addTo.setOnClickListener(new ExpandCollapseClickListener(addToPanel));

        LinearLayoutCompat manage = view.findViewById(R.id.popup_manage);
        LinearLayoutCompat managePanel = view.findViewById(R.id.popup_expandable_manage);
        manage.setOnClickListener(new ExpandCollapseClickListener(managePanel));
    }


    /**
     * Reveals the manage header, whose panel is already wired to expand and collapse in
     * onViewCreated.
     */
    public final void showManageOption(@NonNull final View view) {
        LinearLayoutCompat manage = view.findViewById(R.id.popup_manage);
        manage.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the given items after the last entry of the current play queue.
     */
    public final void showAddToEndOption(@NonNull final View view, @NonNull final List<MediaBrowserCompat.MediaItem> items) {

        final DataViewModel viewModel = AppUtil.obtainMainViewModel(getActivity());
        LinearLayoutCompat addToEnd = view.findViewById(R.id.popup_add_to_end_of_play_queue);
        addToEnd.setVisibility(View.VISIBLE);
        addToEnd.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {

                // The queue size is the insert position: with 5 entries the items go in at index
                // 5, after the last one. The queue's value must be non-null at click time.
                int current = viewModel.playQueue.getValue().size();
                AppUtil.obtainMainViewModel(getActivity()).appendItemsToQueue(current, items);
                dismiss();
            }
        });
    }

    /**
     * Hands the items to the main view model as a new queue instead of inserting them into the
     * current one.
     */
    public final void showAddToNewQueueOption(@NonNull View view, @NonNull final List<MediaBrowserCompat.MediaItem> items) {

        LinearLayoutCompat addToNew = view.findViewById(R.id.popup_add_to_new_play_queue);
        addToNew.setVisibility(View.VISIBLE);
        addToNew.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                AppUtil.obtainMainViewModel(getActivity()).submitQueue(items);
                dismiss();
            }
        });
    }


    /**
     * Inserts the items directly after the item that is playing now.
     */
    public final void showAddToNextOption(@NonNull View view, @NonNull final List<MediaBrowserCompat.MediaItem> items) {

        LinearLayoutCompat addToNext = view.findViewById(R.id.popup_add_to_next);
        addToNext.setVisibility(View.VISIBLE);
        final DataViewModel viewModel = AppUtil.obtainMainViewModel(getActivity());
        addToNext.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                // With the current item at position 3 the items are inserted at 4; a negative
                // result means it was not found.
                int index = viewModel.playQueue.getValue().getPosition(viewModel.getCurrentMediaUri(), false);
                // Insert right after the current item, or at the start if it is not in the queue
                if (index >= 0)
                    index++;
                else
                    index = 0;

                AppUtil.obtainMainViewModel(getActivity()).appendItemsToQueue(index, items);
                dismiss();
            }
        });
    }


    /**
     * The listener gets this fragment so it can open the playlist dialog from this menu's parent
     * manager and then dismiss the menu.
     */
    public final void showAddToPlaylistOption(@NonNull View view) {

        LinearLayoutCompat addToPlaylist = view.findViewById(R.id.popup_add_to_playlist);
        addToPlaylist.setVisibility(View.VISIBLE);
        addToPlaylist.setOnClickListener(new AddToPlaylistClickListener(this));

    }

    /**
     * Shares one item's media URI through the system chooser as an audio stream.
     */
    public final void showShareOption(@NonNull View view, @NonNull final MediaBrowserCompat.MediaItem mediaItem) {

        // Uses the same row as showShareSongsOption; if both are called, the later call's listener
        // replaces the earlier one.
        LinearLayoutCompat share = view.findViewById(R.id.popup_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {

                Context context = requireContext();
                MediaBrowserCompat.MediaItem mediaItem1 = mediaItem;
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(
                        Intent.EXTRA_STREAM, mediaItem1.getDescription().getMediaUri());
                i.setType("audio/*");
                // The chooser is passed a null title, and the context comes from requireContext,
                // which throws if the menu is no longer attached.
                context.startActivity(Intent.createChooser(i, null));

                dismiss();
            }
        });

    }

    /**
     * Shares a list of items through AppHelper rather than a single-stream intent.
     */
    public final void showShareSongsOption(@NonNull View view, @NonNull final List<MediaBrowserCompat.MediaItem> items) {

        LinearLayoutCompat share = view.findViewById(R.id.popup_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                AppHelper.shareMediaItems(requireContext(), items);
                dismiss();
            }
        });

    }

    /**
     * Reveals two rows at once: song info and the spectrum row, both bound to the same item.
     */
    public final void showSongInfoOption(@NonNull View view, @NonNull final MediaBrowserCompat.MediaItem mediaItem) {

        LinearLayoutCompat songInfo = view.findViewById(R.id.popup_song_info);
        songInfo.setVisibility(View.VISIBLE);
        songInfo.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                // Both nested dialogs below use the tag "showSongInfo".
                new SongInfoPopupDialogFragment(mediaItem).show(getParentFragmentManager(), "showSongInfo");
                dismiss();
            }
        });

        LinearLayoutCompat layout = view.findViewById(R.id.popup_spectrum);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                // A null purchase state is treated like false: only a confirmed purchase opens the
                // spectrum dialog.
                Boolean purchased = AppUtil.obtainMainViewModel(getActivity()).getPurchased().getValue();
                if (purchased == null) {
                    // The menu stays open here, since dismiss runs only in the purchased branch.
                    PurchaseUtil.showPurchasePopup(getContext());
                } else if (purchased) {
                    new LtasPopupDialogFragment(mediaItem).show(getParentFragmentManager(), "showSongInfo");
                    dismiss();
                } else {
                    PurchaseUtil.showPurchasePopup(getContext());
                }
            }
        });

    }

    /**
     * Full-width dialog that requests spectrum data for one item from a shared worker thread and
     * draws the result as it arrives.
     */
    public static class LtasPopupDialogFragment extends FillWidthDialogFragment {

        public MediaBrowserCompat.MediaItem mediaItem;

        public LtasPopupDialogFragment(final MediaBrowserCompat.MediaItem mediaItem) {
            this();
            // Kept in the arguments, so that the dialog the system re-creates after a restart
            // shows the same item.
            Bundle arguments = new Bundle();
            arguments.putParcelable("mediaItem", mediaItem);
            setArguments(arguments);
        }

        /**
         * Fragment re-creation uses this no-arg constructor; the item then comes back from the
         * arguments in onCreate.
         */
        public LtasPopupDialogFragment() {
            super(false);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requireArguments throws if the dialog was built with the no-arg constructor and no
            // arguments were set.
            mediaItem = requireArguments().getParcelable("mediaItem");
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.ltas_popup_dialog, container, false);
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            PeqVisualizerView visualizer = view.findViewById(R.id.ltas_visualizer);
            ProgressBar bar = view.findViewById(R.id.ltas_progress);
            // The curve's vertical range is fixed at -60 to 0, with -60 used as the zero
            // amplitude.
            visualizer.minY = -60f;
            visualizer.maxY = 0f;
            visualizer.setZeroYAmplitude(-60f);
            TextView title = view.findViewById(R.id.ltas_title);
            title.setText(getString(R.string.ltas_title, mediaItem.getDescription().getTitle()));

            DataViewModel viewModel = AppUtil.obtainMainViewModel(getActivity());
            Uri mediaUri = mediaItem.getDescription().getMediaUri();
            // Start the LTAS worker thread and its handler on first use
            if (viewModel.ltasThread == null) {
                viewModel.ltasThread = new HandlerThread("LtasGenerator");
                viewModel.ltasThread.start();
                // getLooper waits until the started thread has its looper, so the handler is bound
                // to the worker thread rather than the main thread.
                Looper looper = viewModel.ltasThread.getLooper();
                Context context = viewModel.context;
                viewModel.ltasHandler = viewModel.new LtasHandler(looper, context);
            }
            // The modification date travels with the URI in the request, so the handler gets both
            // values for this file.
            long dateModified = AppUtil.getDateModified(viewModel.context, mediaUri);
            // Request LTAS generation for this file
            Message message = Message.obtain();
            message.what = 1;
            Bundle data = new Bundle();
            data.putString("uri", mediaUri.toString());
            data.putLong("date modified", dateModified);
            message.setData(data);
            // Sending posts to the worker thread; the result comes back through spectrumData
            // rather than as a return value.
            viewModel.ltasHandler.sendMessage(message);
            // Observers owned by the view model's context are removed before this dialog
            // subscribes; the cast requires that context to be a LifecycleOwner.
            viewModel.spectrumData.removeObservers((LifecycleOwner) viewModel.context);
            // Observing with this dialog as owner ties the subscription to the dialog's lifecycle,
            // so updates stop once it is destroyed.
            viewModel.spectrumData.observe(this, new LtasDataObserver(visualizer, viewModel, bar));

            final Button ok = view.findViewById(R.id.dialog_ok);
            ok.setOnClickListener(new ClickListener() {
                @Override
                public void handleClick(View v) {
                    dismiss();
                }
            });
        }

    }

    /**
     * Full-width dialog that lists one item's tags and the format of its audio streams, read by
     * parsing the file at its real path.
     */
    public static class SongInfoPopupDialogFragment extends FillWidthDialogFragment {

        public MediaBrowserCompat.MediaItem mediaItem;

        public SongInfoPopupDialogFragment(final MediaBrowserCompat.MediaItem mediaItem) {
            this();
            // Kept in the arguments, so that the dialog the system re-creates after a restart
            // shows the same item.
            Bundle arguments = new Bundle();
            arguments.putParcelable("mediaItem", mediaItem);
            setArguments(arguments);
        }

        /**
         * Fragment re-creation uses this constructor; onCreate then restores the item from the
         * arguments.
         */
        public SongInfoPopupDialogFragment() {
            super(false);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mediaItem = requireArguments().getParcelable("mediaItem");
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.song_info_popup_dialog, container, false);
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            final ImageView imageView = view.findViewById(R.id.popup_cover_image);
            ViewUtil.loadImage(mediaItem.getDescription().getIconUri(), imageView);

            TextView textView = view.findViewById(R.id.dialog_title);
            textView.setText(R.string.metadata);
            TextView message = view.findViewById(R.id.dialog_message);
            // The parser needs a file path, so the content URI is first resolved to a real path.
            String path = AppUtil.getRealPath(requireContext(), mediaItem.getDescription().getMediaUri());
            MediaInfo mediaInfo = null;
            try {
                mediaInfo = MediaInfoParser.parse(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mediaInfo != null) {
                StringBuilder builder = new StringBuilder();
                // One line per tag, as key, colon and value: an entry "artist" → "X" becomes
                // "artist: X".
                for (Map.Entry<String, String> entry : mediaInfo.metadata.entrySet()) {
                    builder.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
                }
                message.setText(builder.toString());

                textView = view.findViewById(R.id.dialog_title2);
                textView.setText(R.string.audio_format);
                TextView message2 = view.findViewById(R.id.dialog_message2);
                builder = new StringBuilder();
                // Only streams whose codecType equals "audio", ignoring case, are listed; with
                // none, the second text is set to empty.
                for (StreamInfo info : mediaInfo.streams) {
                    if ("audio".equalsIgnoreCase(info.codecType)) {
                        builder.append(getString(R.string.codec)).append("： ").append(info.codecName).append("\n");
                        // The bit rate comes from the whole file, not from the stream, so every
                        // audio stream shows the same value.
                        builder.append(getString(R.string.bit_rate)).append("： ").append(mediaInfo.bitRate).append("kb/s").append("\n");
                        builder.append(getString(R.string.sample_rate)).append("： ").append(info.sampleRate).append("hz").append("\n");
                        builder.append(getString(R.string.bit_depth)).append("： ").append(info.bitDepth).append("\n");
                        builder.append(getString(R.string.channel_layout)).append("： ").append(info.channelLayout).append("\n");
                    }
                }
                message2.setText(builder.toString());
            }

            final Button ok = view.findViewById(R.id.dialog_ok);

            ok.setOnClickListener(new ClickListener() {
                @Override
                public void handleClick(View v) {
                    dismiss();
                }
            });

        }

    }


}
