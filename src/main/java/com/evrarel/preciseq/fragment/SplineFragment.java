/*
 * Fragment that only inflates R.layout.spline and does nothing further once the view is created.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrarel.preciseq.R;

public class SplineFragment extends Fragment {

    public SplineFragment() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.spline, container, false);
        return root;
    }

    /**
     * The empty body means nothing beyond the inflated layout is set up.
     */
    @Override
    public final void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
    }
}
