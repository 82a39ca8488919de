/*
 * Runs background audio playback. A media session receives transport controls, a single player
 * kept in the companion object plays one uri at a time, and a play queue decides what comes next.
 * Session callbacks go through playUri, loadUri and createExoPlayer; the player listener turns
 * player states into session states, the foreground notification, a wake lock and the one-second
 * auto-advance timers. Audio focus requests shift the music stream volume by the DSP boost and
 * record the indices needed to undo it, while media route callbacks track Bluetooth and speaker
 * output. The current uri, position and queue live in preferences so onCreate can reload them
 * paused, and onCreate must run before any callback because most members read mediaSession and the
 * live data with !!.
 */
package com.evrarel.preciseq

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.media.session.MediaButtonReceiver
import app.callbacks.AudioFocusListener
import app.callbacks.DspSettingsObserver
import app.callbacks.MainActivity
import app.download.AppHelper
import app.download.FirebaseLogger
import app.task.MediaMetadataTask
import com.evrarel.preciseq.fragment.PurchaseUtil
import com.evrarel.preciseq.model.DspSettings
import com.evrarel.preciseq.model.PlayQueue
import com.evrarel.preciseq.util.AppUtil
import com.evrarel.preciseq.util.ViewUtil
import settings.PlayModeSettings
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max

@SuppressLint("WrongConstant")
class MediaPlaybackService : c4.b_2(), LifecycleOwner {
    var handler: Handler? = null
    var dataSourceFactory: da.o_2? = null
    var extractorsFactory: a9.q_2? = null
    val mainScope = bh.b_2.a(ih.g0_2.b)
    /**
     * Null until onCreate builds it; the timers, session callbacks and notification code
     * dereference it with !!, so they must not run earlier.
     */
    @JvmField
    var mediaSession: MediaSessionCompat? = null
    /**
     * Setting value, even to the same object, notifies DspSettingsObserver; the code relies on
     * that with value = value and postValue(value) to make observers reread the settings. onCreate
     * replaces this instance before observing it.
     */
    @JvmField
    var dspSettingsLiveData = MutableLiveData<DspSettings>()
    @JvmField
    var volumeLiveData = MutableLiveData<Float>()

    /**
     * One builder is reused for every published state; each setState call overwrites the previous
     * state and position, and the actions stay fixed from here.
     */
    val playbackStateBuilder = PlaybackStateCompat.Builder()
        .setActions(823)
    lateinit var afChangeListener: AudioFocusListener
    var focusRequest: AudioFocusRequest? = null
    var playQueue: PlayQueue? = null
    var routeCallback: f4.h_2.a_2? = null
    /**
     * Kept current by updateRouteState and read by audioDeviceType; onCreate starts the service as
     * not Bluetooth and speaker.
     */
    var isBluetooth = false
    var isDeviceSpeaker = true
    /**
     * The requested play intent: onPlay and onPlayFromUri set it true, onPause and onStop set it
     * false, and createExoPlayer and onSeekTo hand it to player.r.
     */
    var playWhenReady = false
    /**
     * Created on the first playing state and then reused; the listener releases it whenever it
     * publishes any other state.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * The service is its own LifecycleOwner so dspSettingsLiveData can be observed with this.
     * onCreate moves it to STARTED before observing, and onDestroy moves it to DESTROYED, which
     * detaches the observer.
     */
    var lifecycleRegistry: LifecycleRegistry? = null
    val mediaRouter: f4.h_2 by lazy { f4.h_2.d(this) }
    /**
     * True only when the "resonance_switch" preference is on and the current DSP settings are not
     * bypass. Reading it has a side effect: the first read with the switch on and no trialTimer
     * decrypts the stored end timestamp with the key pair's private key and schedules a task that
     * turns the switch off at that time. For an end time 60000 ms ahead the delay is 60000; for a
     * past end time max clamps the delay to 0, so the task runs at once.
     */
    val isResonanceEnabled: Boolean
        get() {
            val trialEndTs =
                AppHelper.getBooleanPref(this, "resonance_switch", false)
            if (trialTimer == null && trialEndTs) {
                var ts: String
                try {
                    ts = AppUtil.rsaDecrypt(
                        AppHelper.getStringPref(
                            this,
                            "resonance_trial_end_ts"
                        ),
                        PurchaseUtil.loadOrCreateKeyPair().privateKey
                    )
                } catch (e: Exception) {
                    ud.d.a().c(e)
                    ts = ""
                }
                var longTs = 0L
                try {
                    // Any decrypted text that does not parse as a number leaves longTs at 0, so
                    // the delay becomes max(0 - now, 0) = 0 and the switch is turned off
                    // immediately.
                    longTs = ts.toLong()
                } catch (e: NumberFormatException) {
                }
                trialTimer = Timer()
                // A value of -1 schedules nothing, but trialTimer is still set, so later reads
                // never schedule again.
                if (longTs != -1L) trialTimer!!.schedule(object : TimerTask() {
                    override fun run() {
                        AppHelper.putBooleanPref(
                            this@MediaPlaybackService,
                            "resonance_switch", false
                        )
                        // A TimerTask runs on the timer's own thread, so postValue is used here;
                        // reposting the same settings makes observers reapply them with the switch
                        // now off.
                        dspSettingsLiveData.postValue(dspSettingsLiveData.value)
                        ViewUtil.showLongToast(
                            this@MediaPlaybackService,
                            getString(R.string.trial_end)
                        )
                        // Clearing the field lets a later read with the switch on schedule a fresh
                        // timer.
                        trialTimer = null
                    }
                }, max(longTs - System.currentTimeMillis(), 0L))
            }
            // dspSettingsLiveData.value!! throws while no settings are stored; onCreate stores
            // them from loadDspSettings.
            return !dspSettingsLiveData.value!!.isBypass(
                applicationContext
            ) && trialEndTs
        }
    var trialTimer: Timer? = null

