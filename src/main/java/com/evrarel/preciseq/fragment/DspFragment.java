/*
 * Runs the DSP preference screen, built from dsp_preference. onViewCreated binds each preference
 * field by key, then attaches change listeners and binders and registers observers on the DSP and
 * EQ view models, so the screen follows their state. Several controls, such as crossfeed and the
 * EQ switch, push the view model's current DspSettings to MainActivity through applyDspSettings.
 * The static helpers take the fragment as an argument and use its preference fields, so they need
 * onViewCreated to have run first. onResume re-reads stored values through AppHelper to sync the
 * switches, and two nested dialog fragments show EQ and headphone notices.
 */
package com.evrarel.preciseq.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.CustomLayoutPreference;
import com.evrarel.preciseq.view.CustomLayoutSwitchPreference;
import com.evrarel.preciseq.view.MyLinearLayoutCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import listener.ClickHandler;
import app.download.AppHelper;
import eq.EqDefaultsFactory;
import app.callbacks.MainActivity;
import app.callbacks.DataViewModel;
import app.callbacks.PlaybackViewModel;

public class DspFragment extends EqCustomFragment {
    public SwitchPreferenceCompat convolverSwitch;
    public Preference headphoneSelection;
    public CustomLayoutPreference eqDone;
    public CustomLayoutPreference eqDoneButtons;
    public PreferenceCategory eqSwitchCategory;
    public CustomLayoutSwitchPreference eqSwitch;
    public SwitchPreferenceCompat crossfeedSwitch;
    public SeekBarPreference crossfeedDelay;
    public SeekBarPreference crossfeedPercent;
    public SwitchPreferenceCompat reverbSwitch;

    public SwitchPreferenceCompat resonanceSwitch;

    public SwitchPreferenceCompat gyroSwitch;

    public CustomLayoutSwitchPreference limiterSwitch;

    public CustomLayoutSwitchPreference peqButton;
    public Preference headphoneUnplugged;

    public SwitchPreferenceCompat globalEq;
    public Preference globalDspAppList;
    public Preference globalDspHelp;
    public Preference dumpPermission;

    public Preference eqTarget;

    /**
     * Set in onViewCreated and used for headphone names in setupHeadphoneListHelper and
     * updateHeadphoneSummary; updateEqTargetSummary fetches its own locale instead.
     */
    public Locale locale;

    public static final int $stable = 0;
    /**
     * Shared change listener: it ignores newValue and sends MainActivity the DspSettings the view
     * model holds at that moment; returning true lets the preference store the change.
     */
    public Preference.OnPreferenceChangeListener dspUpdateListener;
    /**
     * The preference list, captured in onViewCreated; onResume asks its adapter to redraw every
     * row.
     */
    public RecyclerView recyclerView;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing before super removes every item already in the menu, so this screen shows no
        // options of its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        Log.d("DspFragment", "onResume");
        super.onResume();
        ViewUtil.setupToolbar(this, (ViewGroup) getView(), false);

        // The limiter shows as on only for a stored offset above zero; with no stored value the
        // default 0 leaves it off.
        limiterSwitch.setChecked(AppHelper.getInt(getContext(),
                "limiter_offset_db", 0) > 0);

        // A NullPointerException from a list or adapter that is not set yet is logged, and the
        // remaining switches are still synced.
        try {
            recyclerView.getAdapter().notifyDataSetChanged();
        } catch (NullPointerException e) {
            Log.e("DspFragment", "onResume", e);
        }
        // Both switches fall back to off when no value has been stored.
        peqButton.setChecked(AppHelper.getBoolean(getContext(), "peq_button", false));
        eqSwitch.setChecked(AppHelper.getBoolean(getContext(), "eq_switch", false));

        AppUtil.getDspViewModel(requireActivity()).updateEqEnabled(false, false);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.dsp_preference, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setBackgroundColor(getContext().getColor(R.color.colorBackground));

        MyLinearLayoutCompat viewPagerContainer = getActivity().findViewById(R.id.playing_layout_pager_wrapper);
        // Every listener and observer below dereferences these fields, so the lookups must run
        // first; a key missing from the XML leaves its field null.
        convolverSwitch = findPreference("convolver_switch");
        headphoneSelection = findPreference("headphone_selection");
        eqDone = findPreference("eq_done");
        eqDoneButtons = findPreference("eq_done_buttons");
        eqSwitchCategory = findPreference("eq_switch_category");
        eqSwitch = findPreference("eq_switch");
        crossfeedSwitch = findPreference("crossfeed_switch");
        reverbSwitch = findPreference("reverb_switch");
        crossfeedDelay = findPreference("crossfeed_delay");
        crossfeedPercent = findPreference("crossfeed_percent");
        limiterSwitch = findPreference("limiter_switch");
        peqButton = findPreference("peq_button");
        headphoneUnplugged = findPreference("headphone_unplugged");
        globalEq = findPreference("global_eq");

