package com.evrarel.preciseq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.CustomLayoutSeekBarPreference;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.MyPeqAudioProcessor;

import app.download.AppHelper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The EQ target list and the EQ step tuning of the DSP page, in a JVM of its own: the app keeps the preferences it saw first in a static (AppHelper.prefs), so the headphone and developer settings set here would reach the other tests. */
@RunWith(RobolectricTestRunner.class)
public class EqTargetPageTest {
    private final DspPageTest page = new DspPageTest();

    @Before
    public void start() throws Exception {
        page.start();
    }

    @After
    public void stop() throws InterruptedException {
        page.stop();
    }

    /** An earlier session: the headphone list downloaded, the developer settings that treat the output as headphones, an in-ear headphone chosen. */
    private static void headphoneChosen() throws Exception {
        headphoneListDownloaded();
        AppHelper.putStringPref(RuntimeEnvironment.getApplication(), "headphone_selection", "local_iem");
    }

    private static void headphoneListDownloaded() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.nio.file.Files.copy(new File("stubs/server/data/releasea8dft43he/headphone_list.json").toPath(),
                new File(app.getFilesDir(), "headphone_list.json").toPath());
        AppHelper.putBooleanPref(app, "develop_mode", true);
        AppHelper.putBooleanPref(app, "disable_headphone_detect", true);
    }

    /** An in-ear headphone chosen on the DSP page: the EQ target row opens its type's targets; a target picked there is stored for its type. */
    @Test
    public void aTargetPickedInTheListIsSelected() throws Exception {
        headphoneListDownloaded();
        DspFragment dsp = page.openDspTab();
        page.activity.selectHeadphone("local_iem"); // as the headphone list does: its impulses download, the convolver goes on
        for (int i = 0; i < 30 && !"local_iem".equals(AppHelper.getStringPref(page.activity, "headphone_selection")); i++) {
            DspPageTest.idle(100);
        }
        DspPageTest.idle(600);
        page.row(dsp, dsp.eqTarget).performClick();
        DspPageTest.idle(600);
        EqTargetListFragment list = DspPageTest.find(page.activity.getSupportFragmentManager(), EqTargetListFragment.class);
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
        DspPageTest.idle(300);
        android.support.v4.media.MediaBrowserCompat.MediaItem picked = null;
        for (android.support.v4.media.MediaBrowserCompat.MediaItem item : list.itemsAdapter.items) {
            if (item.getMediaId().hashCode() == id) picked = item;
        }
        int type = picked.getDescription().getExtras().getInt("type");
        assertEquals(picked.getMediaId(), EqTarget.getSelectedEqTarget(page.activity, type).getId());
        assertTrue(((RadioButton) target.findViewById(R.id.radio_button)).isChecked());
        assertTrue(AppUtil.obtainMainViewModel(page.activity).getDspSettings().getValue().isConvolverOnByUser());
    }

    /** With the convolver and the EQ switch on, a step of the in-ear bass slider reaches the player's PEQ processor; "next" leads through the steps, "restart" back to the first; with the switch off the processor has the default steps. */
    @Test
    public void anEqStepChangesTheProcessorsBassBand() throws Exception {
        headphoneChosen();
        com.evrarel.preciseq.MediaPlaybackService service = null; // the player's service the activity will bind
        for (android.app.Service s : host.HostDriver.bindMediaBrowserServices()) {
            if (s instanceof com.evrarel.preciseq.MediaPlaybackService) service = (com.evrarel.preciseq.MediaPlaybackService) s;
        }
        MyPeqAudioProcessor peq = new MyPeqAudioProcessor(service); // as the service's audio sink makes it
        peq.configure(new AudioProcessor.AudioFormat(48000, 2, C.ENCODING_PCM_FLOAT));
        DspFragment dsp = page.openDspTab();
        page.row(dsp, dsp.convolverSwitch).performClick();
        DspPageTest.idle(600);
        page.row(dsp, dsp.eqSwitch).performClick();
        DspPageTest.idle(600);
        assertTrue(AppHelper.getBooleanPref(page.activity, "eq_switch", false));
        assertEquals(0f, bassGain(peq), 0f);

        CustomLayoutSeekBarPreference bass = dsp.findPreference("in_ear_bass");
        assertTrue(bass.isVisible());
        page.row(dsp, bass).findViewById(R.id.seekbar).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        DspPageTest.idle(600);
        assertEquals(1, AppHelper.getIntPref(page.activity, "in_ear_bass", 0));
        assertEquals(0.5f, bassGain(peq), 0f); // a step is half a dB

        page.row(dsp, dsp.stepButtons).findViewById(R.id.eq_step_next).performClick();
        DspPageTest.idle(300);
        assertFalse(bass.isVisible());
        assertTrue(dsp.findPreference("in_ear_mid").isVisible());

        // past the last step the tuning is complete; restarting it shows the first step again
        for (int step = 1; step < 3; step++) {
            page.row(dsp, dsp.stepButtons).findViewById(R.id.eq_step_next).performClick();
            DspPageTest.idle(300);
        }
        assertTrue(dsp.isEqStepDone());
        page.row(dsp, dsp.eqDoneButtons).findViewById(R.id.eq_restart).performClick();
        DspPageTest.idle(300);
        assertFalse(dsp.isEqStepDone());
        assertNotNull(page.row(dsp, bass));

        // the EQ switch off: the processor takes the default steps again, the tuned one stays stored
        page.row(dsp, dsp.eqSwitch).performClick();
        DspPageTest.idle(600);
        assertFalse(AppHelper.getBooleanPref(page.activity, "eq_switch", true));
        assertEquals(0f, bassGain(peq), 0f);
        assertEquals(1, AppHelper.getIntPref(page.activity, "in_ear_bass", 0));
    }

    /** The gain of the processor's 100 Hz band (the in-ear bass step). */
    private static float bassGain(MyPeqAudioProcessor peq) {
        for (float[] band : peq.peqBands) if (band[0] == 100f) return band[1];
        throw new AssertionError(java.util.Arrays.deepToString(peq.peqBands));
    }
}
