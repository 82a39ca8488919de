/*
 * Click listener with an empty onViewClicked; the playing card uses it as its click listener.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;
import listener.ClickListener;

public final class SimpleClickListener extends ClickListener {
    @Override
    public void onViewClicked(View v) {
        // Intentionally empty
    }
}
