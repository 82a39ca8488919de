/*
 * Settings screen built from R.xml.settings_preference. Once the view exists, each preference is
 * looked up by key and given a listener object that receives this fragment, so the listeners can
 * reach the public preference fields. The list's bottom padding follows the window inset, the
 * toolbar is set up, and the shared PlaybackViewModel's loading LiveData is created if missing and
 * observed for the life of the view.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;

import app.callbacks.PlaybackViewModel;

public class SettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Public fields filled in onViewCreated. They stay null until then, so listeners that read
     * them through the fragment depend on that order.
     */
    public SwitchPreferenceCompat developModePref;
    public Preference customImpulsePathPref;
    public SwitchPreferenceCompat dynamicRangePref;
    public SwitchPreferenceCompat disableEqPref;
    public Preference globalDspAppPref;

    public SettingsFragment() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.setImmersiveMode(requireActivity());
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView v = getListView();
        // BottomPaddingListener replaces the list's padding with (0, 0, 0, inset), so its bottom
        // padding follows the inset.
        ViewUtil.applyBottomInset(v, new BottomPaddingListener(v));

        ViewUtil.setupToolbar(this, (ViewGroup) view, true);

        // findPreference returns null when settings_preference has no entry with this key, and the
        // setter call would then throw, so every key used here must exist in the XML.
        SwitchPreferenceCompat useRoomDbPref = findPreference("use_room_db");
        useRoomDbPref.setOnPreferenceChangeListener(new SettingsPreferenceClickListener(this));

        developModePref = findPreference("develop_mode");
        customImpulsePathPref = findPreference("custom_impulse_path");
        dynamicRangePref = findPreference("increased_dynamic_range");
        disableEqPref = findPreference("disable_eq");
        globalDspAppPref = findPreference("global_dsp_app_list");

        developModePref.setOnPreferenceChangeListener(new DevelopModeChangeListener(this));
        customImpulsePathPref.setOnPreferenceClickListener(new CustomImpulsePathListener(this));

        PlaybackViewModel settingsChangeController = AppUtil.obtainFragmentViewModel(getActivity());
        // The LiveData is created only once per view-model instance and receives TRUE through k;
        // later view creations reuse the existing object instead of replacing it.
        if (settingsChangeController.loading == null) {
            settingsChangeController.loading = new androidx.lifecycle.s_2<>();
            settingsChangeController.loading.k(Boolean.TRUE);
        }
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // recreating the view does not pile up active observers.
        settingsChangeController.loading.observe(getViewLifecycleOwner(), new CustomImpulsePathObserver(this));

        dynamicRangePref.setOnPreferenceChangeListener(new VolumeWarningChangeListener(this));

        disableEqPref.setOnPreferenceChangeListener(new DspPreferenceClickListener(this));

        globalDspAppPref.setOnPreferenceClickListener(new SettingsPreferenceClickHandler(this));

        Preference sineWavePref = findPreference("sine_wave_generator");
        sineWavePref.setOnPreferenceClickListener(new SineWaveListener(this));

        final SwitchPreferenceCompat useTestTrackPref = findPreference("use_test_track");
        // This listener also receives the switch itself along with the fragment.
        useTestTrackPref.setOnPreferenceClickListener(new PasswordPreferenceClickListener(this, useTestTrackPref));

        Preference hiddenFoldersPref = findPreference("hidden_folders");
        hiddenFoldersPref.setOnPreferenceClickListener(new ChooseFolderPreferenceListener(this));

        Preference darkMode = findPreference("dark_mode");
        darkMode.setOnPreferenceClickListener(new DarkModePreferenceListener(this));

        Preference copyrightPref = findPreference("copyright");
        copyrightPref.setOnPreferenceClickListener(new CopyrightPreferenceListener(this));

        Preference copyright2Pref = findPreference("copyright2");
        copyright2Pref.setOnPreferenceClickListener(new LicensesClickListener(this));

        Preference albumColumnsPref = findPreference("album_two_columns");
        albumColumnsPref.setOnPreferenceClickListener(new AlbumViewClickListener(this));
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // PreferenceFragmentCompat calls this from onCreate, so the preferences exist by the time
        // onViewCreated looks them up.
        setPreferencesFromResource(R.xml.settings_preference, rootKey);
    }
}
