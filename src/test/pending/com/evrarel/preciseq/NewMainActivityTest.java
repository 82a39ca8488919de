package com.evrarel.preciseq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    private static List<String> texts(View view) {
        if (view instanceof TextView) {
            return Collections.singletonList(((TextView) view).getText().toString());
        }
        List<String> all = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.addAll(texts(group.getChildAt(i)));
            }
        }
        return all;
    }

    private static NewMainActivity start() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The Compose UI starts on its dspmain route and shows the global DSP card. */
    @Test
    public void startShowsTheDspMainScreen() {
        NewMainActivity activity = start();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.global_dsp)));
    }

    /** The store's answer leaves the full version locked. */
    @Test
    public void purchaseAnswersUnpaid() {
        NewMainActivity activity = start();
        activity.queryProduct();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppHelper.isPurchased(activity));
    }
}
