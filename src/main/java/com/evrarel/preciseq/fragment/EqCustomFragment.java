/*
 * Shows the equalizer step sliders for the current headphone type and keeps one group of steps
 * active. loadSteps rebuilds the slider array from that type's defaults only when the type
 * changes, and attaches binders to each slider, to the step buttons and to the bar.
 * restoreSelectedStep reads the step saved for the type, and selectStep activates that step's
 * group and saves the final index. onViewCreated runs both after looking up the step buttons,
 * which loadSteps needs, and runs them again on each DSP settings update.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import app.callbacks.MainActivity;
import app.download.AppHelper;

import eq.EqDefaultsFactory;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.CustomLayoutPreference;
import com.evrarel.preciseq.view.CustomLayoutSeekBarPreference;

import java.util.ArrayList;

public class EqCustomFragment extends EqBarPreferenceFragment {

    /**
     * Step index used when no step has been saved yet for the current headphone type.
     */
    public static final int DEFAULT_STEP = 0;
    public CustomLayoutPreference stepButtons;
    public PreferenceCategory customCategory;
    /**
     * Index saved by the previous selectStep call; it starts at 0 and decides whether a new
     * selection walks back or moves forward.
     */
    public int lastStep;
    /**
     * Starts at -1, so the first loadSteps call rebuilds whenever the reported headphone type is
     * not -1.
     */
    public int selectedHeadphoneType = -1;
    public Preference.OnPreferenceChangeListener dspListener;

    public final void loadSteps() {
        ArrayList<CustomLayoutSeekBarPreference> stepPrefs = new ArrayList<>();
        int headphone = AppHelper.getHeadphoneType(getContext());
        Log.d("loadEqSteps", "selectedHeadphoneType " + selectedHeadphoneType + " newSelectedHeadphoneType " + headphone);
        // When the type is unchanged, the existing sliders and binders are kept as they are.
        if (selectedHeadphoneType != headphone) {
            selectedHeadphoneType = headphone;
            EqDefaultsFactory fact = EqDefaultsFactory.forHeadphoneType(headphone);
            // With no defaults for the type, nothing is rebuilt. The type is still recorded, so
            // later calls skip until the type changes again.
            if (fact != null) {
                String[] keys = fact.keys;
                // Slider order follows the order of the factory keys, and each slider's index is
                // later passed with the levels to its binder.
                for (int index = 0; index < keys.length; index++) {
                    String stepId = keys[index];
                    stepPrefs.add((CustomLayoutSeekBarPreference) findPreference(stepId));
                }
                // The old sliders are switched off before they are replaced, so none of them stays
                // highlighted.
                if (bandSliders != null) {
                    for (CustomLayoutSeekBarPreference p : bandSliders) {
                        p.setActive(false);
                    }
                }
                bandSliders = stepPrefs.toArray(new CustomLayoutSeekBarPreference[0]);
                Log.d("loadEqSteps", "eqStepPreferences " + bandSliders.length);

                // Sends the view model's current DSP settings to the activity and returns true so
                // the preference accepts the new value.
                dspListener = (preference, newValue) -> {
                    Log.d("EqCustomFragment", "notifyDspUpdate useconvolver");
                    MainActivity activity = (MainActivity) getActivity();
                    activity.applyDspSettings(AppUtil.obtainMainViewModel(getActivity()).getDspSettings().getValue());
                    return true;
                };
                EqDefaultsFactory eqDefs = EqDefaultsFactory.forHeadphoneType(selectedHeadphoneType);
                int[] steps = eqDefs.levels;
                for (int i = 0; i < bandSliders.length; i++) {
                    CustomLayoutSeekBarPreference slider = bandSliders[i];
                    slider.bindListener = new EqSeekBarBinder(this, slider, steps, i, eqDefs);
                }
                stepButtons.bindListener = new EqStepButtonsBinder(this);
                CustomLayoutPreference eqBar = (CustomLayoutPreference) findPreference("eq_bar");
                eqBar.bindListener = new EqBarBinder(this);
            }
        }
    }

    public final void restoreSelectedStep() {
        int selectedStep = AppHelper.getIntPref(getContext(), "eq_step" + AppHelper.getHeadphoneType(getContext()), DEFAULT_STEP);
        selectStep(selectedStep);
    }

    /**
     * Activates the group that holds selectedStep and switches off every other slider. A slider
     * with a non-empty dependency starts a group. For example, with dependencies "a", "", "", "b",
     * "": selectStep(0) activates sliders 0 to 2 and saves 0. Moving forward from 0 with
     * selectStep(1) skips slider 1 and then slider 2, activates 3 and 4, and saves 3. Moving back
     * from 3 with selectStep(2) walks down and activates 2, 1 and 0, then saves 0.
     */
    public final void selectStep(int selectedStep) {
        if (bandSliders == null) return;
        for (int i = 0; i < bandSliders.length; i++) {
            if (i == selectedStep) {
                if (!TextUtils.isEmpty(bandSliders[i].getDependency())) {
                    // Activate the step and the following steps of its group
                    bandSliders[i].setActive(true);
                    // Stops at the next group start or at the end. Advancing i keeps these sliders
                    // out of the switch-off branch.
                    while (bandSliders.length > i + 1 && TextUtils.isEmpty(bandSliders[i + 1].getDependency())) {
                        bandSliders[i + 1].setActive(true);
                        i++;
                    }
                } else {
                    if (selectedStep <= lastStep) {
                        // Moving back: walk down to the first step of the group
                        bandSliders[i].setActive(true);
                        // Walks selectedStep down to the group start, or to index 0. The lower
                        // selectedStep never matches a later i, so the rest of the loop only
                        // switches sliders off.
                        while (selectedStep - 1 >= 0 && TextUtils.isEmpty(bandSliders[selectedStep].getDependency())) {
                            bandSliders[selectedStep - 1].setActive(true);
                            selectedStep--;
                        }
                    } else {
                        // Moving forward: skip on to the next step
                        bandSliders[i].setActive(false);
                        // The next iteration then matches, so a forward move skips ungrouped
                        // sliders until it reaches a group start. If no group start follows,
                        // nothing stays active and the saved index equals the slider count.
                        selectedStep++;
                    }
                }
            } else {
                bandSliders[i].setActive(false);
            }
        }
        // The key includes the headphone type, so each type remembers its own step.
        AppHelper.putIntPref(getContext(), "eq_step" + AppHelper.getHeadphoneType(getContext()), selectedStep);
        lastStep = selectedStep;
    }

    @Override
    public void onResume() {
        Log.d("EqCustomFragment", "onResume");
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView();
        stepButtons = findPreference("eq_step_buttons");
        customCategory = (PreferenceCategory) findPreference("eq_custom_category");
        loadSteps();
        restoreSelectedStep();
        // LiveData also delivers the current value when the view becomes active. The rebuild
        // inside loadSteps is skipped unless the headphone type has changed.
        AppUtil.obtainMainViewModel(getActivity()).getDspSettings().observe(getViewLifecycleOwner(), dspSettings -> {
                    loadSteps();
                    restoreSelectedStep();
                }
        );

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.eq_custom_preference, rootKey);
    }

}