        resonanceSwitch = findPreference("resonance_switch");
        gyroSwitch = findPreference("gyro_switch");
        findPreference("early_reflection_switch");

        // Crossfeed uses this listener directly; it must exist before the
        // setOnPreferenceChangeListener call below.
        dspUpdateListener = (preference, newValue) -> {
            Log.d("DspFragment", "notifyDspUpdate useconvolver");
            ((MainActivity) getActivity())
                    .applyDspSettings(AppUtil.getDspViewModel(getActivity()).getDspSettings().getValue());
            return true;
        };

        // Set before the headphone observer is registered because the headphone list helpers read
        // this field.
        locale = AppUtil.getLocale(getContext());
        AppUtil.getDspViewModel(getActivity()).getHeadphones().observe(getViewLifecycleOwner(), new HeadphoneListObserver2(this));
        // The live data is created on first use with its initial value
        PlaybackViewModel eqViewModel = AppUtil.getEqViewModel(getActivity());
        // The null check means a value already on the view model is kept when the view is
        // recreated, not reset to its starting value.
        if (eqViewModel.loading == null) {
            (eqViewModel.loading = new androidx.lifecycle.s_2<>()).k(Boolean.TRUE);
        }
        eqViewModel.loading.observe(getViewLifecycleOwner(), new EqLoadingObserver(this));
        PlaybackViewModel eqViewModel1 = AppUtil.getEqViewModel(getActivity());
        if (eqViewModel1.visible == null) {
            (eqViewModel1.visible = new androidx.lifecycle.s_2<>()).k(Boolean.FALSE);
        }
        eqViewModel1.visible.observe(getViewLifecycleOwner(), new EqVisibleObserver(this));

        headphoneSelection.setOnPreferenceClickListener(new DspHeadphoneNavigationListener(this));
        eqDone.bindListener = new CompletionIconBinder(this);
        eqDoneButtons.bindListener = new RestartButtonBinder(this);

        eqSwitch.bindListener = new DspPreferenceClickHandler(this);
        eqSwitch.setOnPreferenceChangeListener(new DspToggleListener(this));

        crossfeedSwitch.setOnPreferenceChangeListener(dspUpdateListener);
        // Stored here so onResume can reach the list after the view exists.
        recyclerView = getListView();
        recyclerView.addOnScrollListener(new NoopScrollListener());

        // Crossfeed and reverb controls are hidden even though crossfeed gets a listener above.
        crossfeedSwitch.setVisible(false);
        reverbSwitch.setVisible(false);
        crossfeedDelay.setVisible(false);
        crossfeedPercent.setVisible(false);

        // Each observer is tied to the view lifecycle, so it stops receiving settings once the
        // view is destroyed and is added again with the next view.
        AppUtil.getDspViewModel(getActivity()).getDspSettings().observe(getViewLifecycleOwner(), new DspBypassObserver(this));

        limiterSwitch.bindListener = new LimiterSetupBinder(this);
        limiterSwitch.setOnPreferenceChangeListener(new LimiterOffsetChangeListener(this));
        AppUtil.getDspViewModel(getActivity()).getDspSettings().observe(getViewLifecycleOwner(), new LimiterOffsetObserver(this));

        peqButton.bindListener = new DspPreferenceBinder(this);
        peqButton.setOnPreferenceChangeListener(new PeqButtonChangeListener(this));

        AppUtil.getDspViewModel(getActivity()).getDspSettings().observe(getViewLifecycleOwner(), new SpeakerStateObserver(this));

        // The switch shows whether the global EQ service is running when the view is built.
        globalEq.setChecked(GlobalEqService.isRunning());
        updateModeTitle();
        globalEq.setOnPreferenceChangeListener(new ResonanceSwitchChangeListener(this));
        globalDspAppList = findPreference("global_dsp_app_list");
        globalDspAppList.setOnPreferenceClickListener(new GlobalDspAppListPreferenceListener(this));

        globalDspHelp = findPreference("global_dsp_help");
        globalDspHelp.setOnPreferenceClickListener(new DspHelpClickListener(this));

        dumpPermission = findPreference("dump_permission");
        dumpPermission.setOnPreferenceClickListener(new DumpPermissionPreferenceListener(this));

        AppUtil.getDspViewModel(requireActivity()).getEqEnabled().observe(getViewLifecycleOwner(), new DspStateObserver(this));
        eqTarget = findPreference("eq_target");
        // eq_target is looked up with a null check, and refreshControls checks it too, so the
        // screen still works if the XML lacks it.
        if (eqTarget != null) {
            eqTarget.setOnPreferenceClickListener(new NavigateToEqTargetListener(this));
            updateEqTargetSummary();
        }

