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
    private LocalServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
    }

    private void launch() throws InterruptedException {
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
        launch();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.dsp);
        idle(1000);
        return find(activity.getSupportFragmentManager(), DspFragment.class);
    }

    /** The row the preference list shows for a preference, scrolled into view. */
    private View row(DspFragment dsp, Preference pref) throws InterruptedException {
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
        assertEquals(1, peq.peqBands.getParameterCount());

        peq.addButton.performClick();
        idle(300);
        assertEquals(2, peq.peqBands.getParameterCount());
        assertEquals(2, storedBands());

        // the new band is the list's first row: 2 kHz typed in its frequency field and done
        View first = peq.recycler.findViewHolderForAdapterPosition(0).itemView;
        EditText frequency = first.findViewById(R.id.peq_item_frequency);
        frequency.setText("2000");
        frequency.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
        assertEquals(2000f, peq.peqBands.getParameter(1).getFrequency(), 0.01f);
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString(PeqParameter.SHARED_PREFERENCE_KEY, "").contains("\"frequency\":2000.0"));

        peq.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.peq_delete).performClick();
        idle(300);
        assertEquals(1, peq.peqBands.getParameterCount());
        assertEquals(1, storedBands());

        peq.toolbar.getMenu().performIdentifierAction(R.id.action_undo, 0);
        idle(300);
        assertEquals(2, peq.peqBands.getParameterCount());
        assertEquals(2, storedBands());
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

    /** The EQ target row opens the target list; a target picked there is stored for its type and turns the convolver on. */
    @Test
    public void aTargetPickedInTheListIsSelected() throws Exception {
        // an earlier session: the headphone list downloaded, an in-ear headphone chosen, and the developer
        // settings that treat the output as headphones
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.nio.file.Files.copy(new File("stubs/server/data/releasea8dft43he/headphone_list.json").toPath(),
                new File(app.getFilesDir(), "headphone_list.json").toPath());
        AppHelper.putStringPref(app, "headphone_selection", "local_iem");
        AppHelper.putBooleanPref(app, "develop_mode", true);
        AppHelper.putBooleanPref(app, "disable_headphone_detect", true);
        DspFragment dsp = openDspTab();
        row(dsp, dsp.convolverSwitch).performClick(); // the target row shows with the convolver on
        idle(600);
        row(dsp, dsp.eqTarget).performClick();
        idle(600);
        EqTargetListFragment list = find(activity.getSupportFragmentManager(), EqTargetListFragment.class);
        assertNotNull(list);
        RecyclerView recycler = list.recyclerView;
        View target = null;
        for (int i = 0; i < recycler.getChildCount() && target == null; i++) {
            View child = recycler.getChildAt(i);
            RadioButton radio = child.findViewById(R.id.radio_button);
            if (child.isClickable() && radio != null && !radio.isChecked()) target = child;
        }
        assertNotNull(target); // a target not selected yet
        long id = recycler.getChildItemId(target);
        target.performClick();
        idle(300);
        android.support.v4.media.MediaBrowserCompat.MediaItem picked = null;
        for (android.support.v4.media.MediaBrowserCompat.MediaItem item : list.itemsAdapter.items) {
            if (item.getMediaId().hashCode() == id) picked = item;
        }
        int type = picked.getDescription().getExtras().getInt("type");
        assertEquals(picked.getMediaId(), EqTarget.getSelectedEqTarget(activity, type).getId());
        assertTrue(((RadioButton) target.findViewById(R.id.radio_button)).isChecked());
        assertTrue(AppUtil.obtainMainViewModel(activity).getDspSettings().getValue().isConvolverOnByUser());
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
