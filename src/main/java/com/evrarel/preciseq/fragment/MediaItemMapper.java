/*
 * Maps media objects to a single value. Type 0 reads a queue item's duration from its extras, and
 * any other type returns a browser item's title as a String. Two shared instances cover these
 * cases.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.model.PlayQueue;

import java.util.Objects;
import java.util.function.Function;

public final class MediaItemMapper<R> implements Function<Object, R> {
    public static final MediaItemMapper<Double> durationMapper = new MediaItemMapper<>(0);
    public static final MediaItemMapper<String> titleMapper = new MediaItemMapper<>(1);
    public final int type;

    public MediaItemMapper(int type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(Object o) {
        switch (type) {
            case 0:
                // The argument must be a PlayQueue.QueueItem whose description carries an extras
                // bundle. A missing duration key gives 0.0.
                return (R) (Double) ((PlayQueue.QueueItem) o).getDescription().getExtras().getDouble("android.media.metadata.DURATION");
            default:
                // Objects.toString with a null default turns a null title into null rather than
                // the text "null".
                return (R) Objects.toString(((MediaBrowserCompat.MediaItem) o).getDescription().getTitle(), null);
        }
    }
}
