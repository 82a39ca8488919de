/*
 * Click listener that toggles the PEQ graph. A visibility of 0 is View.VISIBLE, so a shown
 * visualizer is hidden and a hidden or gone one is shown.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import listener.ClickHandler;

public final class ShowGraphClickListener extends ClickHandler {
    public final PeqCustomFragment fragment;

    public ShowGraphClickListener(PeqCustomFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isVisible = this.fragment.visualizer.getVisibility() == 0;
        PeqCustomFragment.setGraphVisible(this.fragment, !isVisible);
    }
}
