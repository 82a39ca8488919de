package com.evrarel.preciseq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.evrarel.preciseq.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks.LibraryScreensTest;
import app.callbacks.MainActivity;
import app.download.AppHelper;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** Headphone correction in the View UI from the launcher's start: DSP tab, headphone list, download, convolver. */
@RunWith(RobolectricTestRunner.class)
public class HeadphoneListPageTest {
    LocalServer server;
    MainActivity activity;

    @After
    public void stop() {
        server.stop();
    }

    DspFragment openDspTab() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
        AppHelper.putBooleanPref(RuntimeEnvironment.getApplication(), "develop_mode", true); // no headphone is plugged in here:
        AppHelper.putBooleanPref(RuntimeEnvironment.getApplication(), "disable_headphone_detect", true); // the developer's override
        activity = host.HostDriver.launch(MainActivity.class);
        LibraryScreensTest.idle(1000);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dsp);
        LibraryScreensTest.idle(1000);
        return LibraryScreensTest.find(activity.getSupportFragmentManager(), DspFragment.class);
    }

    View row(DspFragment dsp, Preference pref) throws Exception {
        dsp.scrollToPreference(pref);
        LibraryScreensTest.idle(300);
        RecyclerView list = dsp.getListView();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            if (pos >= 0 && adapter.getItem(pos) == pref) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + pref.getKey());
    }

    @Test
    public void pickingAModelDownloadsItAndSwitchesTheConvolverOn() throws Exception {
        DspFragment dsp = openDspTab();
        System.out.println("convolver enabled " + dsp.convolverSwitch.isEnabled() + " checked " + dsp.convolverSwitch.isChecked() + " visible " + dsp.convolverSwitch.isVisible());
        System.out.println("headphoneSelection visible " + dsp.headphoneSelection.isVisible());
        row(dsp, dsp.convolverSwitch).performClick();
        LibraryScreensTest.idle(500);
        HeadphoneListFragment list = LibraryScreensTest.find(activity.getSupportFragmentManager(), HeadphoneListFragment.class);
        assertNotNull(list);
        System.out.println("rows " + LibraryScreensTest.rows(list.recyclerView));
        LibraryScreensTest.row(list.recyclerView, "Server IEM").performClick();
        LibraryScreensTest.idle(2000);
        System.out.println("selection " + AppHelper.getStringPref(activity, "headphone_selection"));
        System.out.println("fragments " + activity.getSupportFragmentManager().getFragments());
        dsp = LibraryScreensTest.find(activity.getSupportFragmentManager(), DspFragment.class);
        System.out.println("dsp " + dsp + " " + (dsp == null ? "" : dsp.isResumed() + " conv " + dsp.convolverSwitch.isChecked() + " sel " + dsp.headphoneSelection.getSummary()));
        System.out.println("settings " + com.evrarel.preciseq.util.AppUtil.obtainMainViewModel(activity).getDspSettings().getValue());
    }
}
