/*
 * Toggles a panel between shown and hidden on each click, with a fade whose speed depends on the
 * direction.
 */
package com.evrarel.preciseq.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import listener.ClickListener;

public final class ExpandCollapseClickListener extends ClickListener {

    public final LinearLayoutCompat panel;

    public ExpandCollapseClickListener(LinearLayoutCompat panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void handleClick(View v) {
        // Only GONE counts as hidden here; a panel set to INVISIBLE takes the else branch and
        // becomes GONE.
        if(panel.getVisibility() == View.GONE) {
            panel.setVisibility(View.VISIBLE);
            panel.animate().alpha(1.0f).setDuration(500);
        }
        else {
            // The panel is gone before the 100 ms fade to 0 runs, so the fade is not seen, but it
            // leaves alpha at 0 and the next expansion fades in from transparent over 500 ms.
            panel.setVisibility(View.GONE);
            panel.animate().alpha(0.0f).setDuration(100);
        }
    }
}