        AppUtil.getDspViewModel(requireActivity()).getDspSettings().observe(getViewLifecycleOwner(), new DspSettingsObserver(this));

        resonanceSwitch.setVisible(true);
        resonanceSwitch.setOnPreferenceChangeListener(new TrialSwitchChangeListener(this));

        AppUtil.getDspViewModel(getActivity()).getDspSettings().observe(getViewLifecycleOwner(), new DspSettingsObserver4(this));

        gyroSwitch.setOnPreferenceChangeListener(new GyroSwitchChangeListener(this));
    }

    public final boolean isEqStepDone() {
        // The step is stored per headphone under "eq_step" plus the headphone id; -1 means nothing
        // has been stored.
        int stepCurrent = AppHelper.getInt(getContext(), "eq_step" + AppHelper.getCurrentHeadphoneId(getContext()), -1);
        EqDefaultsFactory eqPreset = EqDefaultsFactory.forHeadphoneType(AppHelper.getHeadphoneType(getContext()));
        if (eqPreset == null) return false;
        // Done means the step has reached the preset's key count: with 5 keys, step 5 is done,
        // step 4 is not, and an unset step (-1) is not.
        return stepCurrent >= eqPreset.keys.length;
    }

    public final void updateModeTitle() {
        globalEq.setSummary(getString(AppUtil.isEnhancedModeEnabled(requireContext()) ?
                R.string.enhanced_mode : R.string.basic_mode));
    }

    public final void updateEqTargetSummary() {
        Locale locale = AppUtil.getLocale(getContext());
        Headphone headphone = AppHelper.getSelectedHeadphone(getContext());
        // With no headphone selected the summary is cleared rather than left stale.
        if (headphone == null) {
            eqTarget.setSummary("");
            return;
        }
        EqTarget eqTarget1 = EqTarget.getSelectedEqTarget(getContext(),
                headphone.getHeadphoneType());
        eqTarget.setSummary(eqTarget1.getName(locale));
    }

    public final void updateHeadphoneSummary() {
        // Match the ID from the preference
        String value = AppHelper.getString(getContext(), "headphone_selection");
        // A custom impulse shows the display name of its stored URI.
        if (value.equals("custom_impulse")) {
            Uri uri = Uri.parse(AppHelper.getString(getContext(), "custom_impulse_path"));
            headphoneSelection.setSummary(AppUtil.getDisplayName(getContext(), uri));
        }
        Headphone headphone = AppUtil.getDspViewModel(getActivity())
                .findHeadphoneById(value);
        // A headphone found by this id replaces whatever summary was set above.
        if (headphone != null) {
            headphoneSelection.setSummary(headphone.getFullName(locale));
        }
    }

    public static void applyEqSwitch(DspFragment fragment, boolean checked) {
        // The switch is set first, then the view model's settings are sent to the activity.
        fragment.eqSwitch.setChecked(checked);
        Log.d("DspFragment", "eqSwitch useconvolver");
        ((MainActivity) fragment.getActivity())
                .applyDspSettings(AppUtil.getDspViewModel(fragment.getActivity()).getDspSettings().getValue());
    }

    // Clears the stored EQ step once all steps are done, then shows the step preference again
    public static void restartEq(DspFragment fragment) {
        // An unfinished run keeps its stored step; only a finished one is reset to 0.
        if (fragment.isEqStepDone()) {
            AppHelper.putInt(fragment.getContext(),
                    "eq_step" + AppHelper.getCurrentHeadphoneId(fragment.getContext()), 0);
        }
        fragment.restoreSelectedStep();
        fragment.stepButtons.setVisible(true);
    }

    public static void updateConvolverSwitch(DspFragment fragment, DspSettings settings, boolean disabled) {
        // Enabled only for a nonzero convolver state with disabled false; a state of 0 disables
        // the switch whatever disabled says.
        fragment.convolverSwitch.setEnabled(settings.getConvolverState(fragment.getContext()) != 0 && !disabled);
    }

    public static void setupHeadphoneListHelper(DspFragment fragment, Headphone[] headphones) {
        Log.d("download", "setupHeadphoneListHelper " + (headphones == null));
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        // A null array leaves both lists empty.
        if (headphones != null) {
            for (int i = 0; i < headphones.length; i++) {
                names.add(headphones[i].getFullName(fragment.locale));
                ids.add(headphones[i].getId_Version());
            }
        }
        if (AppHelper.getBoolean(fragment.getContext(), "develop_mode", false)) {
            String impulsePath = AppHelper.getString(fragment.getContext(), "custom_impulse_path");
            // Inserting at index 0 in both lists keeps each name at the same position as its id.
            names.add(0, new File(impulsePath).getName());
            ids.add(0, "custom_impulse");
        }
        // The summary is refreshed first, then a settings observer and the convolver listener are
        // attached with the view model fetched here.
        fragment.updateHeadphoneSummary();
        DataViewModel dspViewModel = AppUtil.getDspViewModel(fragment.getActivity());
        dspViewModel.getDspSettings().observe(fragment.getViewLifecycleOwner(), new DspSettingsObserver2(fragment));
        fragment.convolverSwitch.setOnPreferenceChangeListener(new ConvolverSwitchListener(fragment, dspViewModel));
    }

    public static g4.i_2 getNavController(DspFragment fragment) {
        return e4.a_2.c(fragment.requireActivity(), R.id.dsp_nav_host);
    }

    public static class EqSwitchPopupDialogFragment extends DialogFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            TextView dialogTitle = view.findViewById(R.id.dialog_title);
            // Title and message come from resources; the button ids must exist in
            // eq_switch_popup_dialog, which onCreateView inflates.
            dialogTitle.setText(getResources().getString(R.string.custom_optimization));
            TextView dialogMessage = view.findViewById(R.id.dialog_message);
            dialogMessage.setText(getResources().getString(R.string.custom_optimization_description));
            Button dialogNotShowAgain = view.findViewById(R.id.dialog_not_show_again);
            dialogNotShowAgain.setOnClickListener(new ClickHandler() {
                @Override
                public void onViewClicked(View view) {
                    // Storing the flag before dismissing records the choice even though the dialog
                    // closes right away.
                    AppHelper.putBoolean(getContext(), "eq_switch_popup_disabled", true);
                    dismiss();
                }
            });
            Button dialogOk = view.findViewById(R.id.dialog_ok);
            dialogOk.setOnClickListener(new ClickHandler() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.eq_switch_popup_dialog, container, false);
        }
    }

    public static class HeadphoneTipsDialogFragment extends DialogFragment {
        public final Headphone headphone;

        public HeadphoneTipsDialogFragment(Headphone headphone) {
            this.headphone = headphone;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            TextView dialogTitle = view.findViewById(R.id.dialog_title);
            Locale locale = AppUtil.getLocale(getContext());
            // The caution string is formatted with the headphone's full name in the current
            // locale.
            dialogTitle.setText(getResources().getString(R.string.caution, headphone.getFullName(locale)));
            // Populate the messages list
            final ArrayList<String> HEADPHONE_MESSAGES = headphone.getTips(getContext());
            ListView messages = view.findViewById(R.id.headphone_tips_messages);
            messages.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return HEADPHONE_MESSAGES.size();
                }

                @Override
                public String getItem(int position) {
                    return HEADPHONE_MESSAGES.get(position);
                }

                @Override
                public long getItemId(int position) {
                    // Every row reports id 0, so rows have no distinct ids.
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A recycled row is reused and only a new one is inflated; the text is reset
                    // either way.
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.headphone_tip_item,
                                parent, false);
                    }
                    TextView textView = convertView.findViewById(R.id.text_line_1);
                    textView.setText(HEADPHONE_MESSAGES.get(position));
                    return convertView;
                }
            });
            Button dismissDialog = view.findViewById(R.id.dialog_not_show_again);
            dismissDialog.setOnClickListener(new ClickHandler() {
                @Override
                public void onViewClicked(View view) {
                    // The "don't show again" choice is stored as a boolean keyed by the
                    // headphone's id, so it applies to that headphone only.
                    AppHelper.putBoolean(getContext(), headphone.getId(), true);
                    dismiss();
                }
            });
            Button okDialog = view.findViewById(R.id.dialog_ok);
            okDialog.setOnClickListener(new ClickHandler() {
                @Override
                public void onViewClicked(View view) {
                    dismiss();
                }
            });
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.headphone_tips_dialog, container, false);
        }
    }

    /**
     * The controls that follow the convolver switch, as DspSettingsObserver2 sets them after updateConvolverSwitch
     * (EqVisibleSettingsObserver refreshes them).
     */
    public final void refreshControls() {
        // The EQ switch needs all four conditions: the convolver switch enabled, a selection other
        // than custom_impulse, the default EQ target and EQ not disabled; failing any one disables
        // it.
        eqSwitch.setEnabled(convolverSwitch.isEnabled() && !"custom_impulse".equals(AppHelper.getStringPref(getContext(), "headphone_selection")) && EqTarget.isDefault(getContext()) && !AppHelper.isEqDisabled(getContext()));
        // Enabled but unchecked counts as not shown, so headphone selection, EQ target and the EQ
        // category are hidden until the convolver is on.
        boolean shown = convolverSwitch.isEnabled() && convolverSwitch.isChecked();
        headphoneSelection.setVisible(shown);
        if (eqTarget != null) {
            eqTarget.setVisible(shown);
        }
        eqSwitchCategory.setVisible(shown);
    }
}
