/*
 * Preference screen for the limiter offset, shown inside a FillWidthDialogFragment parent. Once
 * the view exists it records the preference's starting value and gives the preference row a cancel
 * button that restores that value and an apply button that keeps the new one; both dismiss the
 * parent dialog. On destroy it reads the view model's current DSP settings and applies them.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

import listener.ClickListener;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.CustomLayoutPreference;
import com.evrarel.preciseq.view.LimiterOffsetPreference;

@Keep
public class LimiterSetupFragment extends PreferenceFragmentCompat{
    private LimiterOffsetPreference limiterOffsetDb;
    private int startOffsetDb;
    private void back() {
        ((FillWidthDialogFragment)this.getParentFragment()).dismiss();
    }

    private void setupLimiterPreferences() {
        // Read when the view is created, so cancel returns to the value the screen opened with.
        this.startOffsetDb =  this.limiterOffsetDb.getValue();

        // The buttons are looked up in the holder passed when the preference row is bound, not in
        // the fragment's view.
        this.limiterOffsetDb.bindListener = new CustomLayoutPreference.BindListener() {
            @Override
            public void bind(o4.d holder) {
                Button cencelButton = (Button) holder.z(R.id.limiter_cancel);
                Button applayButton = (Button) holder.z(R.id.limiter_apply);
                cencelButton.setOnClickListener(
                        new ClickListener() {
                            public void onClicked(View v) {
                                // The saved start value is written back before the dialog is
                                // dismissed.
                                limiterOffsetDb.setValue(startOffsetDb);
                                back();
                            }
                });

                applayButton.setOnClickListener(
                        new ClickListener() {
                            public void onClicked(View v) {
                                back();
                            }
                        });
            }
        };
    }

    @Override
    public void onDestroy() {
        // Runs on each exit, whether through cancel, apply or any other dismissal, so the current
        // settings are applied every time.
        DspSettings settings=(DspSettings)AppUtil.obtainMainViewModel(getActivity()).getDspSettings().getValue();
        AppUtil.obtainMainViewModel(getActivity()).applyDspSettings(settings);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be found before setupLimiterPreferences, which reads its value.
        limiterOffsetDb = (LimiterOffsetPreference) findPreference("limiter_offset_db");
        setupLimiterPreferences();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.limiter_setup_preference, rootKey);
    }

    @Override
    public x3.a_2 getDefaultViewModelCreationExtras() {
        return x3.a_2.a_3.b;
    }

}
