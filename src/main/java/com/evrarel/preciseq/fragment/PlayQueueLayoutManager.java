/*
 * A list layout manager that allows vertical scrolling only while the fragment's queue state
 * enables scrolling and the base LinearLayoutManager would also scroll.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PlayQueueLayoutManager extends LinearLayoutManager {
    public final PlayQueueFragment fragment;

    public PlayQueueLayoutManager(PlayQueueFragment playQueueFragment, Context context) {
        super(context);
        this.fragment = playQueueFragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.fragment.queueState.isScrollEnabled() && super.canScrollVertically();
    }
}
