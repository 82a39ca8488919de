/*
 * Observer that recolours the first text line of the queue row at the main view model's current
 * position when a new colour int arrives, using AppUtil.darkenColor. A null colour, a row that is
 * not laid out or a missing text view are skipped.
 */
package com.evrarel.preciseq.fragment;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

public final class PlayQueueTextColorObserver implements androidx.lifecycle.t_2 {
    public final PlayQueueFragment fragment;

    public PlayQueueTextColorObserver(PlayQueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        Integer num = (Integer) o;
        if (num != null) {
            PlayQueueFragment playQueueFragment = fragment;
            // findViewHolderForLayoutPosition returns null for rows that are not currently laid
            // out, so those rows keep their old colour.
            PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder playQueueViewHolder = (PlayQueueFragment.PlayQueueAdapter.PlayQueueViewHolder) playQueueFragment.queueRecyclerView.findViewHolderForLayoutPosition(AppUtil.obtainMainViewModel(playQueueFragment.getActivity()).getCurrentPosition());
            if (playQueueViewHolder != null) {
                AppCompatTextView textLine1 = (AppCompatTextView) playQueueViewHolder.itemView.findViewById(R.id.text_line_1);
                if (textLine1 != null) {
                    textLine1.setTextColor(AppUtil.darkenColor(num.intValue()));
                }
            }
        }
    }
}
