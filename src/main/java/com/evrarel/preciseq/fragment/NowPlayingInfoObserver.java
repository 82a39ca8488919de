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
        // The title and artist lines are text_line_1 and text_line_2 of the top bar, as in the
        // library rows; a top bar laid out without them shows the cover and progress only.
        TextView title = topBar.findViewById(R.id.text_line_1);
        TextView subtitle = topBar.findViewById(R.id.text_line_2);
        if (title != null) {
            title.setText(description.getTitle());
        }
        if (subtitle != null) {
            subtitle.setText(description.getSubtitle());
        }
    }
}
