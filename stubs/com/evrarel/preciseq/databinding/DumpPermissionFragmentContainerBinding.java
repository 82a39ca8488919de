// Stands in for the view-binding class generated from layout/dump_permission_fragment_container.xml.
package com.evrarel.preciseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.evrarel.preciseq.R;

/**
 * Wraps the inflated root, which is itself the fragment container; unlike a generated binding, it
 * has no static bind(View).
 */
public final class DumpPermissionFragmentContainerBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView fragmentContainer;

    private DumpPermissionFragmentContainerBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.fragmentContainer = rootView;
    }

    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static DumpPermissionFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dump_permission_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DumpPermissionFragmentContainerBinding((FragmentContainerView) root);
    }
}
