/*
 * Runs a foreground service that attaches a DynamicsProcessing effect to other apps' audio
 * sessions and keeps each effect's post-EQ in step with a curve saved in preferences. Sessions are
 * found from audio-effect control broadcasts or by parsing dumpsys output, and both paths call
 * dispatchSessionAction, which posts a message to EqHandler on a background HandlerThread. The
 * handler creates or releases effects while holding the lock on sessionToDpMap. After each change
 * the map is saved as JSON in the default SharedPreferences, and onCreate reloads it. Per-app
 * choices live in the static globalEqApps map, which is loaded from preferences the first time it
 * is needed.
 */
package com.evrarel.preciseq;

import static android.media.audiofx.AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION;
import static android.media.audiofx.AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.audiofx.DynamicsProcessing;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import actions.SessionIdConsumer;
import app.callbacks.ApplyDspNotifier;
import app.callbacks.AudioActivityChecker;
import app.callbacks.AudioEffectSessionConsumer;
import app.callbacks.AudioSessionFilter;
import app.callbacks.AudioSessionReceiver;
import app.callbacks.DspActionReceiver;
import app.callbacks.EqStateUpdater;
import app.callbacks.EqUpdateReceiver;
import app.callbacks.HasDspPredicate;
import app.callbacks.PackageMatchFilter;
import app.callbacks.PidKeyFilter;
import app.callbacks.SessionFunction;
import app.callbacks.SessionKeyFilter;
import app.callbacks.SessionMapTypeToken;
import app.callbacks.SessionPredicate;
import app.callbacks.SessionRestorer;
import app.callbacks.StringArrayFactory;
import app.download.AppHelper;
import app.download.ConvolverKernel;
import app.download.FirebaseLogger;
import com.evrarel.preciseq.fragment.PurchaseUtil;
import com.evrarel.preciseq.model.AudioSessionData;
import com.evrarel.preciseq.util.AppUtil;
import com.evrarel.preciseq.util.ViewUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import json.JsonMapper;
import notification.NotificationBuilder;
import reflect.TypeCapture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class GlobalEqService extends Service {
    /**
     * Set in onCreate from the enhanced-mode setting.
     */
    public static boolean canDump;
    /**
     * API level 29 is Android 10. It decides which dump is parsed and whether process ids are
     * resolved through the activity dump.
     */
    public static final boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;
    /**
     * Built once in onCreate and shared by every effect the handler creates. UPDATE_EQ rewrites
     * its channel 0 post-EQ, which then serves as the template pushed to each live effect.
     */
    public DynamicsProcessing.Config dpConfig;
    /**
     * Keyed by audio session id. An entry may hold a null effect, meaning the session is known but
     * not processed. Compound updates synchronize on this map object. saveDpMap stores it under
     * the "SESSION_ID" preference.
     */
    public ConcurrentHashMap<Integer, AudioSessionData> sessionToDpMap;
    public Looper looper;
    /**
     * Session open and close work and EQ updates all run on this handler's looper thread, one at a
     * time.
     */
    public EqHandler handler;
    /**
     * Set at the end of onStartCommand and cleared in onDestroy. isRunning reads it.
     */
    public static GlobalEqService instance = null;
    public AudioSessionReceiver sessionReceiver;
    public EqUpdateReceiver eqReceiver;
    public DspActionReceiver dspReceiver;
    /**
     * Single thread, so EqStateUpdater and the periodic AudioActivityChecker never run at the same
     * time.
     */
    public ScheduledExecutorService executor;
    /**
     * Recomputed on every start command. A null intent, as on a sticky restart, sets it to false.
     */
    public boolean activated;
    /**
     * Null means no trial countdown is armed. onStartCommand cancels and clears it, and
     * addSessionDp creates it.
     */
    public Timer trialTimer;

    /**
     * Maps a package name to a Boolean flag. It stays null until first use and is then loaded from
     * the "GLOBAL_EQ_APPS" preference. Whether a package has a key at all decides whether its
     * sessions are dispatched.
     */
    public static Map<String, Boolean> globalEqApps = null;

    /**
     * Filled before Android 10 from the activity dump. Entries from earlier refreshes stay, and
     * later entries overwrite earlier ones for the same pid.
     */
    public static HashMap<Integer, String> pidToPackage = new HashMap<>();

    // Collects the apps owning each audio session from the system dumps
    public static void refreshAudioSessions(final GlobalEqService context) {
        Log.d("GlobalEqService", "getDumpInfo");
        // Runs first because the flinger branch below turns each session's pid into a package name
        // through pidToPackage.
        getPackageNameFromPID(context);

        try {
            // On Android 10 and later, the policy dump has lines that carry a session id and a
            // uid. Older versions print a table whose header names the session and pid columns.
            final String command = isAndroidQ ? "dumpsys media.audio_policy" : "dumpsys media.audio_flinger";
            final Process dumpProcess = Runtime.getRuntime().exec(command);
            final BufferedReader mReader = new BufferedReader(new InputStreamReader(dumpProcess.getInputStream()));
            String line;
            // Column positions come from the most recent header line and stay -1 until a header is
            // seen.
            int sessionIndex = -1;
            int pidIndex = -1;
            boolean readSession = false;
            Map<Integer, List<String>> sessionIdToAppsMap = new HashMap<>();

            if (isAndroidQ) {
                final PackageManager pm = context.getPackageManager();

                while ((line = mReader.readLine()) != null) {
                    // Lowercased so that labels such as "Session ID" and "UID" match.
                    line = line.toLowerCase();
                    if (line.contains("session id") && line.contains("uid")) {
                        Log.d("GlobalEqService", "getDumpInfo " + line);
                        // Example: for "session id: 57 uid: 10123", the slice after the 10
                        // characters of "session id" and before "uid" is ": 57 ", which strips to
                        // "57". The text after "uid" strips to "10123". If "uid" comes before
                        // "session id", substring throws IndexOutOfBoundsException and the outer
                        // catch ends the whole refresh.
                        final int sessionIndexStart = line.indexOf("session id");
                        final int sessionIndexEnd = line.indexOf("uid");
                        final String sessionString = line.substring(sessionIndexStart + 10, sessionIndexEnd)
                                .replaceAll("[^\\d.]", "");
                        final String uidString = line.substring(sessionIndexEnd + 3)
                                .replaceAll("[^\\d.]", "");
                        final int sessionId = Integer.parseInt(sessionString);
                        final int uid = Integer.parseInt(uidString);
                        // Runs a shell command for each matching line. A null result is dropped by
                        // addPackageToSession.
                        final String packageName = context.getPackageNameForUid(uid);
                        Log.d("GlobalEqService", "getDumpInfo " + line + " sessionId " + sessionId + " packageName " + packageName);
                        context.addPackageToSession(sessionIdToAppsMap, sessionId, packageName);
                    }
                }
            } else {
                while ((line = mReader.readLine()) != null) {
                    if (line.contains("Denial")) {
                        Log.d("getDumpInfo", line);
                    }

                    // Table rows follow a header and begin with a space. The first empty or
                    // unindented line ends the table.
                    if (readSession) {
                        if (line.isEmpty() || line.charAt(0) != ' ') {
                            readSession = false;
                        } else {
                            // Columns are read at the positions found in the header. A header
                            // without a matching column leaves an index of -1, and indexing then
                            // throws an IndexOutOfBoundsException that ends the parse in the outer
                            // catch. A pid missing from pidToPackage yields its own digits as the
                            // name.
                            final String[] sessionInfo = line.split("\\s+");
                            final int sessionId = Integer.parseInt(sessionInfo[sessionIndex]);
                            final String packageName = context.getPackageNameForPid(Integer.parseInt(sessionInfo[pidIndex]));
                            Log.d("GlobalEqService", "getDumpInfo " + Arrays.toString(sessionInfo) + " sessionId " + sessionId + " packageName " + packageName);
                            context.addPackageToSession(sessionIdToAppsMap, sessionId, packageName);
                        }
                    }

                    // Checked after row handling, so the line that turns on readSession is not
                    // itself parsed as a row.
                    if (line.contains("session") && line.contains("pid")) {
                        readSession = true;
                        final String[] infoKeys = line.split("\\s+");
                        // Takes the first header index that SessionKeyFilter accepts, or -1 if
                        // there is none.
                        sessionIndex = IntStream.range(0, infoKeys.length)
                                .filter(new SessionKeyFilter(infoKeys))
                                .findFirst().orElse(-1);

                        pidIndex = IntStream.range(0, infoKeys.length)
                                .filter(new PidKeyFilter(infoKeys))
                                .findFirst().orElse(-1);
                    }
                }
            }
            mReader.close();
            // Each session id seen in this dump goes to AudioEffectSessionConsumer together with
            // the collected app lists.
            sessionIdToAppsMap.keySet().stream().forEach(new AudioEffectSessionConsumer(context, sessionIdToAppsMap));

            // Sessions in sessionToDpMap that are missing from this dump count as ended. Example:
            // if the map holds 12 and 34 and the dump shows 34 and 56, only 12 lands here.
            final Set<Integer> sessionsToRemove = new HashSet<>(context.sessionToDpMap.keySet());
            sessionsToRemove.removeAll(sessionIdToAppsMap.keySet());

            for (int lastSessionId : sessionsToRemove) {
                synchronized (context.sessionToDpMap) {
                    final AudioSessionData data = context.sessionToDpMap.get(lastSessionId);
                    // An entry without an effect is dropped directly. An entry with an effect gets
                    // a close action through dispatchSessionAction, so the handler thread releases
                    // it.
                    if (data.getDp() == null) {
                        context.sessionToDpMap.remove(lastSessionId);
                    } else {
                        final String[] appNames = data.getPackageNames();
                        Log.d("GlobalEqService", "getDumpInfo remove " + String.join(",", appNames));
                        context.dispatchSessionAction(lastSessionId, ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, Arrays.asList(appNames));
                    }
                }
            }

            // Saved even when nothing changed. An exception caught below skips both the
            // stale-session pass and this save.
            context.saveDpMap();
        } catch (IOException | IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
        }

        Log.d("GlobalEqService", "getDumpInfo end");
    }

    // Maps process ids to package names from the activity dump
    private static void getPackageNameFromPID(final GlobalEqService context) {
        // From Android 10 on, sessions are resolved by uid, so this map is not built.
        if (isAndroidQ) {
            return;
        }

        final Process dumpProcess;
        try {
            dumpProcess = Runtime.getRuntime().exec("dumpsys activity");
            final BufferedReader mReader = new BufferedReader(new InputStreamReader(dumpProcess.getInputStream()));
            String line;
            while ((line = mReader.readLine()) != null) {
                // The pattern needs whitespace, digits, a colon, three word runs joined by any
                // single character, an optional ":suffix" and then "/". Group 2 is the pid and
                // group 4 the name. Example: "  x 1234:com.example.app:remote/u0" gives pid 1234
                // and "com.example.app". Names with more than three dotted segments do not match.
                if (line.matches("(.*\\s+)(\\d+)(:)(\\w+.\\w+.\\w+)((:\\w+)?/.*)")){
                    Log.d("GlobalEqService", "getPackageNameFromPID " + line);
                    final int pid = Integer.parseInt(line.replaceAll("(.*\\s+)(\\d+)(:)(\\w+.\\w+.\\w+)((:\\w+)?/.*)", "$2"));
                    final String packageName = line.replaceAll("(.*\\s+)(\\d+)(:)(\\w+.\\w+.\\w+)((:\\w+)?/.*)", "$4");
                    Log.d("GlobalEqService", "getPackageNameFromPID " + "pid " + pid + " packageName " + packageName);
                    pidToPackage.put(pid, packageName);
                }
            }
            mReader.close();
        } catch (IOException | IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
        }
    }

    /**
     * The effect may be null to record a session without processing it. A new entry replaces any
     * entry for the same id, and the whole map is saved while the lock is held.
     */
    public final void addSessionDp(int sessionId, String[] appNames, DynamicsProcessing dp) {
        Log.d("GlobalEqService", "addToDpMap sessionId " + sessionId + " dp " + dp);
        synchronized (this.sessionToDpMap) {
            final AudioSessionData data = new AudioSessionData(sessionId, appNames, dp);
            this.sessionToDpMap.put(sessionId, data);
            this.saveDpMap();
        }

        // Without activation the service stops after a trial period
        if (!activated && trialTimer == null) {
            trialTimer = new Timer();
            trialTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    stopSelf();
                    ViewUtil.showLongToast(GlobalEqService.this, getString(R.string.trial_end));
                }
            }, 30 * 1000);
        }
    }

    /**
     * The text is the "dsp on" string followed by the distinct labels that SessionFunction gives
     * for entries passing HasDspPredicate, joined with ", ". When there are none, the "none"
     * string follows instead. Two sessions that map to the same label appear once.
     */
    public final Notification buildNotification() {
        final StringBuilder builder = new StringBuilder(getString(R.string.dsp_on));
        synchronized (this.sessionToDpMap){
            String activeApps = this.sessionToDpMap.values().stream()
                    .filter(HasDspPredicate.INSTANCE)
                    .map(new SessionFunction(this, 0)).distinct()
                    .collect(Collectors.joining(", "));

            builder.append(activeApps);
            if (activeApps.isEmpty()) {
                builder.append(getString(R.string.none));
            }
        }

        final NotificationBuilder notificationBuilder = new NotificationBuilder(this, "MyChannelID");
        notificationBuilder.notification.icon = R.drawable.small_icon;
        notificationBuilder.setContentText(builder.toString());
        notificationBuilder.priority = 1;
        notificationBuilder.setContentIntent(null);
        notificationBuilder.setFlag(2);
        // Styling is delegated to the shared helper in MediaPlaybackService before the
        // notification is built.
        MediaPlaybackService.helper.styleNotification(this, notificationBuilder);
        return notificationBuilder.build();
    }

    /**
     * Only the entry's effect is released, and the entry stays in the map so the session id
     * remains known. An unknown id just triggers a save.
     */
    public final void releaseSessionDp(int sessionId) {
        synchronized (this.sessionToDpMap) {
            final AudioSessionData data = this.sessionToDpMap.get(sessionId);

            if (data != null) {
                data.releaseDp();
            }
            this.saveDpMap();
        }
    }

    /**
     * Unknown pids fall back to their decimal text, so 1234 becomes "1234". This gives a non-null
     * label that addPackageToSession accepts.
     */
    public final String getPackageNameForPid(final int pid) {
        if (pidToPackage.containsKey(pid)) {
            return pidToPackage.get(pid);
        } else {
            return "" + pid;
        }
    }

    /**
     * Effects are released if the object is collected without onDestroy running.
     */
    @Override
    public final void finalize() throws Throwable {
        releaseAllDp();
        super.finalize();
    }

    /**
     * The shell pipeline prints each line of the package dump that contains "userId=<uid>" as a
     * whole word, plus two lines after it. The first line matching pkg=Package{hex name} yields
     * the name, so "pkg=Package{1a2b com.example.player}" gives "com.example.player". It returns
     * null when nothing matches or when reading fails.
     */
    public final String getPackageNameForUid(int uid) {
        try {
            final String[] cmd = {"/bin/sh", "-c", "dumpsys package | grep -w -A 2 userId=" + uid};
            final Process process = Runtime.getRuntime().exec(cmd);
            final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Log.d(GlobalEqService.this.getClass().getSimpleName(), "getPackagesForUidByShell line " + line);
                final Pattern pkgPattern = Pattern.compile("pkg=Package\\{([a-f0-9]+) ([\\w.]+)\\}");
                final Matcher pkgMatcher = pkgPattern.matcher(line);

                if (pkgMatcher.find()) {
                    final String packageName = pkgMatcher.group(2);
                    Log.d(GlobalEqService.this.getClass().getSimpleName(), "getPackagesForUidByShell " + packageName);
                    reader.close();
                    process.destroy();
                    return packageName;
                }
            }

            reader.close();
        } catch (IOException | IndexOutOfBoundsException | NoSuchElementException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Drops null names, this app's own package, "audioserver" and any name containing
     * "android.uid". Duplicates are kept: a package seen twice for one session is listed twice.
     */
    public final void addPackageToSession(Map<Integer, List<String>> sessionIdToAppsMap, int sessionId, String packageName) {
        boolean isInvalidPackage = packageName == null || packageName.equals("com.evrarel.preciseq")
                || packageName.equals("audioserver") || packageName.contains("android.uid");

        if (!isInvalidPackage) {
            final List<String> packagesForSession;
            if (sessionIdToAppsMap.containsKey(sessionId)) {
                final List<String> currentPackages = sessionIdToAppsMap.get(sessionId);
                packagesForSession = currentPackages;
            } else {
                packagesForSession = new ArrayList<>();
            }

            packagesForSession.add(packageName);
            sessionIdToAppsMap.put(sessionId, packagesForSession);
        }
    }

    /**
     * A missing or unparsable preference, if the mapper returns null for it, yields an empty
     * HashMap, so callers never get null.
     */
    public static Map<String, Boolean> loadGlobalEqApps(final Context context) {
        final String appsString = AppHelper.getStringPref(context, "GLOBAL_EQ_APPS");
        Map<String, Boolean> appsMap= new JsonMapper().fromJson(appsString, new TypeCapture<Map<String, Boolean>>(){}.type);
        if (appsMap == null) {
            appsMap = new HashMap<>();
        }
        return appsMap;
    }

    /**
     * Updates the shared in-memory map first and then writes the whole map back as JSON. apply()
     * commits the write asynchronously.
     */
    public static void setGlobalEqApp(final Context context, final String packageName, final boolean applyGlobalEq) {
        if (globalEqApps == null) {
            globalEqApps = loadGlobalEqApps(context);
        }

        globalEqApps.put(packageName, applyGlobalEq);
        final JsonMapper mapper = new JsonMapper();
        final String globalEqAppData = mapper.toJson(globalEqApps);
        SharedPreferences globalEqAppsPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = globalEqAppsPref.edit();
        editor.putString("GLOBAL_EQ_APPS", globalEqAppData);
        editor.apply();
    }

    /**
     * A message is posted only when at least one of the session's apps has any entry in the map,
     * whether true or false. The bundle carries only the names that PackageMatchFilter(appsMap, 2)
     * keeps. Independently of that, each name passing SessionPredicate(appsMap, 1) goes to
     * ApplyDspNotifier.
     */
    public final void dispatchSessionAction(final int sessionId, final String action, final List<String> appNames) {
        if (globalEqApps == null) {
            globalEqApps = loadGlobalEqApps(this);
        }

        final Map<String, Boolean> appsMap = globalEqApps != null ? globalEqApps : new HashMap<>();
        if (appNames.stream().anyMatch(packageName -> appsMap.containsKey(packageName))) {
            final Message message = Message.obtain();
            message.what = EqHandler.DISPATCH_AUDIO_SESSION;
            final Bundle bundle = new Bundle();
            bundle.putInt("SESSION_ID", sessionId);
            bundle.putString("ACTION", action);
            bundle.putStringArray("APP_NAME", (String[]) appNames.stream()
                    .filter(new PackageMatchFilter(appsMap, 2))
                    .toArray(StringArrayFactory.INSTANCE));
            message.setData(bundle);
            // The handler thread does the actual open or close work, so callers on receiver or
            // executor threads do not touch effects themselves.
            this.handler.sendMessage(message);
        }

        appNames.stream().filter(new SessionPredicate(appsMap, 1))
                .forEach(new ApplyDspNotifier(this, sessionId));
    }

    public static boolean isRunning() {
        return instance != null;
    }

    /**
     * Keys are copied before the loop, and entries stay in the map. Only their effects are
     * released, and the map is then saved once.
     */
    public final void releaseAllDp() {
        Log.d(GlobalEqService.this.getClass().getSimpleName(), "releaseDynamicsProcessing");
        synchronized (this.sessionToDpMap) {
            final Set<Integer> sessions = new HashSet<>(sessionToDpMap.keySet());

            final Iterator<Integer> iterator = sessions.iterator();
            for (; iterator.hasNext(); ) {
                final int sessionId = iterator.next();
                final AudioSessionData data = sessionToDpMap.get(sessionId);

                if (data != null) {
                    data.releaseDp();
                }
            }
            this.saveDpMap();
        }
    }

    /**
     * Serializes every entry, session ids and package names included, into the "SESSION_ID"
     * preference that onCreate reads back.
     */
    public final void saveDpMap() {
        final JsonMapper mapper = new JsonMapper();
        final String sessionData = mapper.toJson(this.sessionToDpMap);
        Log.d(this.getClass().getSimpleName(), "saveDpMap " + sessionData);
        SharedPreferences sessionPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sessionPref.edit();
        editor.putString("SESSION_ID", sessionData);
        editor.apply();
    }

    public final void updateNotification() {
        // Uses the same id, 102, as startForeground, so it replaces the foreground notification
        // text.
        getSystemService(NotificationManager.class).notify(102, buildNotification());
    }

    @Override
    public void onCreate() {
        canDump = AppUtil.isEnhancedModeEnabled(this);
        Log.d("GlobalEqService", "canDump " + canDump);

        // The handler thread and the executor exist before the saved map is restored and before
        // the first messages are posted.
        HandlerThread handlerThread = new HandlerThread("AudioSessionThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        this.looper = handlerThread.getLooper();
        this.handler = new EqHandler(looper);
        executor = Executors.newSingleThreadScheduledExecutor();

        final String sessionString = AppHelper.getStringPref(this, "SESSION_ID");
        final JsonMapper mapper = new JsonMapper();
        // Restored from the last saved map. A missing or unreadable value starts the service with
        // an empty map.
        ConcurrentHashMap<Integer, AudioSessionData> map = mapper.fromJson(sessionString, new SessionMapTypeToken(this).type);
        if (map == null) {
            map = new ConcurrentHashMap<>();
        }

        this.sessionToDpMap = map;

        if (map != null && !map.isEmpty()) {
            final Set<Integer> sessions = new HashSet<>(map.keySet());
            // Saved sessions accepted by SessionPredicate(map, 0) go to SessionIdConsumer first.
            // The map is saved, and then every remaining key passes through SessionRestorer.
            sessions.stream().filter(new SessionPredicate(map, 0))
                    .forEach(new SessionIdConsumer(this, 2));
            saveDpMap();

            map.keySet().forEach(new SessionRestorer(this, map, 1));
        }

        // Builder arguments in order: variant 0, one channel, pre-EQ off with 3 bands, multiband
        // compressor off with 1 band, post-EQ on with one band per value from
        // ConvolverKernel.buildFrequencies(), and limiter off.
        final DynamicsProcessing.Config.Builder dpBuilder = new DynamicsProcessing.Config.Builder(0, 1,
                false, 3, false, 1,
                true, ConvolverKernel.buildFrequencies().length, false);

        // Asks for a 100 ms frame.
        dpBuilder.setPreferredFrameDuration(100);
        dpConfig = dpBuilder.build();
        Message message = new Message();
        message.what = EqHandler.UPDATE_EQ;
        // Queued first so the config's post-EQ bands hold the saved curve before the handler opens
        // later sessions with this config.
        this.handler.sendMessage(message);

        executor.execute(new EqStateUpdater(this));
        // Runs every 5 seconds after an initial 5 second delay, on the same thread as the one-off
        // EqStateUpdater.
        executor.scheduleAtFixedRate(new AudioActivityChecker(this),
                5000L, 5000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        // Receivers are registered lazily in onStartCommand, so each one is unregistered only if
        // it was created.
        if (this.eqReceiver != null) {
            this.unregisterReceiver(this.eqReceiver);
        }

        if (this.sessionReceiver != null) {
            this.unregisterReceiver(this.sessionReceiver);
        }

        if (this.dspReceiver != null) {
            this.unregisterReceiver(this.dspReceiver);
        }

        // quitSafely lets messages that are already due finish before the thread stops. Effects
        // are then released and the map saved.
        this.looper.quitSafely();
        this.executor.shutdownNow();
        this.releaseAllDp();
        instance = null;

        if (trialTimer != null) {
            trialTimer.cancel();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent == null) {
            activated = false;
        } else {
            // The extra is decrypted with the stored private key. Only a result equal to "true"
            // sets activated.
            String signedString = intent.getExtras().getString("activated");
            try {
                signedString = AppUtil.rsaDecrypt(signedString, PurchaseUtil.loadOrCreateKeyPair().privateKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("GlobalEqService", "activated " + signedString);
            activated = "true".equals(signedString);
        }

        // Any running trial is cancelled, so the next recorded session re-arms it according to the
        // new activation state.
        if (trialTimer != null) {
            trialTimer.cancel();
            trialTimer = null;
        }

        MediaPlaybackService.helper.initNotification(this);
        // Recreated on every start command. The channel has sound and vibration turned off.
        NotificationChannel channel = new NotificationChannel("new_app_channel", "New App Channel", NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setLightColor(Color.BLUE);
        channel.setDescription("New App Channel");
        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        // Id 102 is also the id updateNotification uses.
        this.startForeground(102, this.buildNotification());

        // The null checks keep repeated start commands from registering the same receiver twice.
        if (sessionReceiver == null) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
            intentFilter.addAction(ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
            this.sessionReceiver = new AudioSessionReceiver(this);
            this.registerReceiver(this.sessionReceiver, intentFilter);
        }

        if (eqReceiver == null) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.evrarel.preciseq.ACTION_UPDATE_EQ");
            this.eqReceiver = new EqUpdateReceiver(this);
            this.registerReceiver(this.eqReceiver, intentFilter);
        }

        if (dspReceiver == null) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.evrarel.preciseq.ACTION_APPLY_DSP");
            intentFilter.addAction("com.evrarel.preciseq.ACTION_IGNORE_DSP");
            this.dspReceiver = new DspActionReceiver(this);
            this.registerReceiver(this.dspReceiver, intentFilter);
        }

        GlobalEqService.instance = this;
        FirebaseLogger.startLogTimer(getApplication());

        // After the service is killed, the system restarts it with a null intent, which takes the
        // not-activated branch above.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on the HandlerThread's looper. Both cases re-post their work as a Runnable to this same
     * handler, so it runs after messages already queued.
     */
    public final class EqHandler extends Handler {
        public static final int DISPATCH_AUDIO_SESSION = 101;
        public static final int UPDATE_EQ = 102;

        public EqHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case DISPATCH_AUDIO_SESSION:
                    // Values are read out of the message before posting, because the Runnable
                    // captures them.
                    final int sessionId = message.getData().getInt("SESSION_ID");
                    final String action = message.getData().getString("ACTION");
                    final String[] appNames = message.getData().getStringArray("APP_NAME");
                    this.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("GlobalEqService", "handleAudioSession " + " sessionId " + sessionId + " action " + action);
                            // A session id of -1 is ignored.
                            if (sessionId != -1) {
                                if (globalEqApps == null) {
                                    globalEqApps = loadGlobalEqApps(GlobalEqService.this);
                                }

                                final Map<String, Boolean> appsMap = globalEqApps != null ? globalEqApps : new HashMap<>();
                                try {
                                    synchronized (sessionToDpMap) {
                                        if (ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION.equals(action)) {
                                            // True when any of the session's apps passes
                                            // AudioSessionFilter(appsMap, 2).
                                            final Boolean canApply = Arrays.stream(appNames).anyMatch(new AudioSessionFilter(appsMap, 2));
                                            if (canApply != null) {
                                                // A new effect is created only for an unknown
                                                // session, or for one whose entry reports
                                                // canSetNewDp.
                                                if (!sessionToDpMap.containsKey(sessionId) || sessionToDpMap.get(sessionId).canSetNewDp()) {
                                                    Log.d("GlobalEqService", "handleAudioSession sessionToDpMap.containsKey(sessionId) "
                                                            + sessionToDpMap.containsKey(sessionId));
                                                    if (sessionToDpMap.containsKey(sessionId)) {
                                                        Log.d("GlobalEqService", "handleAudioSession sessionToDpMap.get(sessionId).canSetNewDp() "
                                                                + sessionToDpMap.get(sessionId).canSetNewDp());
                                                    }

                                                    DynamicsProcessing dp = null;
                                                    if (canApply) {
                                                        Log.d("GlobalEqService", "handleAudioSession set dp " +
                                                                String.join(",", appNames));
                                                        try {
                                                            // Priority 0 on this session, using the shared
                                                            // config. setEnabled returns 0 on success. On any
                                                            // other result the effect is released and the throw
                                                            // sends control to the catch below.
                                                            dp = new DynamicsProcessing(0, sessionId, dpConfig);
                                                            final int setEnableResult = dp.setEnabled(true);
                                                            if (setEnableResult == 0) {
                                                                GlobalEqService.this.addSessionDp(sessionId, appNames, dp);
                                                                GlobalEqService.this.updateNotification();
                                                            } else {
                                                                dp.release();
                                                                throw new Exception("dp config fail");
                                                            }
                                                        } catch (Exception exception) {
                                                            // Any failure is recorded in Crashlytics, and the
                                                            // session is stored with a null effect, so it is
                                                            // known but not processed.
                                                            FirebaseCrashlytics.getInstance().recordException(exception);
                                                            GlobalEqService.this.addSessionDp(sessionId, appNames, null);
                                                        }
                                                    } else {
                                                        // No app in the session qualifies, so the session is
                                                        // recorded without an effect.
                                                        GlobalEqService.this.addSessionDp(sessionId, appNames, null);
                                                    }
                                                } else {
                                                    // The session's entry cannot take a new effect. If
                                                    // it holds one and no app qualifies any more, that
                                                    // effect is released.
                                                    if (sessionToDpMap.get(sessionId).getDp() != null && !canApply) {
                                                        GlobalEqService.this.releaseSessionDp(sessionId);
                                                        GlobalEqService.this.updateNotification();
                                                    }
                                                }
                                            }
                                        } else if (ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION.equals(action)) {
                                            // Closing releases the effect but keeps the entry.
                                            GlobalEqService.this.releaseSessionDp(sessionId);
                                            GlobalEqService.this.updateNotification();
                                        }
                                    }
                                } catch (RuntimeException e) {
                                    // Shows the start-failure toast for any RuntimeException
                                    // thrown inside the locked block.
                                    ViewUtil.showShortToast(GlobalEqService.this, getString(R.string.dynamics_processing_start_fail));
                                }
                            }
                        }
                    });
                    break;
                case UPDATE_EQ:
                    this.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("GlobalEqService", "updateEq");
                            final DynamicsProcessing.Channel channel = dpConfig.getChannelByChannelIndex(0);
                            final DynamicsProcessing.Eq eq = channel.getPostEq();
                            final String globalEqString = AppHelper.getStringPref(GlobalEqService.this, "global_eq_interval");
                            final JsonMapper mapper = new JsonMapper();
                            final float[] frequencies = mapper.fromJson(globalEqString,
                                    float[].class);
                            // A missing or unparsable curve leaves the config and every effect
                            // unchanged.
                            if (frequencies != null) {
                                // Band 0 is fixed at a 20 Hz cutoff with 0 dB gain. Band i, for i
                                // of 1 or more, takes its cutoff from buildFrequencies()[i] and
                                // its gain from stored value i-1. Example: band 3 uses the fourth
                                // frequency and the third stored gain.
                                eq.getBand(0).setCutoffFrequency(20);
                                eq.getBand(0).setGain(0);
                                for (int bandIndex = 1; bandIndex < ConvolverKernel.buildFrequencies().length; bandIndex++) {
                                    eq.getBand(bandIndex).setCutoffFrequency(ConvolverKernel.buildFrequencies()[bandIndex]);
                                    eq.getBand(bandIndex).setGain(frequencies[bandIndex - 1]);
                                }
                                synchronized (sessionToDpMap) {
                                    // The updated template is copied to every entry that holds an
                                    // effect. An IllegalStateException from an effect releases
                                    // only that session's effect.
                                    for (AudioSessionData data : sessionToDpMap.values()) {
                                        if (data == null) {
                                            continue;
                                        }

                                        final DynamicsProcessing dp = data.getDp();
                                        if (dp == null) {
                                            continue;
                                        }

                                        Log.d("GlobalEqService", "updateEq setting " + data.getAppNamesAsString(GlobalEqService.this));
                                        try {
                                            dp.setPostEqAllChannelsTo(eq);
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            GlobalEqService.this.releaseSessionDp(data.getSessionId());
                                        }
                                    }
                                }
                            }
                        }
                    });
                    break;
            }
        }

    }
}
