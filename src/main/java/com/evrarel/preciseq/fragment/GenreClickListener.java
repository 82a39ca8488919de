/*
 * Opens the detail screen for a tapped genre. It navigates with the stored item and the "genre_id"
 * type through the navigation controller of the tapped view.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.navigation.Navigation;

import listener.ClickListener;

/** A {@link ClickListener} that handles genre taps. */
public final class GenreClickListener extends ClickListener {

  private final MediaBrowserCompat.MediaItem item;

  public GenreClickListener(MediaBrowserCompat.MediaItem item) {
    this.item = item;
  }

  @Override
  public final void onViewClick(View v) {
    // The "genre_id" argument tells the detail screen to treat the item as a genre.
    MediaBrowserFragmentDirections.ActionMediaBrowserFragmentToDetailFragment action =
        MediaBrowserFragmentDirections.toDetailFragment(item, "genre_id");
    Navigation.findNavController(v).navigate(action);
  }
}
