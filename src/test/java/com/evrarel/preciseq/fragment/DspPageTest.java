package com.evrarel.preciseq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evrarel.preciseq.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks.MainActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

/** The View UI's DSP page from the launcher's start: its tab, the PEQ editor, the EQ target list. */
@RunWith(RobolectricTestRunner.class)
public class DspPageTest {
    private LocalServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
        activity = host.HostDriver.launch(MainActivity.class);
        idle(1000);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    private DspFragment openDspTab() throws InterruptedException {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.dsp);
        idle(1000);
        return find(activity.getSupportFragmentManager(), DspFragment.class);
    }

    @Test
    public void theDspTabShowsTheDspPage() throws Exception {
        DspFragment dsp = openDspTab();
        assertNotNull(dsp);
        assertTrue(dsp.getView().isShown());
    }
}
