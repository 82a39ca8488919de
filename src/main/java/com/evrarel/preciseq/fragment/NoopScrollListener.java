/*
 * A RecyclerView scroll listener whose two callbacks do nothing; DspFragment adds it to its
 * preference list.
 */
package com.evrarel.preciseq.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class NoopScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // No-op
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // No-op
    }
}
