package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.util.AppUtil;

/**
 * What the play queue list may do at the moment. The list scrolls and its rows can be selected
 * only while the queue sheet is fully expanded; while it is lower, a drag moves the sheet. While
 * rows are selected (PlaybackViewModel.playing), queue changes and track changes neither rebuild
 * nor scroll the list.
 */
public final class PlayQueueState {
    public final PlayQueueFragment fragment;

    public PlayQueueState(PlayQueueFragment fragment) {
        this.fragment = fragment;
    }

    public boolean isScrollEnabled() {
        return fragment.pagerWrapper != null && fragment.pagerWrapper.isExpanded();
    }

    public boolean isEditable() {
        return isScrollEnabled();
    }

    public boolean isActive() {
        return fragment.getActivity() != null
                && !Boolean.TRUE.equals(AppUtil.obtainFragmentViewModel(fragment.getActivity()).getPlaying().getValue());
    }

    public boolean shouldScroll() {
        return isActive();
    }
}
