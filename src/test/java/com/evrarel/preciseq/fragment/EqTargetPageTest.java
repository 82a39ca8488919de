package com.evrarel.preciseq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.util.AppUtil;

import app.download.AppHelper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The EQ target list of the DSP page, in a JVM of its own: the app keeps the preferences it saw first in a static (AppHelper.prefs), so the headphone and developer settings set here would reach the other tests. */
@RunWith(RobolectricTestRunner.class)
public class EqTargetPageTest {
    private final DspPageTest page = new DspPageTest();

    @Before
    public void start() throws Exception {
        page.start();
    }

    @After
    public void stop() {
        page.stop();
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
        DspFragment dsp = page.openDspTab();
        page.row(dsp, dsp.convolverSwitch).performClick(); // the target row shows with the convolver on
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

}
