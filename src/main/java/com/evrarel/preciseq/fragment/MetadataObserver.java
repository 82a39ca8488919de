/*
 * Observer that, on each metadata change, scrolls the play queue to the playing item when the
 * fragment's scrollHelper allows it; the metadata value is only cast and not otherwise read.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.Observer;

public final class MetadataObserver implements Observer {
  public final PlayQueueFragment fragment;

  @Override
  public final void onChanged(Object value) {
    MediaMetadataCompat metadataCompat = (MediaMetadataCompat) value;
    if (this.fragment.scrollHelper.shouldScroll()) {
      this.fragment.scrollToPlaying();
    }
  }

  public MetadataObserver(PlayQueueFragment fragment) {
    this.fragment = fragment;
  }
}
