/*
 * Main screen that controls playback through a media browser connection to the playback service.
 * onStart connects, the connection callback builds the media controller and registers
 * controllerCallback, and onStop unregisters it and disconnects. Most playback methods use that
 * controller's transport controls, so they depend on the connection being made. The custom actions
 * "set dsp switch" and "set play queue" send DSP settings and the queue out, and session events
 * with the same names bring them back into the main view model. onCreate also resolves a database
 * instance, resets some preferences, requests storage permission or preloads library data, and
 * builds sign-in options.
 */
package app.callbacks;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry$a;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrarel.preciseq.GlobalEqService;
import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.R;
import com.evrarel.preciseq.fragment.DspFragment;
import com.evrarel.preciseq.fragment.PurchaseUtil;
import com.evrarel.preciseq.model.AudioSessionData;
import com.evrarel.preciseq.model.DspSettings;
import com.evrarel.preciseq.model.EqTarget;
import com.evrarel.preciseq.model.Headphone;
import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import com.evrarel.preciseq.view.VisualizerView;

import app.download.AppHelper;
import settings.PlayModeSettings;
import theme.ThemeUtils;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class MainActivity extends e.e_2 {

    /**
     * The array is public static final, so the reference itself is fixed, but any caller can still
     * replace its elements.
     */
    public static final String[] baseUrls = new String[]{"https://cdn-a.example", "https://cdn-b.example"};

    /**
     * Created in onCreate and connected in onStart; its session token becomes this activity's
     * media controller in connectionCallback.onConnected.
     */
    public MediaBrowserCompat mediaBrowser;
    /**
     * Assigned in onCreate, and only while it is still null.
     */
    public oe.a_2 database;

    /**
     * Picks the test path only when both "use_test_track" and "develop_mode" are true; each
     * defaults to false, and any other combination gives the release path.
     */
    public static String getRemotePathPrefix(Activity activity) {
        return AppHelper.getBooleanPref(activity, "use_test_track", false) && AppHelper.getBooleanPref(activity, "develop_mode", false) ? "/test489thg91s/" : "/releasea8dft43he/";
    }

    public final boolean isPlaying() {
        try {
            // State 3 is PlaybackStateCompat.STATE_PLAYING.
            return MediaControllerCompat.getMediaController(this).getPlaybackState().getState() == 3;
        } catch (NullPointerException e) {
            // A controller that has not been set yet, or a missing playback state, surfaces here
            // and counts as not playing.
            return false;
        }
    }

    public final void preloadData() {
        // Skips all loading unless the main view model reports that the media store has changed.
        if (!AppUtil.obtainMainViewModel(this).hasMediaStoreChanged()) {
            return;
        }
        runOnNewThread(new Runnable() {
            @Override
            public final void run() {
                final DataViewModel viewModel = AppUtil.obtainMainViewModel(MainActivity.this);
                // These three loads run in order on the background thread. The tasks below each
                // get their own executor, so they may overlap with each other and with the
                // playlist refresh.
                viewModel.downloadHeadphoneList();
                viewModel.downloadExtrasJson();
                viewModel.loadMediaLibrary();
                runOnNewThread(new ViewModelRunnable(viewModel, 0));
                runOnNewThread(new ViewModelRunnable(viewModel, 1));
                runOnNewThread(new ViewModelTask(viewModel, 0));
                runOnNewThread(new androidx.activity.c_2(viewModel, 5));
                runOnNewThread(new ViewModelTask(viewModel, 1));
                final DataViewModel dataViewModel = viewModel;
                dataViewModel.refreshPlaylists();
            }
        });
    }

    private static void runOnNewThread(Runnable task) {
        // Each call creates a new single-thread executor. shutdown still lets the queued task run
        // but accepts no more work, so the thread ends once the task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }

    public final void pause2() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        // Only a playing session (state 3) is asked to pause; this needs a connected controller
        // that has a playback state.
        if (mediaController.getPlaybackState().getState() == 3) {
            Log.d("MainActivity", "musicPause");
            mediaController.getTransportControls().pause();
        }
    }

    public final void play2() {
        boolean isPlaying;
        // Repeats the isPlaying check inline, so a missing controller or state is treated as not
        // playing and play is sent.
        try {
            isPlaying = MediaControllerCompat.getMediaController(this).getPlaybackState().getState() == 3;
        } catch (NullPointerException e) {
            isPlaying = false;
        }
        if (!isPlaying) {
            MediaControllerCompat.getMediaController(this).getTransportControls().play();
        }
    }

    public final void playUri(Uri uri) {
        // Passes empty extras; the actual work is in playFromUri2.
        playFromUri2(uri, new Bundle());
    }

    public final void playFromUri2(Uri uri, Bundle extras) {
        Log.d("MainActivity", "client musicPlay " + uri);
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this);
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        VisualizerView visualizer = (VisualizerView) findViewById(R.id.playing_layout_visualizer);
        // Clears the visualizer's stored levels under the list's own lock, so levels from the
        // previous track are not kept.
        if (visualizer != null && visualizer.levels != null) {
            synchronized (visualizer.levels) {
                visualizer.levels.clear();
            }
        }

        // A null playback state is read as 0 (STATE_NONE), so a session that has never played is
        // not stopped first.
        int state = mediaController.getPlaybackState() == null ? 0 : mediaController.getPlaybackState().getState();
        Log.d("pbState", Integer.toString(state));
        // A session that is playing (state 3) receives stop before playFromUri is sent.
        if (state == 3) {
            MediaControllerCompat.getMediaController(this).getTransportControls().stop();
        }
        mediaController.getTransportControls().playFromUri(uri, extras);
    }

    public final void togglePlayPause() {
        PlaybackStateCompat playbackState = MediaControllerCompat.getMediaController(this).getPlaybackState();
        // Does nothing while the session has no playback state yet; otherwise state 3 pauses and
        // any other state plays.
        if (playbackState == null) {
            return;
        }
        if (playbackState.getState() == 3) {
            pause2();
        } else {
            play2();
        }
    }

    public final void replayAtPosition() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        // The position is captured first, because playFromUri2 may stop playback before it
        // restarts. setResonance calls this method after storing the resonance switch.
        long playbackPosition = mediaController.getPlaybackState().getPosition();
        MediaMetadataCompat metadata = mediaController.getMetadata();

        if (metadata != null) {
            Bundle bundle = new Bundle();
            // The replay carries "ignore_audio_focus" so the service receives it together with the
            // current track's own media URI.
            bundle.putBoolean("ignore_audio_focus", true);
            playFromUri2(metadata.getDescription().getMediaUri(), bundle);
            seekToMs(playbackPosition);
        }
    }

    public final void seekToFraction(double fraction) {
        Log.d("MainActivity", "musicSeekTo " + fraction);
        LiveData currentMetadata = AppUtil.obtainMainViewModel(this).currentMetadata;
        o7.g_2.d(currentMetadata);
        MediaMetadataCompat currentTrackMetadata = (MediaMetadataCompat) currentMetadata.getValue();
        if (currentTrackMetadata != null) {
            // Converts the fraction into milliseconds using the current track's duration; for
            // example, 0.25 of a 240000 ms track seeks to 60000 ms. Nothing happens while the view
            // model holds no metadata.
            MediaControllerCompat.getMediaController(this).getTransportControls().seekTo(Math.round(fraction * (double) currentTrackMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)));
        }
    }

    public final void seekToMs(long positionMs) {
        Log.d("MainActivity", "musicSeekTo positionMs" + positionMs);
        LiveData currentMetadata = AppUtil.obtainMainViewModel(this).currentMetadata;
        o7.g_2.d(currentMetadata);
        MediaMetadataCompat currentTrackMetadata = (MediaMetadataCompat) currentMetadata.getValue();
        if (currentTrackMetadata != null) {
            MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
            mediaController.getTransportControls().seekTo(positionMs);
            // If the session is not playing right after the seek, it is explicitly paused, so
            // seeking a stopped track leaves it paused at the new position.
            if (mediaController.getPlaybackState().getState() != 3) {
                mediaController.getTransportControls().pause();
            }
        }
    }

    public final void applyDspSettings(DspSettings dspSettings) {
        // Null settings are ignored, and nothing is sent when no controller exists.
        if (dspSettings == null) {
            return;
        }
        Log.d("musicSetDspSwitch", dspSettings.toString());
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            Bundle extras = new Bundle();
            // The extra key equals the action name; onSessionEvent reads the same key when the
            // service sends settings back.
            extras.putSerializable("set dsp switch", dspSettings);
            mediaController.getTransportControls().sendCustomAction("set dsp switch", extras);
        }
    }

    public final void sendPlayQueue(PlayQueue playQueue) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        Bundle extras = new Bundle();
        // The queue travels as JSON under a key equal to the action name and is parsed again with
        // PlayQueue.fromJson in onSessionEvent. This requires a non-null queue and a connected
        // controller.
        extras.putString("set play queue", playQueue.toJson());
        mediaController.getTransportControls().sendCustomAction("set play queue", extras);
    }

    /**
     * Selects the DSP (EQ) tab of the bottom navigation, as MediaBrowserFragment selects the media
     * library tab.
     */
    public final void launchEqTabSelector() {
        AppUtil.getNavigationBar(this).setSelectedItemId(R.id.dsp);
    }

    public final void setEqTarget(int eqTarget, String eqTargetName) {
        DataViewModel viewModel = AppUtil.obtainMainViewModel(this);
        // Stores the target first, then switches the convolver on. The view model's current DSP
        // settings object is changed in place and resent, and it must already be set.
        EqTarget.saveEqTargetToSharedPreference(this, eqTarget, eqTargetName);
        DspSettings dspSettings = (DspSettings) viewModel.getDspSettings().getValue();
        dspSettings.setUseConvolver(true);
        applyDspSettings(dspSettings);
    }

    /**
     * Returns true only when the id is neither "custom_impulse" nor a known headphone. Both other
     * paths return false at once, and the download path does so before its download finishes.
     */
    public final boolean selectHeadphone(final String headphoneId) {
        final DataViewModel viewModel = AppUtil.obtainMainViewModel(this);
        final Headphone headphone = viewModel.findHeadphoneById(headphoneId);
        // The custom impulse choice needs no download, so it is stored and the convolver is
        // enabled right away.
        if (headphoneId.equals("custom_impulse")) {
            AppHelper.putStringPref(this, "headphone_selection", "custom_impulse");
            DspSettings dspSettings = (DspSettings) viewModel.getDspSettings().getValue();
            dspSettings.setUseConvolver(true);
            applyDspSettings(dspSettings);
            return false;
        }
        if (headphone == null) {
            return true;
        }
        // Captured as finals for the download callback, which runs later.
        final String[] filenames = headphone.getImpulseDownloadUrls(this);
        final int version = headphone.getVersion();
        final androidx.fragment.app.FragmentManager fragmentManager = v();
        // Marks the download as running; the callback clears this flag whether or not a file
        // arrives.
        AppUtil.obtainFragmentViewModel(this).setDownloading(true);
        AppHelper.startDownload(this, filenames, headphone.getFullName(AppUtil.getLocale(this)), true, false, true, new AppHelper.DownloadCallback() {

            @Override
            public final void onFileReady(File file) {
                // A null or missing file skips saving the selection and the version, but the
                // convolver is still switched on below.
                if (file != null && file.exists()) {
                    // The tips dialog is shown only while no boolean preference keyed by the
                    // headphone id is set. Any exception while showing it is swallowed.
                    if (!AppHelper.getBooleanPref(MainActivity.this, headphone.getId(), false)) {
                        try {
                            new DspFragment.HeadphoneTipsDialogFragment(headphone).show(fragmentManager, "showHeadphoneTips");
                        } catch (Exception ignored) {
                        }
                    }

                    try {
                        // A null playback state in the view model ends up here and is only logged,
                        // so the selection is not saved in that case.
                        Headphone.saveHeadphoneSelection(MainActivity.this, headphoneId, viewModel.playbackState.getValue().getState());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    AppHelper.putIntPref(MainActivity.this, "headphone_version", version);
                }
                AppUtil.obtainFragmentViewModel(MainActivity.this).setDownloading(false);
                DspSettings dspSettings = (DspSettings) viewModel.getDspSettings().getValue();
                dspSettings.setUseConvolver(true);
                MainActivity.this.applyDspSettings(dspSettings);
            }
        });
        return false;
    }

    public final void setResonance(boolean activated, boolean isTrial) {
        // Stores the switch, restarts playback at the current position, and toggles the view
        // model's expanded state. When activated, an RSA-encrypted value is stored under
        // "resonance_trial_end_ts".
        AppHelper.putBooleanPref(this, "resonance_switch", activated);
        replayAtPosition();
        AppUtil.obtainMainViewModel(this).toggleExpanded();
        if (activated) {
            if (isTrial) {
                try {
                    AppHelper.putStringPref(this, "resonance_trial_end_ts", AppUtil.rsaEncryptWithKey(Long.toString(-1), PurchaseUtil.loadOrCreateKeyPair().publicKey));
                } catch (Exception e) {
                    // An encryption or key failure goes to ud.d.a().c, and nothing is stored.
                    ud.d.a().c(e);
                }
            } else {
                try {
                    // System.currentTimeMillis() + 30000 is 30 seconds after the current time.
                    AppHelper.putStringPref(this, "resonance_trial_end_ts", AppUtil.rsaEncryptWithKey(Long.toString(System.currentTimeMillis() + 30000), PurchaseUtil.loadOrCreateKeyPair().publicKey));
                } catch (Exception e) {
                    ud.d.a().c(e);
                }
            }
        }
    }

    public final void setAppDspEnabled(String appName, boolean enabled) {
        // The app's setting is recorded first, then the matching action is broadcast with the app
        // name under "APP_NAME".
        GlobalEqService.setGlobalEqApp(this, appName, enabled);
        Intent intent = new Intent();
        String str = "com.evrarel.preciseq.";
        if (enabled) {
            // Enabled apps get ACTION_APPLY_DSP and disabled ones get ACTION_IGNORE_DSP, each
            // appended to the same prefix.
            intent.setAction(str + "ACTION_APPLY_DSP");
        } else {
            str += "ACTION_IGNORE_DSP";
            intent.setAction(str);
        }

        intent.putExtra("APP_NAME", appName);
        sendBroadcast(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult", "requestCode " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 42 with RESULT_OK (-1) is handled; a result without data is ignored.
        if (requestCode == 42 && resultCode == -1) {
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            Log.i("customImpulse", "Uri: " + uri.toString());
            // The chosen URI is kept as "custom_impulse_path". The current DSP settings are then
            // resent to the service and the main view model is refreshed.
            AppHelper.putStringPref(this, "custom_impulse_path", uri.toString());
            Log.d("MainActivity", "customImpulse " + AppUtil.obtainMainViewModel(this).getDspSettings().getValue());
            this.applyDspSettings((DspSettings) AppUtil.obtainMainViewModel(this).getDspSettings().getValue());
            AppUtil.obtainMainViewModel(this).refreshTrigger();
            PlaybackViewModel playbackViewModel = AppUtil.obtainFragmentViewModel(this);
            // Creates the fragment view model's loading live data when it is null, then sets it to
            // true.
            if (playbackViewModel.loading == null) {
                playbackViewModel.loading = new androidx.lifecycle.s_2<>();
            }
            playbackViewModel.loading.k(Boolean.TRUE);
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        View drawerView = drawerLayout.findViewById(R.id.nav_view);
        // A missing nav_view counts as a closed drawer. An open drawer is closed and consumes the
        // back press; otherwise default back handling runs.
        if (drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false) {
            drawerLayout.closeDrawers();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        md.d firebaseApp;
        oe.a_2 db;
        // The theme is applied before super.onCreate and setContentView, so the first layout
        // inflation uses it.
        ThemeUtils.applyTheme(this);
        // Resolve the default Firebase Database instance once
        if (database == null) {
            firebaseApp = md.d.d();
            firebaseApp.a();
            String databaseUrl = firebaseApp.c.c;
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new y4.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }

                StringBuilder sb = new StringBuilder();
                sb.append("https://");
                firebaseApp.a();
                sb.append(firebaseApp.c.g);
                sb.append("-default-rtdb.firebaseio.com");
                databaseUrl = sb.toString();
            }

            synchronized (oe.a_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new y4.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }

                oe.b_2 provider = (oe.b_2) firebaseApp.b(oe.b_2.class);
                a6.b_2.r(provider, "Firebase Database component is not present.");
                qe.a_2 parsedUrl = qe.b_2.a(databaseUrl);
                // isRoot is 1 only when parsedUrl.b.l is at most 0; any other URL is rejected,
                // with its path included in the message.
                int isRoot = parsedUrl.b.l <= 0 ? 1 : 0;
                if (isRoot == 0) {
                    throw new y4.c_2("Specified Database URL \'" + databaseUrl + "\' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                db = provider.a(parsedUrl.a);
            }

            database = db;
            synchronized (db) {
                synchronized (db.a) {
                }
            }
        }
        FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        Log.i("mainactivity", "create");

        String manufacturer = Build.MANUFACTURER;
        String deviceName = manufacturer + Build.MODEL;

        AppHelper.putBooleanPref(this, "use_room_db", true);
        Log.d("deviceName", deviceName);
        if (deviceName.equalsIgnoreCase("iBassoDX160")) {
            AppHelper.putBooleanPref(this, "use_room_db", AppHelper.getBooleanPref(this, "use_room_db", true));
        }
        if (manufacturer.equalsIgnoreCase("samsung")) {
            AppHelper.putBooleanPref(this, "auto_volume_switch", AppHelper.getBooleanPref(this, "auto_volume_switch", false));
        }

        // eq_switch is reset to false on every create.
        AppHelper.putBooleanPref(this, "eq_switch", false);


        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Without storage write permission, the launcher requests it and PermissionResultCallback
        // receives the answer; with permission granted, library data is preloaded at once.
        if (v2.a_2.a(this, permissions[0]) != 0) {
            this.permissionLauncher.a(permissions);
        } else {
            preloadData();
        }

        // The browser is built here but connected only in onStart.
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaPlaybackService.class), connectionCallback, null);
        setContentView(R.layout.main_drawer);
        // Below API 30, flag 512 (FLAG_LAYOUT_NO_LIMITS) lets the window extend past the screen
        // edges; from API 30, decor fitting is requested instead.
        if (Build.VERSION.SDK_INT < 30) {
            this.getWindow().setFlags(512, 512);
        } else {
            this.getWindow().setDecorFitsSystemWindows(true);
        }

        // Sign-in options derived from the defaults with the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.z;
        Objects.requireNonNull(defaultOptions, "null reference");
        // Copies each field of the default options so that a new options object can be built with
        // the web client id.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.l);
        boolean serverAuthCode = defaultOptions.o;
        boolean idToken = defaultOptions.p;
        String clientId = defaultOptions.q;
        Account account = defaultOptions.m;
        String hostedDomain = defaultOptions.r;
        Map<Integer, la.a_2> scopeMap = GoogleSignInOptions.P(defaultOptions.s);
        String logSessionId = defaultOptions.t;

        String serverClientId = getString(R.string.default_web_client_id);
        a6.b_2.n(serverClientId);
        // Fails when the defaults already hold a different server client id.
        a6.b_2.k(clientId == null || clientId.equals(serverClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.v);

        if (scopes.contains(GoogleSignInOptions.y)) {
            Scope scope = GoogleSignInOptions.x;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }

        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.w);
        }

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCode, idToken, serverClientId, hostedDomain, scopeMap, logSessionId);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("mainactivity", "destroy");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // A URI in a new intent is resolved to a file path and scanned, and MediaScanListener
        // receives the completion; onConnected does the same for the launch intent.
        Uri uri = intent.getData();
        if (uri != null) {
            Log.d("onNewIntent", "intent uri " + uri);

            String realPath = AppUtil.getRealPath(this, uri);
            MediaScanListener clientMediaScannerConnection = new MediaScanListener(this);
            MediaScannerConnection.scanFile(this, new String[]{realPath}, null, clientMediaScannerConnection);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.i("mainactivity", "pause");
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        if (mediaBrowser != null) {
            Log.i("is connected:", Boolean.toString(mediaBrowser.isConnected()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust music volume
        // while this activity is in front.
        setVolumeControlStream(3);
        Log.i("mainactivity", "resume");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.i("MainActivity", "start");
        try {
            // Connecting a browser that is not disconnected throws IllegalStateException; it is
            // logged and ignored.
            mediaBrowser.connect();
        } catch (IllegalStateException e) {
            Log.e("mediabrowser connect", "" + e.getMessage());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.i("mainactivity", "stop");

        // Unregisters the callback that onConnected registered before disconnecting, so a later
        // onStart does not add a second registration.
        if (MediaControllerCompat.getMediaController(this) != null) {
            MediaControllerCompat.getMediaController(this).unregisterCallback(controllerCallback);
        }

        if (mediaBrowser != null) {
            mediaBrowser.disconnect();
        }
    }

    public final void skipToPrevious2() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        mediaController.getTransportControls().skipToPrevious();
    }

    public final void skipToNext() {
        MediaControllerCompat.getMediaController(this).getTransportControls().skipToNext();
    }

    /**
     * Steps the stored repeat mode through none, one and all, as the repeat button does; the
     * service reads it when a track ends.
     */
    public final void toggleRepeatMode() {
        PlayModeSettings settings = PlayModeSettings.getInstance(this);
        // (mode + 1) % 3 wraps 2 back to 0.
        settings.mode = (settings.mode + 1) % 3;
        settings.save();
    }

    /**
     * Runs after mediaBrowser.connect() succeeds. Until it sets the controller, getMediaController
     * in the other methods returns null.
     */
    public final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {

        @Override
        public final void onConnected() {

            Log.i("service", "connected");

            MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
            MediaControllerCompat mediaController = new MediaControllerCompat(MainActivity.this, token);
            MediaControllerCompat.setMediaController(MainActivity.this, mediaController);


            DataViewModel viewModel = AppUtil.obtainMainViewModel(MainActivity.this);

            // Seeds the view model with the session's current metadata and playback state, because
            // the registered callback reports only later changes.
            MediaMetadataCompat metadata = mediaController.getMetadata();
            viewModel.updateMetadata(metadata);

            PlaybackStateCompat mPlaybackState = mediaController.getPlaybackState();
            viewModel.setPlaybackState(mPlaybackState);
            Log.d("Set playbackstate on buildTransportControls", String.valueOf(mPlaybackState));

            mediaController.registerCallback(controllerCallback);

            Log.d("rootId", mediaBrowser.getRoot());

            // The launch intent's URI is scanned once; clearing its data below keeps a later
            // reconnect from scanning it again.
            Uri uri = getIntent().getData();
            Log.d("onConnected", "intent uri " + uri);
            if (uri != null) {
                String path = AppUtil.getRealPath(MainActivity.this, uri);
                MediaScannerConnection.scanFile(MainActivity.this, new String[]{path}, null, new MediaScanListener(MainActivity.this));
            }

            getIntent().setData(null);

        }

        @Override
        public final void onConnectionFailed() {

        }

        @Override
        public final void onConnectionSuspended() {

        }
    };

    /**
     * Mirrors session changes into the main view model; registered in onConnected and removed in
     * onStop.
     */
    public MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {

        @Override
        public final void onMetadataChanged(MediaMetadataCompat metadata) {
            Log.i("metadata callback", metadata.toString());
            DataViewModel viewModel = AppUtil.obtainMainViewModel(MainActivity.this);
            viewModel.updateMetadata(metadata);
        }

        @Override
        public final void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
            Log.i("playbackstate callback", playbackState.toString());
            DataViewModel viewModel = AppUtil.obtainMainViewModel(MainActivity.this);
            viewModel.setPlaybackState(playbackState);
        }

        @Override
        public final void onSessionEvent(String event, Bundle extras) {
            DataViewModel viewModel = AppUtil.obtainMainViewModel(MainActivity.this);
            Log.d("MainActivity", "onSessionEvent " + event);
            // Each event's payload is stored under a key equal to the event name.
            if (TextUtils.equals(event, "set dsp switch")) {
                DspSettings dspSettings = (DspSettings) extras.getSerializable(event);
                viewModel.applyDspSettings(dspSettings);
            }
            if (TextUtils.equals(event, "set play queue")) {
                PlayQueue pq = PlayQueue.fromJson(extras.getString(event));
                o7.g_2.k(pq, "pq");
                Log.d("viewmodel", "receivePlayQueue");
                // Creates the play queue live data when the view model has none yet.
                if (viewModel.playQueue == null) {
                    viewModel.playQueue = new androidx.lifecycle.s_2<>();
                }
                androidx.lifecycle.MutableLiveData<PlayQueue> playQueue = viewModel.playQueue;
                o7.g_2.d(playQueue);
                playQueue.setValue(pq);
            }
            if (TextUtils.equals(event, "set play mode")) {
                o7.g_2.d(null);
            }
        }


        @Override
        public final void onSessionReady() {
            // Sends the same action names as applyDspSettings and sendPlayQueue, plus "set play
            // mode", but with null extras instead of a payload.
            MediaControllerCompat.getMediaController(MainActivity.this).
                    getTransportControls().sendCustomAction("set dsp switch", null);
            MediaControllerCompat.getMediaController(MainActivity.this).
                    getTransportControls().sendCustomAction("set play queue", null);
            MediaControllerCompat.getMediaController(MainActivity.this).
                    getTransportControls().sendCustomAction("set play mode", null);

        }
    };
    /**
     * Registered at construction through u, so it exists before onCreate launches it; results go
     * to PermissionResultCallback.
     */
    public ActivityResultRegistry$a permissionLauncher =
            (ActivityResultRegistry$a) u(new c.b_2(), new PermissionResultCallback(this));

    @SuppressLint("NewApi")

    public static void startGlobalEq(Context context, Boolean activated) {
        Intent intent = new Intent(context, GlobalEqService.class);
        try {
            // Encrypts the activated flag with the stored public key into the "activated" extra;
            // on any key or crypto failure, the service is started without that extra.
            String enc = AppUtil.rsaEncryptWithKey(Boolean.toString((activated)), PurchaseUtil.loadOrCreateKeyPair().publicKey);
            intent.putExtra("activated", enc);

        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        boolean enhancedModeEnabled = AppUtil.isEnhancedModeEnabled(context);
        context.startForegroundService(intent);
        // Saved sessions are read as JSON from "SESSION_ID" into a map keyed by integer.
        String stringPref = AppHelper.getStringPref(context, "SESSION_ID");
        HashMap<Integer, AudioSessionData> sessions = (HashMap<Integer, AudioSessionData>) new ff.j_2().c(stringPref, new lf.a_2<HashMap<Integer, AudioSessionData>>() {
        }.b);
        // The warning is considered only when enhanced mode is on and at least one session is
        // saved; the dialog then lists the distinct mapped names of matching sessions, one per
        // line.
        if (sessions != null && !sessions.isEmpty() && enhancedModeEnabled) {
            boolean runningInvalidAppExists = sessions.values().stream().anyMatch(SessionFilter.INVALID_FILTER);
            if (runningInvalidAppExists) {
                // Warn about the running sessions matched by the filters
                ViewUtil.showDialog(new AlertDialog.Builder(context)
                        .setTitle(R.string.warning)

                        .setMessage(context.getString(R.string.global_dsp_close_apps) + "\n" +
                                sessions.values().stream().filter(HiddenApiFilter.AUDIO_SESSION)
                                        .map(new ArgumentFunction(context, 0)).distinct().collect(Collectors.joining("\n")))
                        .setPositiveButton(android.R.string.ok, null));
            }
        }

        // Marks the EQ as enabled in the main view model; this cast requires the context to be a
        // ComponentActivity.
        AppUtil.obtainMainViewModel(((ComponentActivity) context)).updateEqEnabled(true, false);
    }
}
