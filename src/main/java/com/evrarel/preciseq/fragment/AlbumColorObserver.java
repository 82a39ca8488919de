package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.util.AppUtil;

public final class AlbumColorObserver implements androidx.lifecycle.t_2 {
    public final PlayQueueFragment.PlayQueueAdapter adapter;
    public final AppCompatImageView albumImage;
    public final PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder holder;
    public final String mediaId;
    public final DataViewModel viewModel;
    public final AppCompatTextView titleView;

    public AlbumColorObserver(PlayQueueFragment.PlayQueueAdapter adapter, AppCompatImageView albumImage,
            PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder holder, String mediaId, DataViewModel viewModel,
            AppCompatTextView titleView) {
        this.adapter = adapter;
        this.albumImage = albumImage;
        this.holder = holder;
        this.mediaId = mediaId;
        this.viewModel = viewModel;
        this.titleView = titleView;
    }

    @Override
    public final void a(Object color) {
        if (this.adapter.fragment.isAdded()) {
            try {
                PlayQueueFragment.PlayQueueAdapter adapter = this.adapter;
                Boolean playing = (Boolean) AppUtil.obtainFragmentViewModel(adapter.fragment.requireActivity()).getPlaying().d();
                LiveData metadata = this.viewModel.currentMetadata;
                PlayQueueFragment.PlayQueueAdapter.updateItemAppearance(adapter, playing, this.albumImage, this.holder,
                        this.mediaId.equals(((MediaMetadataCompat) metadata.getValue()).getDescription().getMediaUri().toString()),
                        this.titleView, this.viewModel);
            } catch (NullPointerException e) {
                Log.e("PlayQueueFragment", "model.getAlbumColor().observe", e);
            }
        }
    }
}