    override fun b(
        parentId: String,
        result: c4.b_2.g_2<List<MediaBrowserCompat.MediaItem>>
    ) {
        result.c()
    }

    /**
     * Receives every transport control and custom action sent to the session. As an inner class it
     * works directly on the service's player, queue and playWhenReady.
     */
    inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() {
            Log.d("service", "onPlay")
            playWhenReady = true
            // Clearing the main handler removes any pending DelayedStopRunnable from scheduleStop,
            // so a paused service is not stopped five seconds after play is pressed.
            mainHandler().removeCallbacksAndMessages(null)
            // Nothing starts when focus is denied; a granted request has already adjusted the
            // stream volume inside requestAudioFocus.
            if (requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (player != null) {
                    if (!player!!.j()) {
                        player!!.r(true)
                    }
                } else {
                    // With no player, the player is rebuilt from the last stored uri and the
                    // stored position is passed to player.k. Because playWhenReady was just set
                    // true, createExoPlayer passes true to player.r.
                    Log.d("onPlay", "exoplayer is null")
                    val uri = Uri.parse(
                        AppHelper.getStringPref(
                            applicationContext,
                            "shared_preferences_uri"
                        )
                    )
                    createExoPlayer(uri)
                    player!!.k(
                        AppHelper.getLongPref(
                            applicationContext,
                            "shared_preferences_position"
                        )
                    )
                }
            }
        }

        override fun onPlayFromUri(uri: Uri, extras: Bundle) {
            playWhenReady = true
            mainHandler().removeCallbacksAndMessages(null)
            playUri(uri, extras)
        }

        /**
         * With no player the position is only stored, so the next rebuild in onPlay or onCreate
         * passes it to player.k. Both branches publish STATE_PAUSED at pos.
         */
        override fun onSeekTo(pos: Long) {
            if (player != null) {
                Log.d("ExoPlayer", "onSeekTo $pos")
                player!!.k(pos)
                player!!.r(playWhenReady)
            } else {
                AppHelper.putLongPref(
                    applicationContext,
                    "shared_preferences_position", pos
                )
            }
            mediaSession!!.setPlaybackState(
                playbackStateBuilder
                    .setState(PlaybackStateCompat.STATE_PAUSED, pos, 1.0f)
                    .build()
            )
        }

        override fun onPause() {
            playWhenReady = false
            pausePlayback()
        }

        /**
         * Does nothing without a player. Otherwise it keeps the notification visible, deactivates
         * the session and leaves stopping the service to the delayed stop posted by scheduleStop.
         */
        override fun onStop() {
            playWhenReady = false
            if (player != null) {
                if (player!!.j()) {
                    player!!.r(false)
                }
                scheduleStop()
                stopForeground(false)
                mediaSession!!.setActive(false)
            }
        }

        override fun onSkipToNext() {
            skipTrack(true)
        }

        override fun onSkipToPrevious() {
            skipTrack(false)
        }

        /**
         * Reads the current uri from the session metadata and moves by play mode: shuffle calls
         * playRandom with repeatAll true, repeat-all calls playNextSong, and the rest step with
         * playNeighbor in the requested direction. A NullPointerException from a missing session,
         * metadata or play mode is reported, and the skip is dropped.
         */
        fun skipTrack(next: Boolean) {
            try {
                val uri = Uri.parse(
                    mediaSession!!.getController().getMetadata().getBundle()
                        .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                )
                val playMode = PlayModeSettings.fromContext(this@MediaPlaybackService)
                if (playMode!!.shuffle) {
                    playRandom(this@MediaPlaybackService, uri.toString(), next, true)
                } else if (playMode.isRepeatAll) {
                    playNextSong(uri.toString())
                } else {
                    playNeighbor(this@MediaPlaybackService, uri.toString(), next)
                }
            } catch (e: NullPointerException) {
                ud.d.a().c(e)
            }
        }

