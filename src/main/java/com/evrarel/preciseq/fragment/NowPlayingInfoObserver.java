package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evrarel.preciseq.R;

/**
 * Shows the playing track's title and artist in the playing card's top bar.
 */
public final class NowPlayingInfoObserver implements Observer<MediaMetadataCompat> {
    public final View rootView;

    public NowPlayingInfoObserver(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onChanged(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        MediaDescriptionCompat description = metadata.getDescription();
        View topBar = rootView.findViewById(R.id.playing_layout_top_bar);
        ((TextView) topBar.findViewById(R.id.text_line_1)).setText(description.getTitle());
        ((TextView) topBar.findViewById(R.id.text_line_2)).setText(description.getSubtitle());
    }
}
