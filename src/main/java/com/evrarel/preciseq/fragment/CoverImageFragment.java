/*
 * Shows the cover of currentItem; both currentItem and touchListener must be assigned before the
 * view is created.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.ViewUtil;

public class CoverImageFragment extends Fragment {
    public View.OnTouchListener touchListener;
    public MediaBrowserCompat.MediaItem currentItem;

    public CoverImageFragment() {
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView cover = view.findViewById(R.id.playing_layout_album_cover);

        try {
            // If currentItem or its description is null, the NullPointerException is caught, so
            // neither the cover load nor the touch listener setup takes place.
            ViewUtil.loadCoverWithPlaceholder(view, R.id.playing_layout_album_cover, false, currentItem.getDescription().getIconUri(), 1.0F);
            cover.setOnTouchListener(touchListener);
        } catch (NullPointerException ignored) {
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.playing_cover_image, container, false);
    }
}
