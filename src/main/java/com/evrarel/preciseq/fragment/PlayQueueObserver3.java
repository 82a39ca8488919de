package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.OneTimeViewModel;

import com.evrarel.preciseq.util.AppUtil;

public final class PlayQueueObserver3 implements androidx.lifecycle.t_2 {
    public final PlayingFragment fragment;

    public PlayQueueObserver3(PlayingFragment fragment1) {
        fragment = fragment1;
    }

    /**
     * The adapter is refreshed and reattached before the pager moves to the current track. When no
     * metadata is set yet, only the refresh happens.
     */
    @Override
    public final void a(Object playQueue) {
        fragment.albumPagerAdapter.i();
        fragment.albumPager.setAdapter(fragment.albumPagerAdapter);
        final OneTimeViewModel vm = AppUtil.obtainMainViewModel(fragment.getActivity());
        final LiveData<MediaMetadataCompat> metadata = vm.currentMetadata;
        o7.g_2.d(metadata);
        MediaMetadataCompat m = metadata.getValue();
        if (m != null) {
            Log.d("updateAlbumPager", "from playqueue observer");
            PlayingFragment.updateAlbumPager(fragment, m);
        }
    }
}
