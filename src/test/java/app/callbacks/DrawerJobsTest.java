package app.callbacks;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.evrarel.preciseq.R;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {
    private LocalServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        device.AndroidKeyStore.install();
        host.HostDriver.bindMediaBrowserServices();
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create().start().postCreate(null).resume().get();
        idle();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void idle() throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    static void dump(androidx.fragment.app.FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(indent + f.getClass().getName() + " view=" + (f.getView() != null));
            dump(f.getChildFragmentManager(), indent + "  ");
        }
    }

    static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    static View findId(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = findId(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void explore() throws Exception {
        activity.findViewById(R.id.dsp).performClick();
        idle();
        dump(activity.getSupportFragmentManager(), "");
        com.evrarel.preciseq.fragment.DspFragment dsp = find(activity.getSupportFragmentManager(), com.evrarel.preciseq.fragment.DspFragment.class);
        View area = findId(dsp.requireView(), R.id.clickable_area_1);
        System.out.println("area " + area);
        area.performClick();
        idle();
        dump(activity.getSupportFragmentManager(), "");
    }
}
