/*
 * Fragment for the DSP tab that inflates default_pager and clears the options menu. On each resume
 * it turns the options menu off and records R.id.dsp as the selected index in the EQ view model.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;

public class DspPagerFragment extends Fragment {

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.default_pager, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page also sets the selected index again.
        setHasOptionsMenu(false);
        AppUtil.getEqViewModel(requireActivity()).setSelectedIndex(R.id.dsp);
    }
}
