/*
 * Inflates the testactivity layout without attaching it to the container; onViewCreated reads the
 * arguments bundle but discards the result, so no view state depends on it.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrarel.preciseq.R;

public class DemoObjectFragment extends Fragment {
    public DemoObjectFragment() {
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.testactivity, container, false);
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getArguments();
    }
}
