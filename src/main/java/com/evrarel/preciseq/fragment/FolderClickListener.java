/*
 * Opens the detail screen for a tapped folder. It navigates with the stored item and the "FOLDER"
 * type through the navigation controller of the tapped view.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.navigation.Navigation;

import listener.ClickListener;

/** A {@link ClickListener} that handles folder taps. */
public final class FolderClickListener extends ClickListener {

  private final MediaBrowserCompat.MediaItem item;

  public FolderClickListener(MediaBrowserCompat.MediaItem item) {
    this.item = item;
  }

  @Override
  public final void onViewClick(View v) {
    // The "FOLDER" argument tells the detail screen what kind of item it received.
    MediaBrowserFragmentDirections.ActionMediaBrowserFragmentToDetailFragment action =
        MediaBrowserFragmentDirections.toDetailFragment(item, "FOLDER");
    Navigation.findNavController(v).navigate(action);
  }
}
