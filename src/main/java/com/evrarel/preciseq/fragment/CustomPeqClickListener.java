/*
 * Click listener that adds one band to the PEQ fragment's bandAdapter on every click; the clicked
 * view is not used.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import listener.ClickHandler;

public final class CustomPeqClickListener extends ClickHandler {
    public final PeqCustomFragment fragment;

    public CustomPeqClickListener(PeqCustomFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.bandAdapter.addBand();
    }
}
