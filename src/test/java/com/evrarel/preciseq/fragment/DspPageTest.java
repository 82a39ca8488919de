package com.evrarel.preciseq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.model.PeqPreset;
import com.evrarel.preciseq.util.AppUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks.MainActivity;
import app.download.AppHelper;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** The View UI's DSP page from the launcher's start: its tab, the PEQ editor, the EQ target list. */
@RunWith(RobolectricTestRunner.class)
public class DspPageTest {
    LocalServer server;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
    }

    void launch() throws InterruptedException {
        activity = host.HostDriver.launch(MainActivity.class);
        idle(1000);
    }

    @After
    public void stop() throws InterruptedException {
        // the PEQ editor draws its curve on a thread of its own, quit in its onDestroy, which no test reaches: it ends
        // here, or it goes on reading the app's resources while the next test of this JVM inflates its window
        PeqCustomFragment peq = activity == null ? null : find(activity.getSupportFragmentManager(), PeqCustomFragment.class);
        if (peq != null) {
            peq.callbackThread.quitSafely();
            peq.callbackThread.join();
        }
        server.stop();
        PeqParameter.PeqEditor.instance = null; // the app keeps its editor in a static
        AppHelper.prefs = null; // and the preferences of the first context it saw
    }

    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    DspFragment openDspTab() throws InterruptedException {
        launch();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.dsp);
        idle(1000);
        return find(activity.getSupportFragmentManager(), DspFragment.class);
    }

    /** The row the preference list shows for a preference, scrolled into view. */
    View row(DspFragment dsp, Preference pref) throws InterruptedException {
        dsp.scrollToPreference(pref);
        idle(300);
        RecyclerView list = dsp.getListView();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            if (pos >= 0 && adapter.getItem(pos) == pref) return list.getChildAt(i);
        }
        return null;
    }

    private PeqCustomFragment openPeqEditor() throws InterruptedException {
        DspFragment dsp = openDspTab();
        row(dsp, dsp.peqButton).findViewById(R.id.clickable_area_1).performClick();
        idle(600);
        return find(activity.getSupportFragmentManager(), PeqCustomFragment.class);
    }

    private static int storedBands() {
        String json = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(PeqParameter.SHARED_PREFERENCE_KEY, null);
        return json == null ? 0 : new com.google.gson.JsonParser().parse(json).getAsJsonArray().size();
    }

    @Test
    public void theDspTabShowsTheDspPage() throws Exception {
        DspFragment dsp = openDspTab();
        assertNotNull(dsp);
        assertTrue(dsp.getView().isShown());
    }

    /** The PEQ button opens the editor; add, edit, remove and undo reach the editor and the stored parameters. */
    @Test
    public void thePeqEditorAddsEditsRemovesAndUndoesBands() throws Exception {
        PeqCustomFragment peq = openPeqEditor();
        assertNotNull(peq);
        int n = peq.peqBands.getParameterCount(); // one default band, or the bands an earlier test of this JVM left

        peq.addButton.performClick();
        idle(300);
        assertEquals(n + 1, peq.peqBands.getParameterCount());
        assertEquals(n + 1, storedBands());

        // the new band is the list's first row: 2 kHz typed in its frequency field and done
        View first = peq.recycler.findViewHolderForAdapterPosition(0).itemView;
        EditText frequency = first.findViewById(R.id.peq_item_frequency);
        frequency.setText("2000");
        frequency.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
        assertEquals(2000f, peq.peqBands.getParameter(n).getFrequency(), 0.01f);
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString(PeqParameter.SHARED_PREFERENCE_KEY, "").contains("\"frequency\":2000.0"));

        peq.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.peq_delete).performClick();
        idle(300);
        assertEquals(n, peq.peqBands.getParameterCount());
        assertEquals(n, storedBands());

        peq.toolbar.getMenu().performIdentifierAction(R.id.action_undo, 0);
        idle(300);
        assertEquals(n + 1, peq.peqBands.getParameterCount());
        assertEquals(n + 1, storedBands());
    }

    /** A band turned into a low pass by its type selector shows and stores its ripple and order instead of gain and Q. */
    @Test
    public void aFilterTypeChangeShowsAndStoresRippleAndOrder() throws Exception {
        PeqCustomFragment peq = openPeqEditor();
        View row = peq.recycler.findViewHolderForAdapterPosition(0).itemView;
        ((android.widget.Spinner) row.findViewById(R.id.peq_filter_type_selector)).setSelection(PeqParameter.TYPE_LOW_PASS);
        idle(600);
        PeqParameter band = peq.peqBands.getParameter(peq.peqBands.getParameterCount() - 1);
        assertEquals(PeqParameter.TYPE_LOW_PASS, band.getType());
        row = peq.recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.peq_layout_order).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.peq_layout_gain).getVisibility());

        ((EditText) row.findViewById(R.id.peq_item_ripple)).setText("1.5");
        EditText order = row.findViewById(R.id.peq_item_order);
        order.setText("4");
        order.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
        String stored = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString(PeqParameter.SHARED_PREFERENCE_KEY, "");
        assertTrue(stored, stored.contains("\"type\":1") && stored.contains("\"ripple\":1.5") && stored.contains("\"orderRaw\":4.0"));
    }

    /** A saved preset keeps its bands: changed afterwards, loading it puts them back in the editor and the stored parameters. */
    @Test
    public void aLoadedPresetRestoresTheSavedBands() throws Exception {
        launch();
        PeqParameter.PeqEditor editor = PeqParameter.getPeqParameters(activity);
        PeqParameter band = new PeqParameter();
        band.setFrequency(250f);
        editor.addParameter(band);
        PeqPreset.savePeq(activity, editor, "Preset");

        editor.removeParameter(editor.getParameter(0));
        editor.removeParameter(editor.getParameter(0));
        assertEquals(0, storedBands());

        PeqPreset.loadPreset(activity, 0, editor);
        assertEquals(2, editor.getParameterCount());
        assertEquals(250f, editor.getParameter(1).getFrequency(), 0.01f);
        assertEquals(2, storedBands());
        assertEquals("Preset", PeqPreset.getPeqPresets(activity).get(0).getName());
    }

    /** The View UI has no billing client, so its purchase state stays unknown: saving a preset shows the purchase dialog. */
    @Test
    public void savingAPresetUnpaidShowsThePurchaseDialog() throws Exception {
        PeqCustomFragment peq = openPeqEditor();
        peq.toolbar.getMenu().performIdentifierAction(R.id.acton_save, 0);
        idle(300);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("showPurchasePopup"));
        assertNull(peq.getParentFragmentManager().findFragmentByTag("showPeqSave"));
    }

    /** The limiter switch off resets the offset; on, it opens the limiter set-up dialog. */
    @Test
    public void theLimiterSwitchOpensTheLimiterSetUp() throws Exception {
        AppHelper.putIntPref(RuntimeEnvironment.getApplication(), "limiter_offset_db", 3); // set up earlier: the limiter is on
        DspFragment dsp = openDspTab();
        assertTrue(dsp.limiterSwitch.isChecked());
        row(dsp, dsp.limiterSwitch).performClick();
        idle(300);
        assertEquals(0, AppHelper.getIntPref(activity, "limiter_offset_db", -1));
        assertNull(find(activity.getSupportFragmentManager(), LimiterSetupFragment.class));

        row(dsp, dsp.limiterSwitch).performClick();
        idle(600);
        assertNotNull(find(activity.getSupportFragmentManager(), LimiterSetupFragment.class));
    }
}
