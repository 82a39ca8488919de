/*
 * Runs the headphone correction flow from a launched MainActivity against a local stub server.
 * Before each test the server starts serving the stubs/server/data tree, then setUpDevice prepares
 * the host, plugs in headphones, stores develop_mode and binds the playback service; after each
 * test the server stops. openHeadphoneList finds the convolver switch row on the DSP tab and
 * clicks it, which opens the headphone list. convolverOn polls the service's DSP settings. The
 * test covers grouping, starring, search, the download a pick starts, the stored selection, and
 * the tips dialog with its opt-out.
 */
package com.evrarel.preciseq.fragment;

import static app.callbacks.LibraryScreensTest.idle;
import static app.callbacks.LibraryScreensTest.row;
import static app.callbacks.LibraryScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.DspSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks.MainActivity;
import app.download.AppHelper;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** Headphone correction in the View UI from the launcher's start: DSP tab, headphone list, download, convolver. */
@RunWith(RobolectricTestRunner.class)
public class HeadphoneListPageTest {
    /**
     * One server per test: it is created in start and stopped in stop, so no port or files carry
     * over to the next test.
     */
    LocalServer server;
    MediaPlaybackService service;

    @Before
    public void start() throws Exception {
        // The model download during the test is fetched from this server, so it has to run before
        // any pick is clicked.
        server = LocalServer.start(new File("stubs/server/data"));
        service = setUpDevice();
    }

    /** The device with a headset plugged in, the app in developer mode (its settings' switch); returns the playback service the activity binds. */
    static MediaPlaybackService setUpDevice() throws Exception {
        host.HostDriver.setUpDevice();
        device.Headphones.plugIn();
        AppHelper.putBooleanPref(RuntimeEnvironment.getApplication(), "develop_mode", true);
        // The first bound service is cast directly; if it is not the MediaPlaybackService, the
        // cast throws a ClassCastException here.
        return (MediaPlaybackService) host.HostDriver.bindMediaBrowserServices().get(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The DSP tab; with no headphone chosen, switching the convolver on opens the headphone list. */
    static HeadphoneListFragment openHeadphoneList(MainActivity activity) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dsp);
        idle(1000);
        DspFragment dsp = DspPageTest.find(activity.getSupportFragmentManager(), DspFragment.class);
        // A RecyclerView has child views only for rows on screen, so the convolver row is scrolled
        // into view before the children are searched for it.
        dsp.scrollToPreference(dsp.convolverSwitch);
        idle(300);
        RecyclerView list = dsp.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children that are detached or still animating report a position of -1; the pos >= 0
            // check skips them before the adapter is asked for the item.
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            // Matching is by identity with the fragment's own convolverSwitch preference, not by
            // title.
            if (pos >= 0 && ((PreferenceGroupAdapter) list.getAdapter()).getItem(pos) == dsp.convolverSwitch) list.getChildAt(i).performClick();
        }
        idle(1000);
        return DspPageTest.find(activity.getSupportFragmentManager(), HeadphoneListFragment.class);
    }

    static boolean convolverOn(MediaPlaybackService service) throws InterruptedException {
        // Polls at most 50 times, 100 ms apart, which is about 5 s. The state is then read once
        // more, so a timeout returns false instead of throwing.
        for (int i = 0; i < 50 && service.dspSettingsLiveData.getValue().getConvolverState(service) != DspSettings.ON; i++) idle(100);
        return service.dspSettingsLiveData.getValue().getConvolverState(service) == DspSettings.ON;
    }

    /** Brand groups, a starred model on top, search; picking a model downloads its impulses and switches the convolver on. */
    @Test
    public void pickingAModelDownloadsItAndSwitchesTheConvolverOn() throws Exception {
        MainActivity activity = host.HostDriver.launch(MainActivity.class);
        idle(1000);
        HeadphoneListFragment list = openHeadphoneList(activity);
        assertEquals(Arrays.asList("", "Local", "Open (no files)", "Server IEM"), rows(list.recyclerView)); // "": the custom impulse
        row(list.recyclerView, "Server IEM").findViewById(R.id.fav_icon).performClick();
        idle(300);
        // Starring adds a Favorite section at the top. It lists the model under its full brand and
        // model name, and the model also stays in its brand group.
        assertEquals(Arrays.asList("Favorite", "Local Server IEM", "", "Local", "Open (no files)", "Server IEM"), rows(list.recyclerView));
        list.searchView.setQuery("open", false);
        idle(300);
        // The query open leaves two rows. The custom row and the other model drop out.
        assertEquals(Arrays.asList("Local", "Open (no files)"), rows(list.recyclerView));
        // The query is cleared so the full list shows again, because row() can only find rows that
        // are on screen.
        list.searchView.setQuery("", false);
        idle(300);

        row(list.recyclerView, "Server IEM").performClick();
        assertTrue(convolverOn(service));
        // The downloaded impulse is written into the app's files directory under a name that
        // begins with the stored selection id.
        assertTrue(new File(activity.getFilesDir(), "local_iem_1_48.wav").exists());
        // The stored id is local_iem, while the list row reads Server IEM and the summary reads
        // Local Server IEM.
        assertEquals("local_iem", AppHelper.getStringPref(activity, "headphone_selection"));
        idle(300);
        DspFragment dsp = DspPageTest.find(activity.getSupportFragmentManager(), DspFragment.class);
        assertEquals("Local Server IEM", dsp.headphoneSelection.getSummary());

        // its tips, once: opted out, picking the model again shows none
        DialogFragment tips = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("showHeadphoneTips");
        ListView messages = tips.requireView().findViewById(R.id.headphone_tips_messages);
        assertEquals(activity.getString(R.string.tip_seal), messages.getAdapter().getItem(1));
        // The opt-out has to be clicked before the model is picked again; the assertNull at the
        // end depends on it being stored.
        tips.requireView().findViewById(R.id.dialog_not_show_again).performClick();
        dsp.headphoneSelection.performClick();
        idle(1000);
        // Clicking the selection summary opens a new list fragment, so it is looked up again
        // rather than reusing list.
        row(DspPageTest.find(activity.getSupportFragmentManager(), HeadphoneListFragment.class).recyclerView, "Server IEM").performClick();
        idle(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("showHeadphoneTips"));
    }
}
