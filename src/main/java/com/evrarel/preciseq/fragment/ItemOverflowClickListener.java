/*
 * Click handler that stores the clicked media item in the view model obtained for holder.host. It
 * then shows the adapter's info dialog under the tag "itemListOverflowDialog".
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evrarel.preciseq.util.AppUtil;

import listener.ClickHandler;

public final class ItemOverflowClickListener extends ClickHandler {
    public final ItemListFragment.ItemAdapter holder;
    public final MediaBrowserCompat.MediaItem item;

    public ItemOverflowClickListener(ItemListFragment.ItemAdapter holder, MediaBrowserCompat.MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // set item to viewmodel
        AppUtil.obtainFragmentViewModel(holder.host).mediaItem = item;
        // If getInfoDialog returns null, the item is still stored in the view model, but nothing
        // is shown.
        DialogFragment dialog = holder.getInfoDialog();
        if (dialog != null) {
            dialog.show(holder.host.getSupportFragmentManager(), "itemListOverflowDialog");
        }
    }
}
