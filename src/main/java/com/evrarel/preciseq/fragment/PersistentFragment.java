/*
 * Keeps one inflated root view for the fragment's whole life instead of inflating a new one each
 * time. The first call to getPersistentView inflates the layout; later calls detach the cached
 * view from its old parent so it can be attached again.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PersistentFragment extends Fragment {

    public boolean hasInitializedRootView = false;
    private View rootView = null;

    public View getPersistentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutResId) {
        Log.d("getPersistentView", ""+rootView);
        if (rootView == null) {
            rootView = inflater.inflate(layoutResId, container, false);
        } else {
            // A cached view with no parent makes the removeView chain throw NullPointerException,
            // which is logged; the cached view is then returned unchanged.
            try {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            } catch (NullPointerException e) {
                Log.e("getPersistentView", e.getMessage());
            }
        }
        return rootView;
    }

}