        /**
         * Action names double as extras keys. Unknown actions fall through the when and are
         * ignored.
         */
        override fun onCustomAction(action: String, extras: Bundle) {
            when (action) {
                "set play mode" -> {
                    val playMode = PlayModeSettings.fromContext(this@MediaPlaybackService)
                    // Shuffle rebuilds the queue order with Randomize around the current uri; when
                    // the session has no metadata, Randomize gets null instead. The queue is sent
                    // back in either mode.
                    if (playMode!!.shuffle) {
                        try {
                            playQueue!!.Randomize("${mediaSession!!.getController()
                                    .getMetadata().getDescription().getMediaUri()}")
                        } catch (e: NullPointerException) {
                            ud.d.a().c(e)
                            playQueue!!.Randomize(null)
                        }
                    }
                    sendPlayQueue()
                }
                "set play queue" -> {
                    // Empty extras are a request for the current queue; otherwise the JSON under
                    // the same key replaces the queue.
                    if (extras.isEmpty) sendPlayQueue() else updatePlayQueue(extras)
                }
                "set dsp switch" -> if (extras.isEmpty) {
                    dspSettingsLiveData.value = dspSettingsLiveData.value
                } else {
                    val dspSettings = extras.getSerializable(
                        "set dsp switch"
                    ) as DspSettings?
                    dspSettings!!.setIsSpeaker(this@MediaPlaybackService, isDeviceSpeaker)
                    dspSettings.setUseLimiter(applicationContext, false)
                    if (AppHelper.getStringPref(
                            applicationContext,
                            "headphone_selection"
                        ).isEmpty()
                    ) {
                        Log.d("MediaPlayerService", "headphone_selection is empty")
                        dspSettings.setUseConvolver(false)
                    }
                    dspSettingsLiveData.value = dspSettings
                }
            }
        }
    }

    /**
     * Replaces the queue with JSON from extras while keeping playback on a track the new queue
     * still has. If a player exists and the stored current uri is missing from the new queue,
     * playback pauses and the old queue is walked forward from the current uri until it reaches an
     * item the new queue contains. Example: the old queue is A, B, C with B playing, and the new
     * queue is A, C; B's neighbour C is in the new queue, so C plays.
     */
    private fun updatePlayQueue(extras: Bundle?) {
        val newPlayQueue =
            PlayQueue.fromJson(extras!!.getString("set play queue"))
        Log.d("updatePlayQueue", "$newPlayQueue")
        var current = AppHelper.getStringPref(
            applicationContext,
            "shared_preferences_uri"
        )
        if (player != null && !newPlayQueue.containsKey(current)) {
            pausePlayback()
            while (!newPlayQueue.containsKey(current)) {
                var nextItem = playQueue!!.getNeighborSong(
                    current,
                    true
                )
                // A null from the old queue falls back to the new queue's first item, and a null
                // there ends the walk without playing a replacement.
                if (nextItem == null) nextItem = newPlayQueue[0]
                if (nextItem == null) break
                current = "${nextItem.description.mediaUri}"
            }
            if (newPlayQueue.containsKey(current)) {
                playUri(Uri.parse(current), null)
            }
        }
        playQueue = newPlayQueue
        // With no stored uri, the first queue item is loaded but left paused, so the player has a
        // source ready for onPlay.
        if (current.isEmpty() && playQueue!!.size() > 0) {
            val uri = playQueue!![0].description.mediaUri
            if (uri != null && uri.toString().isNotEmpty()) {
                playWhenReady = false
                loadUri(uri)
            }
        }
        // An empty queue clears the stored uri and position and cancels notification 101, the id
        // startForegroundNotification uses.
        if (newPlayQueue.size() == 0) {
            AppHelper.putStringPref(
                applicationContext,
                "shared_preferences_uri", null
            )
            AppHelper.putLongPref(
                applicationContext,
                "shared_preferences_position", 0
            )
            getSystemService(
                NotificationManager::class.java
            )!!.cancel(101)
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(baseContext)
        val editor = preferences.edit()
        // Stored under the key onCreate reads back, so the queue survives the service being
        // recreated.
        editor.putString(
            "set play queue",
            playQueue!!.toJson()
        )
        editor.apply()
        sendPlayQueue()
    }

    /**
     * Only uris that AppUtil.isUriValid accepts are loaded. The MediaMetadataTask runs on a new
     * single-thread executor while the player source is set up on the calling thread.
     */
    fun loadUri(uri: Uri) {
        if (AppUtil.isUriValid(this, uri)) {
            val pool = Executors.newSingleThreadExecutor()
            pool.execute(MediaMetadataTask(this, uri, 3))
            createExoPlayer(uri)
        }
    }

    /**
     * player lives in the companion object, so one player is built once and shared by every
     * service instance, and its listener is attached only at that creation. Each call then builds
     * a new source for uri from the reused data source and extractor factories, hands it to
     * player.o and applies playWhenReady through player.r.
     */
    fun createExoPlayer(uri: Uri) {
        Log.d("createExoPlayer", "$uri")
        if (player == null) {
                val newPlayer = u8.f0_2.a_2(
                    this,
                    u8.v_2(this@MediaPlaybackService, null)
                ).a()
                player = newPlayer
                val listener = object : u8.z_2.a_2 {
                    // At most one auto-advance timer is pending, because idle and ended states
                    // cancel the previous one before starting another. state starts at -1, so the
                    // first ready state with playWhenReady counts as a change.
                    private var timer: CountDownTimer? = null
                    private var state = -1

                    // player states: 1 idle, 2 buffering, 3 ready, 4 ended
                    override fun k(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        Log.d(
                            "onPlayerStateChanged",
                            "" + playbackState
                        )
                        when (playbackState) {
                            1 -> {
                                Log.d(
                                    "onPlayerStateChanged",
                                    "STATE_IDLE"
                                )
                                // Idle publishes STOPPED and clears instance, and after one second
                                // IdleSongTimer chooses the next track. stopForeground(false)
                                // drops foreground status but keeps the notification.
                                state = PlaybackStateCompat.STATE_STOPPED
                                instance = null
                                if (timer != null) timer!!.cancel()
                                timer = IdleSongTimer(this@MediaPlaybackService).start()
                                stopForeground(false)
                            }
                            2 -> {
                                Log.d(
                                    "onPlayerStateChanged",
                                    "STATE_BUFFERING"
                                )
                                // Buffering returns before the wake lock, the session state and
                                // the stored position are touched.
                                return
                            }
                            3 -> if (playWhenReady) {
                                // The guard keeps repeated ready reports from reposting the
                                // notification and restarting the log timer while already playing.
                                if (state != PlaybackStateCompat.STATE_PLAYING) {
                                    Log.d(
                                        "onPlayerStateChanged",
                                        "STATE_PLAYING"
                                    )
                                    state = PlaybackStateCompat.STATE_PLAYING
                                    startForegroundNotification(this@MediaPlaybackService)
                                    instance = this@MediaPlaybackService
                                    FirebaseLogger.startLogTimer(application)
                                }
                            } else {
                                Log.d(
                                    "onPlayerStateChanged",
                                    "STATE_PAUSED"
                                )
                                // Ready without playWhenReady is a pause: the notification is
                                // refreshed, then foreground status is dropped while the
                                // notification stays.
                                state = PlaybackStateCompat.STATE_PAUSED
                                startForegroundNotification(this@MediaPlaybackService)
                                stopForeground(false)
                                instance = null
                            }
                            4 -> {
                                Log.d(
                                    "onPlayerStateChanged",
                                    "STATE_ENDED"
                                )
                                // Ended follows the same path as idle but starts EndedSongTimer.
                                instance = null
                                Log.d(
                                    "onPlayerStateChanged",
                                    "STATE_IDLE"
                                )
                                state = PlaybackStateCompat.STATE_STOPPED
                                if (timer != null) timer!!.cancel()
                                timer = EndedSongTimer(this@MediaPlaybackService).start()
                                stopForeground(false)
                            }
                            else -> return
                        }
                        Log.d(
                            "onPlayerStateChanged",
                            "state == PlaybackStateCompat.STATE_PLAYING " + (state == PlaybackStateCompat.STATE_PLAYING)
                        )
                        // A partial wake lock keeps the CPU running while playing. Its timeout is
                        // player.n() minus player.i(), and any published state other than playing
                        // releases it.
                        if (state == PlaybackStateCompat.STATE_PLAYING) {
                            val powerManager =
                                getSystemService("power") as PowerManager
                            if (wakeLock == null) {
                                wakeLock = powerManager.newWakeLock(
                                    PowerManager.PARTIAL_WAKE_LOCK,
                                    "AudioPlayer::PlayingWakelock"
                                )
                            }
                            if (!wakeLock!!.isHeld) {
                                wakeLock!!.acquire(player!!.n() - player!!.i())
                            }
                        } else if (wakeLock != null && wakeLock!!.isHeld) {
                            wakeLock!!.release()
                        }
                        // player.i() is passed to setState as the position and is also stored, so
                        // onPlay and onCreate can seek back to it after the player is rebuilt.
                        mediaSession!!.setPlaybackState(
                            playbackStateBuilder
                                .setState(state, player!!.i(), 1f)
                                .build()
                        )
                        AppHelper.putLongPref(
                            applicationContext,
                            "shared_preferences_position", player!!.i()
                        )
                    }

                    override fun s(
                        trackGroups: r9.s_2,
                        trackSelections: ca.g_2
                    ) {
                        for (i in 0 until trackGroups.k) {
                            val group = trackGroups.l[i]
                            for (j in 0 until group.k) {
                                val metadata = group.l[j].q
                                if (metadata != null) {
                                    Log.d("exoplayer trackMetadata", metadata.toString())
                                }
                            }
                        }
                    }
                }
                newPlayer.u()
                newPlayer.c.l(listener)

            }
        // The data source and extractor factories are made once and reused for every later uri.
        if (dataSourceFactory == null) {
            dataSourceFactory = da.o_2(
                this,
                ea.w_2.p(this)
            )
        }
        if (extractorsFactory == null) {
            val factory = a9.q_2()
            synchronized(factory) {
                factory.a = true
            }
            extractorsFactory = factory
        }
        val audioSource = r9.l_2(
            uri, dataSourceFactory!!, extractorsFactory!!,
            y8.f_2.a, da.r_2(),
            1048576
        )
        player!!.o(audioSource)
        player!!.r(playWhenReady)
        player?.i()
    }

    /**
     * Collects queue entries whose uri AppUtil.isUriValid rejects and then removes them, so the
     * queue is not changed while it is being indexed. The pruned queue is then sent as the "set
     * play queue" session event. The pruning changes the in-memory queue but is not written to
     * preferences here.
     */
    fun sendPlayQueue() {
        val toDelete = arrayListOf<MediaBrowserCompat.MediaItem>()
            for (element in 0 until playQueue!!.size()) {
                if (!AppUtil.isUriValid(
                        this,
                        playQueue!![element].description
                            .mediaUri
                    )
                ) {
                    toDelete.add(playQueue!![element])
                }
            }
            playQueue!!.removeAll(toDelete)
        Log.d("sendBackPlayQueue", playQueue.toString())
        val send = Bundle()
        send.putString("set play queue", playQueue!!.toJson())
        mediaSession!!.sendSessionEvent("set play queue", send)
    }

    /**
     * Cancels everything pending on the main handler, then posts a stop after AUTO_STOP_DELAY
     * (5000 ms). mainHandler() has to run first because handler may still be null.
     */
    fun scheduleStop() {
        mainHandler().removeCallbacksAndMessages(null)
        handler!!.postDelayed(
            DelayedStopRunnable(this),
            MediaPlaybackService.AUTO_STOP_DELAY
        )
    }

    /**
     * Holds the service weakly so a queued stop does not keep it reachable, and stops it only if
     * it still exists.
     */
    class DelayedStopRunnable(service: MediaPlaybackService) : Runnable {
        private val serviceReference: WeakReference<MediaPlaybackService>
        override fun run() {
            val service = serviceReference.get()
            if (service != null) {
                service.stopSelf()
            }
        }

        init {
            serviceReference = WeakReference(service)
        }
    }

    // creates the main-thread handler on first use
    fun mainHandler(): Handler {
        if (handler == null) {
            handler = Handler(mainLooper)
        }
        return handler!!
    }

    /**
     * Requests media-use focus with a new AudioFocusListener, abandoning any earlier request
     * first. abandonAudioFocus calls restoreVolume(true), so the old volume adjustment is undone
     * before a new one is made. When focus is granted and auto volume is on, the stream index is
     * moved by volumeBoost. The AudioManager result is returned, and callers start playback only
     * on AUDIOFOCUS_REQUEST_GRANTED.
     */
    fun requestAudioFocus(): Int {
        Log.d("MediaPlaybackService", "setAudioFocus")
        val audioManager =
            getSystemService("audio") as AudioManager
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
        afChangeListener =
            AudioFocusListener(this)
        if (focusRequest != null) {
            mainHandler().removeCallbacksAndMessages(null)
            abandonAudioFocus()
        }
        mainHandler().removeCallbacksAndMessages(null)
        focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(afChangeListener)
            .setAudioAttributes(audioAttributes)
            .build()
        val result: Int = audioManager.requestAudioFocus(focusRequest!!)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && isAutoVolumeEnabled()) {
            try {
                // The ignore flag is one-shot. updateRouteState sets it when output changes during
                // playback, this request consumes it without touching the volume, and
                // restoreVolume skips its work while the flag is set.
                if (AppHelper.getBooleanPref(
                        applicationContext,
                        "shared_preferences_volume_ignore", false
                    )
                ) {
                    Log.d(
                        "setPlayVolume",
                        "shared_preferences_volume_ignore set false"
                    )
                    AppHelper.putBooleanPref(
                        applicationContext,
                        "shared_preferences_volume_ignore", false
                    )
                } else {
                    // audioDeviceType throws NullPointerException for the device speaker, and
                    // volumeBoost throws when volumeLiveData is empty. The catch below turns
                    // either case into no volume change.
                    val type = audioDeviceType
                    val audioManager1 = getSystemService("audio")
                            as? AudioManager ?: throw NullPointerException(
                        "null cannot be cast to non-null type android.media.AudioManager"
                    )
                    // Stream 3 is AudioManager.STREAM_MUSIC. The current index is saved so
                    // restoreVolume can return to it.
                    val savedCurrentVolume = audioManager1.getStreamVolume(3)
                    Log.d("setPlayVolume", "save previous $savedCurrentVolume")
                    AppHelper.putLongPref(
                        applicationContext,
                        "shared_preferences_volume_previous",
                        savedCurrentVolume.toLong()
                    )
                    val savedPlayVolume = AppHelper.getLongPref(
                        applicationContext,
                        "shared_preferences_volume_play"
                    )
                    // Picks the index whose dB level is closest to the current level minus the
                    // boost. Example: a current index at -20 dB and a boost of 6 give a target of
                    // -26, and the loop over 0..max keeps the index nearest -26. Strict < keeps
                    // the lower index on ties, and differences of 100 dB or more never win. A
                    // result of 0 leaves the volume as is.
                    val target = audioManager1.getStreamVolumeDb(
                        3,
                        savedCurrentVolume,
                        type
                    ) - volumeBoost
                    var volume = 0
                    var minimum = 100f
                    val iter = audioManager1.getStreamMaxVolume(3)
                    for (i in 0..iter) {
                        val diff =
                            abs(target - audioManager1.getStreamVolumeDb(3, i, type))
                        if (diff < minimum) {
                            minimum = diff
                            volume = i
                        }
                    }
                    val playVolume = volume.toLong()
                    Log.d("setPlayVolume", "set play $playVolume")
                    if (playVolume != 0L) audioManager1.setStreamVolume(
                        3,
                        playVolume.toInt(),
                        0
                    )
                }
            } catch (e: NullPointerException) {
                Log.d("setPlayVolume", "${e.message}") // a value read with !! throws with no message
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Looks up the platform integer "config_safe_media_volume_index" by name; when the resource is
     * absent, getIdentifier returns 0 and the step stays 0.
     */
    private val safeVolumeStep: Int
        get() {
            var safeVolumeStep = 0
            val resourceId = resources.getIdentifier(
                "config_safe_media_volume_index",
                "integer", "android"
            )
            if (resourceId != 0) {
                safeVolumeStep = resources.getInteger(resourceId)
            }
            Log.d("safeVolumeStep", "$safeVolumeStep")
            return safeVolumeStep
        }

    /**
     * Bluetooth is checked first. The speaker case throws instead of returning a type, and the
     * NullPointerException handlers in requestAudioFocus and restoreVolume catch it, so no volume
     * change is made for the speaker. Wired headphones cover the remaining case.
     */
    val audioDeviceType: Int
        get() {
            return if (isBluetooth) {
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
            } else if (isDeviceSpeaker) {
                throw NullPointerException(
                    "no support device found"
                )
            } else {
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            }
        }
    /**
     * Limiter state 2 means no boost. Any other state converts the volume amplitude in
     * volumeLiveData to dB with AppUtil.amplitudeToDb, which throws NullPointerException while
     * that live data is empty.
     */
    val volumeBoost: Float
        get() {
            return if (dspSettingsLiveData.value!!.getLimiterState(applicationContext)
                == 2
            ) 0f else AppUtil.amplitudeToDb(
                volumeLiveData.value!!
            )
        }

    /**
     * Order matters. The lifecycle must be STARTED before observing so the observer is active, the
     * session token may be set only once (a second set throws IllegalStateException), and the
     * notification channel must exist before any startForeground. Then DSP settings are loaded
     * from preferences, which notifies DspSettingsObserver. Next the route callback is registered,
     * the queue is restored from preferences with an empty queue as fallback, and the last uri is
     * reloaded.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d("MediaPlaybackService", "onCreate $this")
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry!!.currentState = Lifecycle.State.STARTED
        isBluetooth = false
        isDeviceSpeaker = true
        mediaSession = MediaSessionCompat(this, "MediaSessionCompatOnCreate").apply {
            setFlags(0)
            setPlaybackState(
                playbackStateBuilder
                    .build()
            )
            setCallback(SessionCallback())
        }
        val sessionToken = mediaSession!!.sessionToken
            ?: throw IllegalArgumentException("Session token may not be null")
        if (p != null) {
            throw IllegalStateException("The session token has already been set")
        }
        p = sessionToken
        // hand the token to the browser service implementation
        o.a(c4.c_2(k, sessionToken))
        val notificationMetadata: MediaDescriptionCompat.Builder = MediaDescriptionCompat.Builder()
        createNotificationChannel2(this)
        volumeLiveData = MutableLiveData()
        dspSettingsLiveData = MutableLiveData()
        dspSettingsLiveData.observe(
            this,
            DspSettingsObserver(
                this
            )
        )
        dspSettingsLiveData.value = loadDspSettings(this)
        routeCallback = object : f4.h_2.a_2() {
            override fun g(router: f4.h_2, info: f4.h_2.f_2) {
                Log.d("onRouteSelected", " $info")
                updateRouteState()
            }

            override fun h(router: f4.h_2, info: f4.h_2.f_2) {
                Log.d("onRouteUnselected", " $info")
                updateRouteState()
            }

            override fun d(router: f4.h_2, info: f4.h_2.f_2) {
                Log.d("onRouteAdded", " $info")
                updateRouteState()
            }

            override fun f(router: f4.h_2, info: f4.h_2.f_2) {
                Log.d("onRouteRemoved", " $info")
                f4.h_2.b()
                f4.h_2.d.e().m()
            }

            override fun e(router: f4.h_2, info: f4.h_2.f_2) {
                Log.d("onRouteChanged", " $info")
                updateRouteState()
            }

            override fun i(router: f4.h_2, info: f4.h_2.f_2) {
                Log.d("onRouteUnselected", " $info")
                updateRouteState()
            }

            // Derives output flags from the selected route. Output counts as Bluetooth when the
            // route is the same object as f4.h_2.d.m, and as the speaker when selectedRoute.d()
            // holds and its d text equals the platform string "default_audio_route_name". A change
            // updates the service fields and writes the speaker flag into the DSP settings, which
            // are then republished.
            fun updateRouteState() {

                val mediaRouter = mediaRouter
                val selectedRoute = mediaRouter.f()

                Log.d("mediaRouterCallback", "$selectedRoute")
                f4.h_2.b()
                val isBluetooth : Boolean = f4.h_2.d.m === selectedRoute
                val id =
                    Resources.getSystem().getIdentifier("default_audio_route_name", "string", "android")
                val isDevice: Boolean =
                    (selectedRoute.d() && (Resources.getSystem().getText(id) ==
                            selectedRoute.d))
                Log.d("mediaRouterCallback", "isBluetooth $isBluetooth")
                Log.d("mediaRouterCallback", "isDeviceSpeaker $isDevice")
                // dirtyState must be computed before the fields are overwritten below, or the
                // comparison would always find them equal. It is true only for a flag change while
                // player.j() holds.
                val dirtyState =
                    player != null && player!!.j() && (isBluetooth != this@MediaPlaybackService.isBluetooth || isDevice != this@MediaPlaybackService.isDeviceSpeaker)
                if (this@MediaPlaybackService.isBluetooth != isBluetooth || this@MediaPlaybackService.isDeviceSpeaker != isDevice) {
                    this@MediaPlaybackService.isBluetooth = isBluetooth
                    isDeviceSpeaker = isDevice
                    // Without stored DSP settings the method returns early, skipping both the
                    // republish and the pause.
                    val dspSettings = dspSettingsLiveData.value ?: return
                    dspSettings.setIsSpeaker(this@MediaPlaybackService, isDeviceSpeaker)
                    dspSettingsLiveData.value = dspSettings
                    Log.d(
                        "mediaRouterCallback",
                        "useDspLiveData " + dspSettingsLiveData.value
                    )
                    // A switch during playback pauses and sets the volume-ignore flag, so the next
                    // restoreVolume skips its work and the next requestAudioFocus leaves the
                    // volume alone once.
                    if (dirtyState && player!!.j()) {
                        AppHelper.putBooleanPref(
                            applicationContext, "shared_preferences_volume_ignore", true
                        )
                        Log.d("ignoreSavedVolumes", " ")
                        pausePlayback()
                    }
                }
            }
        }
        val mediaRouter = mediaRouter
        val builder = f4.g_2.a_2()
        builder.a("android.media.intent.category.LIVE_AUDIO")
        builder.a("android.media.intent.category.LIVE_VIDEO")
        // Registers the callback for the live audio and live video categories; onDestroy passes
        // the same callback to mediaRouter.h.
        mediaRouter.a(
            builder.c(),
            routeCallback!!,
            0
        )
        val safeVolumeStep = safeVolumeStep
        val pool = Executors.newSingleThreadExecutor()
        pool.execute(ServiceInitRunnable(this))
        if (playQueue == null) {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(baseContext)
            val localQueue =
                preferences.getString("set play queue", null)
            playQueue = PlayQueue.fromJson(localQueue)
            // When PlayQueue.fromJson returns null, the service starts with an empty queue.
            if (playQueue == null) playQueue =
                PlayQueue()
        }
        // restore the last played uri and its position, paused
        val uri = Uri.parse(
            AppHelper.getStringPref(
                applicationContext,
                "shared_preferences_uri"
            )
        )
        // loadUri skips invalid uris, so player can still be null here unless an earlier instance
        // built it; the null check allows for both. player.r(false) keeps the restored track
        // paused.
        if (uri.toString().isNotEmpty()) {
            loadUri(uri)
            if (player != null) {
                val getPosition =
                    AppHelper.getLongPref(
                        applicationContext,
                        "shared_preferences_position"
                    )
                player!!.k(getPosition)
                player!!.r(false)
            }
        }
    }

    /**
     * Restores the stream volume; with no player fromUser is false, so the saved previous index is
     * applied. The route callback is unregistered, and the lifecycle is set to DESTROYED after
     * super.onDestroy, which removes the live data observer. The shared player is left in place.
     */
    override fun onDestroy() {
        Log.d("MediaPlaybackService", "onDestroy")
        restoreVolume(player?.j() ?: false)
        mediaRouter.h(routeCallback!!)
        super.onDestroy()
        lifecycleRegistry!!.currentState = Lifecycle.State.DESTROYED
        instance = null
    }

    override fun a(clientPackageName: String): c4.b_2.a_2 {
        return c4.b_2.a_2("media_songs_id", null)
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.d("MediaPlaybackService", "onBind")
        return super.onBind(intent)
    }

    /**
     * With START_NOT_STICKY, the system does not recreate the service after its process is killed,
     * and the intent is not examined.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d("MediaPlaybackService", "onStartCommand")
        return START_NOT_STICKY
    }

    /**
     * Both preferences default to true, so auto volume is on until either one is switched off.
     */
    fun isAutoVolumeEnabled(): Boolean {
        return AppHelper.getBooleanPref(
            applicationContext,
            "auto_volume_switch", true
        ) && AppHelper.getBooleanPref(
            applicationContext,
            "increased_dynamic_range", true
        )
    }

    /**
     * Undoes the adjustment made in requestAudioFocus unless the volume-ignore flag is set; the
     * flag is left set here and is cleared only by requestAudioFocus. With fromUser, the current
     * index is saved as the play volume, and the index nearest the current dB plus volumeBoost is
     * applied: -26 dB with a boost of 6 targets -20. Without fromUser, the saved previous index is
     * applied. Index 0 is never set.
     */
    fun restoreVolume(fromUser: Boolean) {
        if (isAutoVolumeEnabled()) {
            try {
                if (AppHelper.getBooleanPref(
                        applicationContext,
                        "shared_preferences_volume_ignore", false
                    )
                ) {
                    Log.d(
                        "setPreviousVolume",
                        "shared_preferences_volume_ignore"
                    )
                } else {
                    val type = audioDeviceType
                    val am = getSystemService(
                        "audio"
                    ) as? AudioManager ?: throw NullPointerException(
                        "null cannot be cast to non-null type android.media.AudioManager"
                    )
                    var previous = AppHelper.getLongPref(
                        applicationContext,
                        "shared_preferences_volume_previous"
                    )
                    if (fromUser) {
                        Log.d(
                            "setPreviousVolume", "save play " + am.getStreamVolume(3)
                        )
                        AppHelper.putLongPref(
                            applicationContext,
                            "shared_preferences_volume_play",
                            am.getStreamVolume(3).toLong()
                        )
                        val target =
                            am.getStreamVolumeDb(3, am.getStreamVolume(3), type) + volumeBoost
                        var volume = 0
                        var minimum = 100f
                        val iter = am.getStreamMaxVolume(3)
                        for (i in 0..iter) {
                            val diff =
                                abs(am.getStreamVolumeDb(3, i, type) - target)
                            if (diff < minimum) {
                                minimum = diff
                                volume = i
                            }
                        }
                        previous = volume.toLong()
                    }
                    Log.d("setPreviousVolume", "set previous $previous")
                    if (previous != 0L) am.setStreamVolume(
                        3,
                        previous.toInt(),
                        0
                    )
                }
            } catch (e: NullPointerException) {
                Log.d("setPreviousVolume", "${e.message}")
                e.printStackTrace()
            }
        }

    }

    /**
     * Pauses through player.r(false), deactivates the session and schedules the service stop; it
     * does nothing without a player. Audio focus stays held.
     */
    fun pausePlayback() {
        val mAudioManager =
            getSystemService("audio") as AudioManager
        if (player != null) {
            player!!.r(false)
            player!!.i()
            scheduleStop()
            mediaSession!!.isActive = false
        }
    }

    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry!!
    }

    /**
     * Acts only when a request is held: it abandons the request, clears focusRequest and restores
     * the volume as a user change, which also saves the current index as the play volume.
     */
    fun abandonAudioFocus() {
        val mAudioManager =
            getSystemService("audio") as AudioManager
        if (focusRequest != null) {
            mAudioManager.abandonAudioFocusRequest(focusRequest!!)
            focusRequest = null
            restoreVolume(true)
        }
    }

    /**
     * Stores the uri before asking for focus, so onPlay and onCreate use it even if focus is
     * denied. The "ignore_audio_focus" extra skips the focus request. With focus, the uri is
     * loaded, and a true "play_pause" extra pauses it right away and clears playWhenReady, giving
     * a paused load. A null or empty uri is ignored.
     */
    fun playUri(uri: Uri?, bundle: Bundle?) {
        if (uri != null && uri.toString().isNotEmpty()) {
            AppHelper.putStringPref(
                applicationContext,
                "shared_preferences_uri", uri.toString()
            )
            var playAudio: Boolean = bundle != null && bundle.getBoolean("ignore_audio_focus")
            if (!playAudio) {
                playAudio = requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            }
            if (playAudio) {
                loadUri(uri)
                try {
                    if (bundle!!.getBoolean(
                            "play_pause"
                        )
                    ) {
                        player!!.r(false)
                        playWhenReady = false
                    }
                } catch (e: NullPointerException) {
                    // no bundle given
                }
            }
        }
    }

    /**
     * Plays the next neighbour of current, wrapping to item 0 when getNeighborSong returns null.
     * An IndexOutOfBoundsException raised while choosing the item is swallowed, and nothing plays.
     */
    fun playNextSong(current: String) {
        try {
            var nextItem = playQueue!!.getNeighborSong(current, true)
            if (nextItem == null) {
                Log.d("playNextSongRepeat", "nextItem is null")
                nextItem = playQueue!![0]
            }
            playUri(nextItem!!.description.mediaUri, null)
        } catch (e: IndexOutOfBoundsException) {

        }
    }

    companion object ServiceHelper {
        // Java code reaches this companion through these static fields.
        @JvmField
        val helper: ServiceHelper = this
        @JvmField
        val sharedHelper: ServiceHelper = this

        /**
         * Delay in milliseconds between scheduleStop and stopSelf.
         */
        private const val AUTO_STOP_DELAY = 5000L
        /**
         * Set only when the listener reports playing, and cleared on idle, pause, end and
         * onDestroy, so it is non-null only while a service is playing.
         */
        @JvmField
        var instance: MediaPlaybackService? = null
        /**
         * One player for the whole process, shared across service instances and read by
         * startForegroundNotification.
         */
        @JvmField
        var player: u8.f0_2? = null

        //used when user press 'skip to next' or 'skip to previous'
        @JvmStatic
        fun playNeighbor(context: MediaPlaybackService, current: String, next: Boolean) {
            // With no neighbour, nothing changes.
            val nextItem = context.playQueue!!.getNeighborSong(current, next)
            if (nextItem != null) {
                context.playUri(nextItem.description.mediaUri, null)
                Log.d("playnext", nextItem.toString())
            }
        }

        //when repeat one is in use we should play from the queue
        @JvmStatic
        fun playFromQueue(context: MediaPlaybackService, current: String) {
            // A uri still in the queue is replayed; one that was removed moves on through
            // playNextSong.
            if (context.playQueue!!.containsKey(current)) {
                context.playUri(Uri.parse(current), null)
            } else {
                context.playNextSong(current)
            }
        }

        @JvmStatic
        fun playRandom(
            context: MediaPlaybackService, current: String,
            up: Boolean, repeatAll: Boolean,
        ) {
            // A null from getRandomSong plays nothing.
            val nextItem = context.playQueue!!.getRandomSong(current, up, repeatAll)
            if (nextItem != null) {
                context.playUri(nextItem.description.mediaUri, null)
                Log.d("playrandom", nextItem.toString())
            }
        }

        /**
         * The channel id must match the one used in startForegroundNotification. The channel has
         * low importance, no sound and no vibration.
         */
        // GlobalEqService and DumpPermissionService post their notifications on the channel made
        // here, and GlobalEqService's notification opens the player like this service's does.
        fun initNotification(context: Context) = createNotificationChannel2(context)

        fun onPairingStarted(context: Context) = createNotificationChannel2(context)

        fun styleNotification(ctx: Context, builder: u2.j_2) = attachLaunchIntent(ctx, builder)

        /**
         * Creating a channel whose id already exists only updates its name and description in the
         * platform, so repeated calls keep the importance set the first time.
         */
        fun createNotificationChannel2(context: Context) {
            val channel =
                NotificationChannel("MyChannelID", "MyChannel", NotificationManager.IMPORTANCE_LOW)
            channel.setSound(null, null)
            channel.enableVibration(false)
            channel.lightColor = Color.BLUE
            channel.description = "This is my channel"
            context.getSystemService(
                NotificationManager::class.java
            )!!.createNotificationChannel(channel)
        }

        /**
         * Parses the JSON stored under "set dsp switch" with jm.b and falls back to new
         * DspSettings() when that yields null. The authorize-complete flag is reset to false on
         * every load.
         */
        fun loadDspSettings(context: Context?): DspSettings {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val jm = ff.j_2()
            var s =
                preferences.getString("set dsp switch", null)
            Log.d("getDspSettingsFromSharedPreferences", " $s")
            var dspSettings: DspSettings? = jm.b(
                s,
                DspSettings::class.java
            )
            if (dspSettings == null) {
                Log.d("getDspSettingsFromSharedPreferences", " dspSettings null isSpeaker")
                dspSettings = DspSettings()
            }
            Log.d("getDspSettingsFromSharedPreferences", " dspSettings $dspSettings")
            dspSettings.setIsAuthorizeComplete(false)
            return dspSettings
        }

        /**
         * Launcher intent for MainActivity; request code 0 with FLAG_UPDATE_CURRENT means every
         * call reuses and updates the same PendingIntent.
         */
        fun attachLaunchIntent(ctx: Context, builder: u2.j_2): u2.j_2 {
            val intent = Intent(ctx, MainActivity::class.java)
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            builder.g = PendingIntent.getActivity(
                ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE
            )
            return builder
        }

        @JvmStatic
        fun startForegroundNotification(context: MediaPlaybackService) {
            context.startForegroundService(Intent(context, MediaPlaybackService::class.java))
            context.mediaSession!!.isActive = true
            val mNotificationBuilder = u2.j_2(context,"MyChannelID")
            val mediaController = context.mediaSession!!.controller
            val mediaMetadata = mediaController.metadata
            // Any failure loading the cover, including null metadata through !!, falls back to
            // default_cover_small.
            @SuppressLint("UseCompatLoadingForDrawables") val bmp = try {
                MediaStore.Images.Media.getBitmap(context.contentResolver, mediaMetadata!!.description.iconUri)
            }catch (e: Exception){
                BitmapFactory.decodeResource(context.resources, R.drawable.default_cover_small)
            }
            if (mediaMetadata != null) {
                mNotificationBuilder.f(
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
                )
                mNotificationBuilder.e(
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
                )
                mNotificationBuilder.l = u2.j_2.d(
                    mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
                )
            } else {
                ud.d.a().b("createNotification mediaMetadata null")
                ud.d.a().c(Exception())
            }
            mNotificationBuilder.h = bmp
            mNotificationBuilder.g = mediaController.sessionActivity
            val intent1 = MediaButtonReceiver.buildMediaButtonPendingIntent(
                context.applicationContext,
                PlaybackStateCompat.ACTION_STOP
            )
            val notification = mNotificationBuilder.v
            // Dismissing the notification sends ACTION_STOP as a media button intent.
            notification.deleteIntent = intent1
            mNotificationBuilder.r = 1
            notification.icon = R.drawable.small_icon
            mNotificationBuilder.h(null)
            mNotificationBuilder.b(
                u2.h_2(
                    R.drawable.ic_baseline_skip_previous_24,
                    "Previous",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context.applicationContext,
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    )
                ))
            // player.j() decides whether the pause or the play action is added, and both send
            // ACTION_PLAY_PAUSE. player!! throws if no player exists.
            if (player!!.j())  mNotificationBuilder.b(
                u2.h_2(
                    R.drawable.ic_baseline_pause_24,
                    "pause",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context.applicationContext,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                )) else mNotificationBuilder.b(
                u2.h_2(
                    R.drawable.ic_baseline_play_arrow_24,
                    "play",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context.applicationContext,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                ))
            mNotificationBuilder.b(
                u2.h_2(
                    R.drawable.ic_baseline_skip_next_24,
                    "Next",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context.applicationContext,
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    )
                ))
            val style = d4.b_2()
            // Indices 0, 1 and 2 follow the order in which the previous, toggle and next actions
            // were added.
            style.b = intArrayOf(0, 1, 2)
            style.c = context.mediaSession!!.sessionToken
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context.applicationContext,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
            mNotificationBuilder.i(style)
            // Replaces the g set from sessionActivity above with the MainActivity launch intent.
            attachLaunchIntent(context, mNotificationBuilder)
            val notificationToShow = mNotificationBuilder.c()
            Log.d("myNotification", notificationToShow.toString())
            // Id 101 is also the id updatePlayQueue cancels when the queue becomes empty.
            context.startForeground(101, notificationToShow)
        }

    }

}
