/*
 * Attach-state listener whose window attach and detach callbacks both do nothing.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;

public final class NoOpAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
