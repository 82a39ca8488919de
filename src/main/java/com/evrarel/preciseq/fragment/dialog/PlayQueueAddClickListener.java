/*
 * Adds one media item to the playback selection when clicked in the play-queue dialog. It reads
 * the playback view model from the dialog's activity, expands the pager wrapper if it is
 * collapsed, and marks playback as playing. It then stores the item's media URI string in the
 * selectedTags set and dismisses the dialog.
 */
package com.evrarel.preciseq.fragment.dialog;

import app.callbacks.PlaybackViewModel;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.MyLinearLayoutCompat;

import java.util.HashSet;

import listener.ClickListener;

public final class PlayQueueAddClickListener extends ClickListener {

    public final PlayQueueDialogFragment playQueueFragment;
    public final MediaBrowserCompat.MediaItem mediaItem;

    public PlayQueueAddClickListener(PlayQueueDialogFragment playQueueFragment, MediaBrowserCompat.MediaItem mediaItem) {
        super();
        this.playQueueFragment = playQueueFragment;
        this.mediaItem = mediaItem;
    }

    @Override
    public void handleClick(View view) {
        PlaybackViewModel viewModel = AppUtil.obtainFragmentViewModel(playQueueFragment.getActivity());
        MyLinearLayoutCompat layout = viewModel.playQueueFragment.pagerWrapper;
        // The slide animation runs only when the pager is collapsed, so an already expanded pager
        // is left where it is.
        if(!layout.isExpanded()) {
            viewModel.playingFragment.animatePagerSlide(layout, layout.expandedY, layout.collapsedY, true);
        }
        viewModel.setPlaying(true);
        String tag = mediaItem.getDescription().getMediaUri().toString();
        // selectedTags is created on first use and seeded with an empty HashSet, so the read that
        // follows has a set to add to.
        if(viewModel.selectedTags == null) {
            viewModel.selectedTags = new androidx.lifecycle.s_2<>();
            viewModel.selectedTags.k(new HashSet<String>());
        }
        HashSet<String> set = viewModel.selectedTags.d();
        // A HashSet keeps each URI once, so adding the same item twice leaves one tag.
        set.add(tag);
        viewModel.selectedTags.k(set);
        playQueueFragment.dismiss();
    }
}
