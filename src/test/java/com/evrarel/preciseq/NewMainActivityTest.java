package com.evrarel.preciseq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import android.preference.PreferenceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import host.HostDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.download.AppHelper;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.PeqParameter;
import com.evrarel.preciseq.model.PeqPreset;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(NewMainActivity activity) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        List<String> texts = new ArrayList<>();
        for (View view : all) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the clickable view around the label {@code text}. */
    private static void click(NewMainActivity activity, String text) {
        View view = HostDriver.find(activity, text); // the clickable around the label, as the start clicks
        if (view == null) throw new AssertionError("nothing labelled " + text + " in " + texts(activity));
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private ActivityController<NewMainActivity> controller;

    private NewMainActivity start() {
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        idle();
        return controller.get();
    }

    @After
    public void finish() {
        controller.destroy();
        idle();
    }

    /** The Compose UI starts on its dspmain route: the global DSP, mode, headphone and PEQ cards under their titles. */
    @Test
    public void startShowsTheDspMainScreen() {
        NewMainActivity activity = start();
        List<String> shown = texts(activity);
        for (int id : new int[] {R.string.global_dsp, R.string.global_settings, R.string.basic_mode,
                R.string.headphone_optimization, R.string.select_headphone, R.string.target_frequency_response,
                R.string.parametric_equalizer}) {
            assertTrue(activity.getString(id) + " in " + shown, shown.contains(activity.getString(id)));
        }
    }

    /** The store's answer leaves the full version locked. */
    @Test
    public void purchaseAnswersUnpaid() {
        NewMainActivity activity = start();
        activity.queryProduct();
        idle();
        assertFalse(AppHelper.isPurchased(activity));
    }

    /** On the peq route, "Add band" adds a band to the editor, and the editor stores it for the DSP; Back returns to the start. */
    @Test
    public void peqRouteAddsABand() throws Exception {
        NewMainActivity activity = start();
        click(activity, activity.getString(R.string.parametric_equalizer));
        PeqParameter.PeqEditor editor = PeqParameter.PeqEditor.instance;
        assertNotNull(editor);
        int before = editor.getParameterCount();
        click(activity, activity.getString(R.string.add_eq));
        assertEquals(before + 1, editor.getParameterCount());
        String stored = PreferenceManager.getDefaultSharedPreferences(activity).getString("peq_parameters", "[]");
        assertEquals(before + 1, new JSONArray(stored).length());

        // Back pops the route: the start screen again
        assertFalse(texts(activity).contains(activity.getString(R.string.select_headphone)));
        activity.onBackPressed();
        idle();
        assertTrue(texts(activity).contains(activity.getString(R.string.select_headphone)));
    }

    /** On the peq route, Save asks for a name; OK stores the editor's bands as a preset under it. */
    @Test
    public void peqRouteSavesAPreset() throws Exception {
        AppHelper.prefs = null; // the preferences an earlier test's application left in the app's static
        NewMainActivity activity = start();
        click(activity, activity.getString(R.string.parametric_equalizer));
        int before = PeqPreset.getPeqPresets(activity).size();
        click(activity, activity.getString(R.string.save));
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View view : all) {
            if (view instanceof EditText) {
                ((EditText) view).setText("Mine");
            }
        }
        idle();
        click(activity, activity.getString(android.R.string.ok));
        for (int i = 0; i < 20 && PeqPreset.getPeqPresets(activity).size() == before; i++) {
            idle();
            Thread.sleep(50);
        }
        List<PeqPreset> presets = PeqPreset.getPeqPresets(activity);
        assertEquals(before + 1, presets.size());
        assertEquals("Mine", presets.get(before).getName());
    }

    /** The mode dialog of the dspmain screen names both modes. */
    @Test
    public void modeDialogNamesBothModes() {
        NewMainActivity activity = start();
        click(activity, activity.getString(R.string.enable_enhanced_mode));
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        List<String> labels = new ArrayList<>();
        for (View view : all) {
            if (view instanceof RadioButton) {
                // the row: the nearest layout around the radio that holds a text
                String label = null;
                for (View c = view; label == null; c = (View) c.getParent()) {
                    List<View> row = new ArrayList<>();
                    collect(c, row);
                    for (View v : row) if (v instanceof TextView && !(v instanceof RadioButton)) label = ((TextView) v).getText().toString();
                }
                labels.add(label);
            }
        }
        assertEquals(Arrays.asList(activity.getString(R.string.enhanced_mode), activity.getString(R.string.basic_mode)), labels);
    }

    /** On the target_frequency_response route, the targets of the chosen headphone's type are listed; picking one selects it, and the dspmain screen shows its name. */
    @Test
    public void aTargetPickedOnTheTargetRouteIsSelected() throws Exception {
        server.LocalServer local = server.LocalServer.start(new java.io.File("stubs/server/data")); // the headphone list, local_iem's impulses
        try {
            NewMainActivity activity = start();
            click(activity, activity.getString(R.string.select_headphone));
            click(activity, "Server IEM"); // in-ear: its impulses download, then it is the selection
            for (int i = 0; i < 20 && !"local_iem".equals(AppHelper.getStringPref(activity, "headphone_selection")); i++) {
                idle();
                Thread.sleep(50);
            }
            click(activity, activity.getString(R.string.target_frequency_response));
            click(activity, "Bright");
            assertEquals("bright", EqTarget.getSelectedEqTarget(activity, EqTarget.TYPE_IN_EAR).getId());
            // the dspmain screen names the chosen target under its title
            controller.destroy();
            NewMainActivity again = start();
            List<String> shown = texts(again);
            assertEquals(shown.toString(), "Bright", shown.get(shown.indexOf(again.getString(R.string.target_frequency_response)) + 1));
        } finally {
            local.stop();
        }
    }

    /** On the select_headphone route, typing in the search field narrows the headphone list. */
    @Test
    public void headphoneSearchNarrowsTheList() {
        NewMainActivity activity = start();
        click(activity, activity.getString(R.string.select_headphone));
        assertTrue(texts(activity).toString(), texts(activity).contains("Closed One"));
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View view : all) {
            if (view instanceof EditText) {
                ((EditText) view).setText("Open");
            }
        }
        idle();
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Open One"));
        assertFalse(shown.toString(), shown.contains("Closed One"));
    }
}
