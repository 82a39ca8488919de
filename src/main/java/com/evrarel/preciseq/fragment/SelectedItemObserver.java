/*
 * Observer that highlights one queue row: each update holds a set of selected ids, and the
 * holder's background follows whether itemId is in it.
 */
package com.evrarel.preciseq.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.evrarel.preciseq.R;

import java.util.HashSet;

public final class SelectedItemObserver implements androidx.lifecycle.t_2 {
    public final String itemId;
    public final PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder holder;

    public SelectedItemObserver(String itemId, PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder holder) {
        this.itemId = itemId;
        this.holder = holder;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void a(Object obj) {
        // Both outcomes set the background, so a holder that was highlighted loses the highlight
        // once itemId leaves the set.
        if (((HashSet) obj).contains(this.itemId)) {
            this.holder.itemView.setBackgroundResource(R.color.selected);
            return;
        }
        // Not selected: fall back to the theme's background color.
        View itemView = this.holder.itemView;
        itemView.setBackgroundColor(bd.d.k(itemView, android.R.attr.colorBackground));
    }
}
