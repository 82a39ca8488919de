/*
 * Callback that, once the root view is ready, finds R.id.fab inside it and shows that button.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrarel.preciseq.R;

public final class FabShowListener implements ItemListFragment.ViewCreatedCallback {
    public FabShowListener() {
    }

    @Override
    public final void onViewReady(View root) {

        // The root must contain R.id.fab, because otherwise findViewById returns null and show()
        // throws.
        FloatingActionButton fab = root.findViewById(R.id.fab);
        fab.show();
    }
}
