/*
 * Removes the song behind a clicked view holder from the adapter's songs list, then reports one
 * item removed at that row.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import listener.ClickHandler;

public final class RemoveItemClickListener extends ClickHandler {
    public final ListEditFragment.ListEditAdapter adapter;
    public final ListEditFragment.ListEditAdapter.ListEditViewHolder holder;

    public RemoveItemClickListener(ListEditFragment.ListEditAdapter adapter, ListEditFragment.ListEditAdapter.ListEditViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int which = holder.getLayoutPosition();
        // Layout positions are one ahead of songs indices, so position 3 removes songs index 2,
        // while the notification uses the position itself.
        adapter.songs.remove(which - 1);
        adapter.notifyItemRangeRemoved(which, 1);
    }
}
