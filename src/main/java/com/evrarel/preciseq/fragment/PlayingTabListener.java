/*
 * Tab-layout touch intercept listener that only holds its playing fragment and declares no methods
 * of its own.
 */
package com.evrarel.preciseq.fragment;

import com.evrarel.preciseq.view.MyTabLayout;

public final class PlayingTabListener implements MyTabLayout.InterceptTouchListener {
    public final PlayingFragment fragment;

    public PlayingTabListener(PlayingFragment fragment) {
        this.fragment = fragment;
    }
}
