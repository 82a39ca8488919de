/*
 * Click listener for the edit bar: each click calls remove on the fragment's backCallback. The
 * fragment it acts on is fixed when the listener is constructed.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import listener.ClickHandler;

public final class EditBarClickListener extends ClickHandler {
    public final EditBarFragment editBarFragment;

    public EditBarClickListener(EditBarFragment fragment) {
        this.editBarFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.editBarFragment.backCallback.remove();
    }
}
