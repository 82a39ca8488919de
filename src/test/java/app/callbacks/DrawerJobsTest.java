package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evrarel.preciseq.NewMainActivity;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.PurchaseUtil;
import com.evrarel.preciseq.fragment.SettingsFragment;
import com.evrarel.preciseq.fragment.SplineFragment;
import com.evrarel.preciseq.fragment.dialog.FillWidthDialogFragment;
import com.evrarel.preciseq.fragment.dialog.SongListDialogFragment;
import com.evrarel.preciseq.fragment.SongListFragment;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.view.SplineView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.navigation.NavigationView;

import app.download.AppHelper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** The View UI's drawer jobs from the launcher's start: buying or activating, the settings and the spline screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {
    private LocalServer server;
    private MainActivity activity;

    /** As the host starts the app: its servers, the device's media store and key store, the bound media service. */
    @Before
    public void start() throws Exception {
        server = LocalServer.start(new File("stubs/server/data"));
        host.HostDriver.setUpDevice();
        LibraryScreensTest.track("One", "Blue", "Ann", 1); // the device's library: one made-up track
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create().start().postCreate(null).resume().get();
        idle();
    }

    @After
    public void stop() {
        BillingClient.testPurchases.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        server.stop();
    }

    /** Bounded slices of the main looper (an endless animation never lets an unbounded idle end), each after a layout. */
    private void idle() throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    private static <T extends View> T findView(View root, Class<T> cls) {
        List<View> all = new ArrayList<>();
        host.HostDriver.collect(root, all);
        for (View v : all) if (cls.isInstance(v)) return cls.cast(v);
        return null;
    }

    /** The drawer item as the user picks it. */
    private void drawer(int itemId) throws InterruptedException {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(itemId).isVisible());
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Unpaid, a song's spectrum (LTAS) shows the purchase dialog instead, and stays locked; the drawer offers the full version. */
    @Test
    public void unpaidTheSpectrumShowsThePurchaseDialogAndStaysLocked() throws Exception {
        SongListFragment songs = find(activity.getSupportFragmentManager(), SongListFragment.class);
        List<View> all = new ArrayList<>();
        host.HostDriver.collect(songs.requireView(), all);
        View overflow = null;
        for (View v : all) if (v.getId() == R.id.library_item_overflow_button && v.getVisibility() == View.VISIBLE) overflow = v;
        overflow.performClick();
        idle();
        SongListDialogFragment popup = find(activity.getSupportFragmentManager(), SongListDialogFragment.class);
        popup.requireView().findViewById(R.id.popup_spectrum).performClick();
        idle();

        PurchaseUtil.PurchasePopupDialogFragment dialog = find(activity.getSupportFragmentManager(), PurchaseUtil.PurchasePopupDialogFragment.class);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // the Google Play flavour: Alipay and key entry are hidden
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.dialog_buy_google_play).getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.dialog_enter_key).getVisibility());
        // the spectrum dialog (its base class is package-private) is not shown
        assertNull(find(activity.getSupportFragmentManager(), Class.forName(
                "com.evrarel.preciseq.fragment.dialog.PopUpBaseDialogFragment$LtasPopupDialogFragment").asSubclass(Fragment.class)));
        assertFalse(AppHelper.isPurchased(activity));
        assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.buy_full_version).isVisible());
    }

    /** The licence server refuses; with no activation before, the offline day of grace does not apply: still locked. */
    @Test
    public void refusedActivationLeavesItLocked() throws Exception {
        // the activation server is named in extras.json, which the start downloads
        File extras = new File(activity.getFilesDir(), "extras.json");
        for (int i = 0; i < 100 && !extras.isFile(); i++) Thread.sleep(100);
        assertTrue(extras.isFile());
        PurchaseUtil.activateWithKey(activity, "AAAA-BBBB-CCCC");
        // the code tries five times before it takes the refusal as no answer
        long end = System.currentTimeMillis() + 20000;
        while (ShadowLog.getLogsForTag("httpPost1").size() < 5 && System.currentTimeMillis() < end) Thread.sleep(100);
        assertEquals(5, ShadowLog.getLogsForTag("httpPost1").size());
        assertTrue(ShadowLog.getLogsForTag("httpPost1").get(0).msg.startsWith(server.url() + "/licence/activate"));
        Thread.sleep(500);
        idle();
        assertFalse(AppHelper.isPurchased(activity));
        assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.buy_full_version).isVisible());
    }

    /** Only the store's own answer unlocks: an owned purchase reaches the app's handlePurchases (the Compose UI holds the store client). */
    @Test
    public void aPurchaseTheStoreReportsUnlocksThroughHandlePurchases() {
        NewMainActivity unpaid = Robolectric.buildActivity(NewMainActivity.class).create().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(AppUtil.isPurchased(unpaid));

        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"full_version\",\"purchaseState\":0}", "test"));
        NewMainActivity paid = Robolectric.buildActivity(NewMainActivity.class).create().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(AppUtil.isPurchased(paid));
    }

    /** Each setting does what its listener does: dark mode, album view, dynamic range's volume warning, hidden folders, licences. */
    @Test
    public void settingsChangeWhatTheirListenersChange() throws Exception {
        drawer(R.id.settingsFragment);
        SettingsFragment settings = find(activity.getSupportFragmentManager(), SettingsFragment.class);
        assertNotNull(settings);

        settings.findPreference("album_two_columns").performClick();
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        choices.performItemClick(choices, 0, 0);
        idle();
        assertFalse(AppUtil.obtainMainViewModel(activity).getAlbumTwoColumnsFlag().getValue());
        assertFalse(AppHelper.getBooleanPref(activity, "album_two_columns", true));

        AudioManager audio = (AudioManager) activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        Preference dynamicRange = settings.findPreference("increased_dynamic_range");
        dynamicRange.performClick(); // on
        dynamicRange.performClick(); // off: the volume drops to its lowest step
        idle();
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1);
        assertEquals(activity.getString(R.string.please_adjust_volume), ShadowToast.getTextOfLatestToast());

        settings.findPreference("hidden_folders").performClick();
        idle();
        assertTrue(settings.getParentFragmentManager().findFragmentByTag("chooseFolderVisibility") instanceof FillWidthDialogFragment);

        assertEquals("Open source licences", String.valueOf(settings.findPreference("copyright2").getTitle()));
        settings.findPreference("copyright2").performClick();
        assertEquals(OssLicensesMenuActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // last: the chosen night mode recreates the activity
        settings.findPreference("dark_mode").performClick();
        choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        choices.performItemClick(choices, 2, 2);
        assertEquals(2, AppHelper.getIntPref(activity, "dark_mode", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** The drawer's spline item opens the spline test screen with its curve view. */
    @Test
    public void splineScreenShowsTheSplineView() throws Exception {
        drawer(R.id.spline);
        SplineFragment spline = find(activity.getSupportFragmentManager(), SplineFragment.class);
        assertNotNull(spline);
        assertNotNull(findView(spline.requireView(), SplineView.class));
    }

}
