/*
 * Drives the settings screen opened from MainActivity's navigation drawer. The tests cover the
 * test-tone preference, the hidden-folders dialog with the tag database switch, and developer mode
 * with its password-guarded test track. Before each test, setup puts two tracks in folders Blue
 * and Red on the device and launches the activity. It then selects the drawer's settings item and
 * finds the SettingsFragment. Afterwards the app's cached preferences are dropped so the next test
 * reads its own application's.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.media.MediaBrowserCompat;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.preference.SwitchPreferenceCompat;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.ChooseFolderVisibilityFragment;
import com.evrarel.preciseq.fragment.SettingsFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.google.android.material.navigation.NavigationView;

import app.download.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioTrack;

import host.HostDriver;

/** The settings screen from MainActivity's drawer: the settings DrawerJobsTest leaves out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;
    private SettingsFragment settings;

    @Before
    public void start() throws Exception {
        HostDriver.setUpDevice();
        // The two tracks sit in separate folders, so the hidden-folders list has exactly two rows.
        LibraryScreensTest.track("Blue One", "Blue", "Ann", 1);
        LibraryScreensTest.track("Red One", "Red", "Bob", 1);
        activity = HostDriver.launch(MainActivity.class);
        // Lets the library load before the drawer is used.
        LibraryScreensTest.idle(1000);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        // Lets the fragment transaction commit so find() can see the SettingsFragment.
        LibraryScreensTest.idle(500);
        settings = LibraryScreensTest.find(activity.getSupportFragmentManager(), SettingsFragment.class);
    }

    @After
    public void stop() {
        AppHelper.prefs = null; // the app's preferences, cached from this test's application
    }

    /** The test tone: three seconds of float samples at 48 kHz go out to the device's audio output. */
    @Test
    public void sineWaveGeneratorPlaysItsToneOnTheDevice() {
        List<byte[]> written = new ArrayList<>();
        // The listener receives every chunk written to an AudioTrack and checks each chunk's rate
        // is 48000 before keeping it.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            assertEquals(48000, format.getSampleRate());
            written.add(data);
        });
        settings.findPreference("sine_wave_generator").performClick();
        // No idling follows the click, so the tone must already be written when performClick
        // returns.
        int bytes = 0;
        for (byte[] b : written) bytes += b.length;
        // 3 s × 48000 samples × 4 bytes per float sample = 576000 bytes, with no factor for more
        // than one channel.
        assertEquals(3 * 48000 * 4, bytes);
    }

    /**
     * Hidden folders lists the library's folders; one unticked is stored on Save, which closes the dialog. The tag
     * database switch reloads the library: a track the device added since shows.
     */
    @Test
    public void hiddenFoldersAreStoredAndTheTagDatabaseSwitchReloadsTheLibrary() throws Exception {
        settings.findPreference("hidden_folders").performClick();
        LibraryScreensTest.idle(500);
        // The dialog is tagged in the settings' parent manager, while the folder list lives in the
        // dialog's child manager.
        DialogFragment dialog = (DialogFragment) settings.getParentFragmentManager().findFragmentByTag("chooseFolderVisibility");
        ChooseFolderVisibilityFragment folders = LibraryScreensTest.find(dialog.getChildFragmentManager(), ChooseFolderVisibilityFragment.class);
        // Sorted because the test does not depend on row order.
        assertEquals(List.of("Blue", "Red"), LibraryScreensTest.rows(folders.recyclerView).stream().sorted().toList());
        // Clicking the Red row unticks it.
        LibraryScreensTest.row(folders.recyclerView, "Red").performClick();
        folders.requireView().findViewById(R.id.save).performClick();
        LibraryScreensTest.idle(500);
        assertFalse(dialog.isAdded());
        List<String> hidden = AppHelper.getStringList(activity, "hidden_folder");
        assertEquals(1, hidden.size());
        // Only the suffix is checked, because the stored value is a full path whose prefix depends
        // on the device.
        assertTrue(hidden.get(0).endsWith("/Red"));

        // This track is added after the library loaded, so it can only appear if the switch
        // reloads the library.
        LibraryScreensTest.track("Green One", "Green", "Cy", 1);
        settings.findPreference("use_room_db").performClick();
        LibraryScreensTest.idle(2000);
        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : AppUtil.obtainMainViewModel(activity).songs.getValue()) {
            titles.add(String.valueOf(item.getDescription().getTitle()));
        }
        // The message lists the loaded titles if the assertion fails.
        assertTrue(titles.toString(), titles.contains("Green One"));
    }

    /** Developer mode warns when turned on; the test track asks for its password, and a wrong one leaves it off. */
    @Test
    public void developerModeWarnsAndAWrongPasswordLeavesTheTestTrackOff() throws Exception {
        settings.findPreference("develop_mode").performClick();
        LibraryScreensTest.idle(300);
        // Turning developer mode on shows the warning dialog and stores the pref as true.
        assertEquals(activity.getString(R.string.develop_mode_warning),
                String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(AppHelper.getBooleanPref(activity, "develop_mode", false));

        SwitchPreferenceCompat testTrack = settings.findPreference("use_test_track");
        testTrack.performClick();
        LibraryScreensTest.idle(300);
        // The password dialog is found by its "typePassword" tag in the settings' child manager.
        android.app.AlertDialog password = (android.app.AlertDialog) ((DialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("typePassword")).getDialog();
        ((EditText) password.findViewById(R.id.create_playlist_dialog_playlist_name)).setText("wrong");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LibraryScreensTest.idle(300);
        // After the wrong password, both the switch and its stored pref stay off.
        assertFalse(testTrack.isChecked());
        assertFalse(AppHelper.getBooleanPref(activity, "use_test_track", false));
    }
}
