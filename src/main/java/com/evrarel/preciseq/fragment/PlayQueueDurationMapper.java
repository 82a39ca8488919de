package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import java.util.function.Function;

/**
 * A queue item's duration, read from its description extras as the queue rows show it; an item
 * without extras counts 0.
 */
public final class PlayQueueDurationMapper implements Function<MediaBrowserCompat.MediaItem, Double> {
    public static final PlayQueueDurationMapper INSTANCE = new PlayQueueDurationMapper();

    @Override
    public Double apply(MediaBrowserCompat.MediaItem item) {
        Bundle extras = item.getDescription().getExtras();
        return extras == null ? 0.0 : extras.getDouble(MediaMetadataCompat.METADATA_KEY_DURATION);
    }
}
