/*
 * Receives every focus change within a view tree and ignores both the old and the new view.
 */
package com.evrarel.preciseq.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
    }

}
