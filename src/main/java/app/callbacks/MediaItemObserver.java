/*
 * One-shot observer of the play queue: on the first non-null queue it adds the captured media item
 * and removes itself, so the item is queued once; null values leave it attached.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;

import androidx.lifecycle.t_2;

import com.evrarel.preciseq.model.PlayQueue;

public final class MediaItemObserver implements t_2 {
    public final DataViewModel viewModel;
    public final MediaBrowserCompat.MediaItem mediaItem;

    public MediaItemObserver(DataViewModel dataViewModel, MediaBrowserCompat.MediaItem mediaItem) {
        this.viewModel = dataViewModel;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void a(Object obj) {
        DataViewModel dataViewModel = this.viewModel;
        if (((PlayQueue) obj) != null) {
            dataViewModel.addToQueue(this.mediaItem);
            dataViewModel.playQueue.removeObserver(this);
        }
    }
}
