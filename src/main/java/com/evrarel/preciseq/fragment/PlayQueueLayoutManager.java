package com.evrarel.preciseq.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PlayQueueLayoutManager extends LinearLayoutManager {
    public final PlayQueueFragment fragment;

    public PlayQueueLayoutManager(PlayQueueFragment playQueueFragment, Context context) {
        super(1);
        this.fragment = playQueueFragment;
    }

    @Override
    public final boolean h() {
        return this.fragment.queueState.isScrollEnabled() && super.h();
    }
}
