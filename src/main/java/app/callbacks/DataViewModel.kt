/*
 * Holds the state of a music player's screens as LiveData: the media library lists, the current
 * track, queue and playback state, purchase state, DSP settings, and the headphone and EQ target
 * lists. Loading runs off the main thread on new single-thread executors, coroutines on the IO
 * dispatcher, a plain thread, or handler threads for waveform, preview and LTAS work, and reports
 * through postValue. Methods that use setValue must be called on the main thread. The context
 * field must be set before most calls, and several paths cast it to Activity, MainActivity or
 * LifecycleOwner. Playlist edits write MediaStore playlist members and then rebuild the playlists
 * list through refreshPlaylists.
 */
package app.callbacks

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Audio.Playlists
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.palette.graphics.Palette
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.download.AppHelper
import app.download.ConvolverKernel
import app.download.FirebaseLogger
import json.JsonMapper
import app.lists.AddToListConsumer
import app.media.MediaInfo
import http.HttpRequest
import app.player.AudioPlayer
import app.search.TextMatcher
import app.tasks.DspTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evrarel.preciseq.GlobalEqService
import com.evrarel.preciseq.MediaPlaybackService
import com.evrarel.preciseq.NewMainActivity
import com.evrarel.preciseq.R
import com.evrarel.preciseq.model.DspSettings
import com.evrarel.preciseq.model.EqTarget
import com.evrarel.preciseq.model.Headphone
import com.evrarel.preciseq.model.MyMediaDatabase
import com.evrarel.preciseq.model.PlayQueue
import com.evrarel.preciseq.util.AppUtil.getAlbumArtUri
import com.evrarel.preciseq.util.AppUtil.getAudioContentUri
import com.evrarel.preciseq.util.AppUtil.getDateModified
import com.evrarel.preciseq.util.AppUtil.getDisplayName
import com.evrarel.preciseq.util.AppUtil.getLocale
import com.evrarel.preciseq.util.AppUtil.getAudioUri as getMediaUri
import com.evrarel.preciseq.util.AppUtil.getPlaylistContentUri
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DataViewModel : ViewModel() {
    /**
     * Must be set before most methods run. Some paths cast it to Activity, MainActivity or
     * LifecycleOwner, and others branch on whether it is a NewMainActivity.
     */
    @JvmField var context: Context? = null
    @JvmField var albumTwoColumns: MutableLiveData<Boolean>? = null
    /**
     * Together with category, this holds the arguments of the last loadTracks call.
     * removeFromPlaylist reloads the track list with them when asked to.
     */
    @JvmField var selectedItem: MediaBrowserCompat.MediaItem? = null
    @JvmField var category: String? = null
    /**
     * Created lazily by getHeadphones, or by the headphone download callback. applyHeadphones
     * dereferences it with !!, so it must exist before that call.
     */
    private var headphones: MutableLiveData<Array<Headphone>?>? = null
    /**
     * Stays null until generateHeadphoneMediaItems first runs, so setSearchKeywordForHeadphone has
     * no effect before then.
     */
    private var headphoneList: FilteredMediaLiveData? = null
    private var eqTargetItems: MutableLiveData<List<MediaBrowserCompat.MediaItem>>? = null
    @JvmField var lastVolume = 0f
    /**
     * refreshPurchaseState combines this flag and purchasedByAlipay with OR, so either one alone
     * unlocks.
     */
    private var purchasedByGooglePlay = false
    private var purchasedByAlipay = false

    /**
     * Created on the first getPlaybackPosition call and shut down in onCleared.
     */
    private var positionExecutor: ScheduledExecutorService? = null
    /**
     * Together with mediaStoreGeneration, this is the last MediaStore state seen.
     * hasMediaStoreChanged compares against these values and then stores the new ones. Both start
     * null, so the first check reports a change.
     */
    private var mediaStoreVersion: String? = null
    private var mediaStoreGeneration: Long? = null
    /**
     * Must stay declared above mainFlag. Property initializers run in source order, so
     * getPurchased finds this field already null and creates the LiveData that mainFlag then
     * shares. If it were declared below, its own initializer would reset it to null afterwards.
     * refreshPurchaseState would then create a second object that mainFlag never sees.
     */
    private var purchased: MutableLiveData<Boolean?>? = null
    /** The purchase state as the Compose screen observes it. */
    @JvmField val mainFlag: LiveData<Boolean?> = getPurchased()
    /**
     * Loaded lazily by getDspSettings. applyDspSettings replaces its value on every apply.
     */
    private var dspSettings: MutableLiveData<DspSettings>? = null
    /**
     * Each handler thread is started on first use and quit in onCleared.
     */
    private var waveformThread: HandlerThread? = null
    private var waveformHandler: WaveformHandler? = null
    @JvmField var ltasThread: HandlerThread? = null
    @JvmField var ltasHandler: LtasHandler? = null
    private var scanThread: HandlerThread? = null
    private var scanHandler: PreviewHandler? = null
    /**
     * Shared by every FilteredMediaLiveData. Their setSearchKeyword reads this field to decide
     * whether to filter at all, so the field must be set before the lists are given the keyword.
     */
    var searchKeyword: String? = null
        @JvmName("putSearchKeyword") set
    val pendingPairs = androidx.lifecycle.s_2<List<og.j_2<MediaCategory, String, Int>>>()
    var busy = MutableLiveData(false)
    /**
     * Its fullList is the source for folder track lists in loadTracks and for getChildItems, so
     * both need the library loaded first.
     */
    @JvmField val songs = FilteredMediaLiveData()
    @JvmField val albums = FilteredMediaLiveData()
    @JvmField val artists = FilteredMediaLiveData()
    @JvmField val genres = FilteredMediaLiveData()
    @JvmField val playlists = FilteredMediaLiveData()
    /**
     * Receives the tracks of whatever loadTracks was last asked for. Playlist rows here carry the
     * member ids that removeFromPlaylist deletes by.
     */
    val currentTracks = FilteredMediaLiveData()
    @JvmField val folders = FilteredMediaLiveData()
    val years = FilteredMediaLiveData()
    val composers = FilteredMediaLiveData()
    val pagedItems = Array<MutableLiveData<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>>>(
        2,
    ) { MutableLiveData() }
    /**
     * One LiveData for each MediaCategory value, built once when the view model is created.
     */
    private val dataMaps =
        buildMap {
            MediaCategory.values().forEach {
                put(it, MutableLiveData<List<MediaBrowserCompat.MediaItem>>())
            }
        }
    /**
     * Read by getCurrentPosition, appendItemsToQueue and addToQueue. Changes reach the player only
     * through MainActivity.sendPlayQueue.
     */
    @JvmField var playQueue = MutableLiveData<PlayQueue>()
    var waveform = MutableLiveData<List<Float>>()
    @JvmField var currentMetadata = MutableLiveData<MediaMetadataCompat>()
    @JvmField var playbackState = MutableLiveData<PlaybackStateCompat>()
    /**
     * Derived from the album art palette in updateMetadata.
     */
    @JvmField var accentColor = MutableLiveData<Int>()
    @JvmField var spectrumData = MutableLiveData<List<FloatArray>>()
    /**
     * Rebuilt from the global EQ app list on each getEqToggles call.
     */
    private var eqTargetList = MutableLiveData<List<MediaBrowserCompat.MediaItem>>()
    /**
     * Stays null until the first updateEqEnabled or getEqEnabled call.
     */
    private var eqEnabled = MutableLiveData<Boolean?>(null)
    /**
     * Fed by the polling scheduler that getPlaybackPosition starts.
     */
    private var playbackPosition = MutableLiveData<Long>()
    var palette = MutableLiveData<Palette?>(null)
    var lyrics = MutableLiveData<String?>(null)
    /**
     * clearRefreshTrigger resets it to null.
     */
    @JvmField var refreshTrigger = MutableLiveData<List<MediaBrowserCompat.MediaItem>>()
    /**
     * The first element of each entry is a category. searchCategories skips categories already
     * present here, and both searches pass the list to findMediaInfos.
     */
    @JvmField val categoryFilters = androidx.lifecycle.s_2<List<og.f_2<MediaCategory, MediaInfo>>>()
    val categorySearchResults = androidx.lifecycle.s_2<List<og.f_2<MediaCategory, MediaInfo>>>()
    @JvmField val searchTracks = MutableLiveData<List<MediaInfo>>()
    /**
     * Flipped by toggleExpanded, which applyDspSettings calls on every apply.
     */
    val expanded = MutableLiveData(false)

    /**
     * Asks the queue for the index of the current track's media URI, together with the sign-in
     * state. Returns -1 when no queue or no metadata has been set, because the !! then throws the
     * NullPointerException caught below.
     */
    fun getCurrentPosition(): Int {
        return try {
            playQueue.value!!
                .getPosition(
                    currentMetadata.value!!.description.mediaUri.toString(),
                    AppHelper.isSignedIn(context),
                )
        } catch (_: NullPointerException) {
            -1
        }
    }

    /**
     * Null when no metadata has been set yet.
     */
    fun getCurrentMediaUri(): String? {
        return try {
            currentMetadata.value!!.description.mediaUri.toString()
        } catch (_: NullPointerException) {
            null
        }
    }

    /**
     * On the first call, starts a single-thread scheduler that asks the media controller for its
     * position every 16 ms (about 60 times a second) and posts it. Later calls return the same
     * LiveData without starting a second scheduler. A poll that runs before a controller is
     * available throws NullPointerException, and that tick is dropped.
     */
    fun getPlaybackPosition(): MutableLiveData<Long> {
        if (positionExecutor == null) {
            positionExecutor = Executors.newSingleThreadScheduledExecutor()
            positionExecutor?.scheduleAtFixedRate({
                try {
                    playbackPosition.postValue(
                        MediaControllerCompat.getMediaController((context as Activity?)!!).playbackState.position,
                    )
                } catch (_: NullPointerException) {
                }
            }, 0, 16, TimeUnit.MILLISECONDS)
        }
        return playbackPosition
    }

    /**
     * Creates the LiveData only once, with null meaning the purchase state is not known yet. This
     * way mainFlag and every later caller share one object.
     */
    fun getPurchased(): LiveData<Boolean?> {
        if (purchased == null) {
            purchased = MutableLiveData(null)
        }
        return purchased!!
    }

    /**
     * A null keyword launches nothing and returns the LiveData unchanged. Otherwise, on the IO
     * dispatcher, it keeps the database rows allowed by categoryFilters whose title contains the
     * keyword, ignoring case. Those rows replace the track results.
     */
    fun searchTracks(keyword: String?): LiveData<List<MediaInfo>> {
        keyword?.let {
            GlobalScope.launch(Dispatchers.IO) {
                val results = mutableListOf<MediaInfo>()
                results.addAll(
                    MyMediaDatabase
                        .getInstance(context!!)
                        .findMediaInfos(categoryFilters.value)
                        .filter { it.title.contains(keyword, ignoreCase = true) },
                )
                searchTracks.postValue(results)
                // After each track search, observers of the category results receive null.
                categorySearchResults.postValue(null)
            }
        }
        return searchTracks
    }

    /**
     * Returns the index of the selected headphone in the headphone rows, which also include brand
     * headers and favorite rows. The first row with a matching media id wins, which for a favorite
     * is its row in the favorites section. Returns 0 when nothing matches. It also returns 0 when
     * no selection, list or headphone is loaded, because the resulting NullPointerException is
     * caught.
     */
    fun findSelectedHeadphoneIndex(): Int {
        try {
            val headphoneId = AppHelper.getStringPref(context, "headphone_selection")
            val selectedHeadphone = findHeadphoneById(headphoneId)
            getHeadphoneMediaItems().value!!.forEachIndexed { index, mediaItem ->
                if (mediaItem.mediaId == selectedHeadphone!!.id) {
                    return index
                }
            }
        } catch (_: NullPointerException) {
        }
        return 0
    }

    /** The row of the selected EQ target in the list of targets of the headphone type; 0 when none matches. */
    fun findSelectedEqTargetIndex(): Int {
        val selected = EqTarget.getSelectedEqTarget(context, AppHelper.getHeadphoneType(context))
        val index = getEqTargetMediaItems().value?.indexOfFirst { it.mediaId == selected?.id } ?: -1
        return if (index < 0) 0 else index
    }

    fun getDspSettings(): MutableLiveData<DspSettings> {
        if (dspSettings == null) {
            dspSettings = MutableLiveData(MediaPlaybackService.loadDspSettings(context)) // also off the main thread (refreshPurchaseState)
        }
        return dspSettings!!
    }

    /**
     * A null uri returns the current waveform without queueing any work. Otherwise the file's date
     * modified is read and sent with the request.
     */
    fun getWaveform(
        context: Context,
        uri: Uri?,
    ): MutableLiveData<List<Float>> {
        return if (uri == null) {
            waveform
        } else {
            requestWaveform(
                context,
                uri,
                getDateModified(context, uri),
            )
        }
    }

    /**
     * Starts the "WaveformGenerator" thread on first use, and its handler keeps the context of
     * that first call. Each request is a message with what 1 and the keys "uri" and "date
     * modified", the keys that WaveformHandler reads.
     */
    fun requestWaveform(
        context: Context,
        uri: Uri,
        dateModified: Long,
    ): MutableLiveData<List<Float>> {
        if (waveformThread == null) {
            waveformThread = HandlerThread("WaveformGenerator")
            waveformThread!!.start()
            waveformHandler = WaveformHandler(waveformThread!!.looper, context)
        }
        val message = Message.obtain()
        message.what = 1
        val bundle =
            Bundle().apply {
                putString(
                    "uri",
                    uri.toString(),
                )
                putLong(
                    "date modified",
                    dateModified,
                )
            }
        message.data = bundle
        waveformHandler!!.sendMessage(message)
        // Removes every observer this context had on waveform, so callers observe the returned
        // LiveData after this call. The context must be a LifecycleOwner, or the cast throws.
        waveform.removeObservers(context as LifecycleOwner)
        return waveform
    }

    /**
     * parseCategory turns these keys back into categories, except "ALBUMNAME", for which it
     * returns null.
     */
    fun getCategoryKey(
        mediaCategory: MediaCategory,
        isAlbum: Boolean,
    ): String {
        return when (mediaCategory) {
            MediaCategory.Genre -> "GENRE"
            MediaCategory.Album -> if (isAlbum) "ALBUMNAME" else "ALBUM"
            MediaCategory.Artist -> "ARTIST"
            MediaCategory.Year -> "YEAR"
            MediaCategory.Composer -> "COMPOSER"
            MediaCategory.Song -> "SONG"
            MediaCategory.Folder -> "FOLDER"
        }
    }

    /**
     * Always posts the current track's stored lyric, or null, to lyrics. Only when no lyric is
     * stored and a WebView is given does it also set up the page lookup. The page's scripts get
     * the bridge as "HttpClientKt", and once the page has loaded, f(title, artist) runs and its
     * result goes to LyricResultCallback with the song id. updateMetadata passes null, so that
     * path only refreshes the stored lyric.
     */
    fun loadLyrics(webView: WebView?) {
        // The media id is parsed as a number. With no metadata the id is null, and the database
        // lookup is skipped.
        val songId =
            currentMetadata.value?.description?.mediaId
                ?.toLong()
        val lyric = songId?.let { MyMediaDatabase.getInstance(context!!).getMediaInfo(context, it).lyric }
        if (lyric == null && webView != null) {
            // A fresh bridge is registered for each lookup, so its aborting flag starts false
            // every time.
            webView.addJavascriptInterface(LyricJsBridge(), "HttpClientKt")
            webView.webViewClient =
                object : WebViewClient() {
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        val title =
                            currentMetadata.value?.getString(
                                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                            ).toString()
                        val artist =
                            currentMetadata.value?.getString(
                                MediaMetadataCompat.METADATA_KEY_ARTIST,
                            ).toString()
                        // Title and artist are quoted as JavaScript string literals.
                        val script = "f(${JSONObject.quote(title)},${JSONObject.quote(artist)});"
                        Log.d("lyric", script)
                        webView.evaluateJavascript(
                            script,
                            LyricResultCallback(songId, this@DataViewModel),
                        )
                    }
                }
            // JavaScript is enabled before the page is loaded below, so the page scripts and the
            // onPageFinished call can run.
            webView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            // The page consists only of script tags. One script comes from a server named by a
            // system property, with the first of MainActivity.baseUrls as the fallback.
            webView.loadData(
                """
                                    <html>
                                    <!-- <script type="text/javascript" src="https://lyric-scripts.example/sources/plus.js"></script>-->
                                    <script type="text/javascript" src="https://lyric-scripts.example/sources/netease%200.0.2.js"></script>
                                    <script type="text/javascript" src="${System.getProperty("preciseq.server", MainActivity.baseUrls[0])}/js239ccb98/lyric.js"></script>
                                    <head>
                                        <meta charset="utf-8"/>
                                        <title>Android与Js交互</title>
                                    </head>

                                    </html>
                                """.trimIndent(),
                "text/html",
                null,
            )
        }
        lyrics.postValue(lyric)
    }

    fun parseCategory(
        category: String?,
    ): DataViewModel.MediaCategory? {
        return when (category) {
            "GENRE" -> MediaCategory.Genre
            "YEAR" -> MediaCategory.Year
            "ALBUM" -> MediaCategory.Album
            "COMPOSER" -> MediaCategory.Composer
            "ARTIST" -> MediaCategory.Artist
            "SONG" -> MediaCategory.Song
            "FOLDER" -> MediaCategory.Folder
            else -> null
        }
    }

    class PlaylistCreationException : Throwable()

    /**
     * Deletes the member row whose _id equals id; this is the member id that loadTracks stores as
     * PLAYLIST_MEMBER_ID, not the audio id. Any exception goes to the crash reporter, and the
     * method continues. With reloadPlaylist, the playlists list is rebuilt and the last loadTracks
     * request runs again with its stored item and category.
     */
    fun removeFromPlaylist(
        playlistId: Long,
        id: Int,
        reloadPlaylist: Boolean,
    ) {
        val contentResolver = context!!.contentResolver
        try {
            Log.d(
                "removeFromPlaylist",
                "tracks deleted=${contentResolver.delete(
                    Playlists.Members.getContentUri(MediaStore.VOLUME_EXTERNAL, playlistId),
                    "_id=?",
                    arrayOf(id.toString()),
                )}",
            )
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        if (reloadPlaylist) {
            refreshPlaylists()
            loadTracks(context, selectedItem, category)
        }
    }

    /**
     * Builds a brand-new queue. add returns an index, and the next item is offered the index one
     * past it, so the items are placed in their iteration order. The queue reaches the player only
     * through MainActivity.sendPlayQueue, so context must be a MainActivity.
     */
    fun submitQueue(playlistItems: Iterable<MediaBrowserCompat.MediaItem>) {
        val playQueue = PlayQueue()
        var position = 0
        playlistItems.forEach {
            position =
                playQueue.add(
                    it,
                    position,
                    getCurrentMediaUri(),
                ) + 1
        }
        (context as MainActivity).sendPlayQueue(playQueue)
    }

    /**
     * Rewrites a playlist in three steps. It reads every member _ID, deletes each one, then bulk
     * inserts the new list with PLAY_ORDER counting from 1. Three items get play orders 1, 2 and
     * 3. Only SecurityException is caught here.
     */
    fun replacePlaylistMembers(
        context: Context,
        playlistId: Long,
        playList: List<MediaBrowserCompat.MediaItem>,
    ) {
        try {
            val uri =
                Playlists.Members.getContentUri(
                    MediaStore.VOLUME_EXTERNAL,
                    playlistId,
                )
            val values =
                Array(
                    playList.size,
                ) {
                    ContentValues().apply {
                        put(
                            Playlists.Members.PLAY_ORDER,
                            (it + 1).toLong(),
                        )
                        put(
                            Playlists.Members.AUDIO_ID,
                            Integer.parseInt(
                                playList[it].mediaId!!,
                            ),
                        )
                    }
                }
            val contentResolver = context.contentResolver
            val projection = arrayOf(Playlists.Members._ID)
            val cursor =
                contentResolver
                    .query(
                        uri,
                        projection,
                        null,
                        null,
                        null,
                        null,
                    )
            // The member ids are collected and the cursor closed before any row is deleted.
            val ids = mutableListOf<Int>()
            cursor?.let {
                while (it.moveToNext()) {
                    val id =
                        it.getInt(
                            it.getColumnIndexOrThrow(
                                Playlists.Members._ID,
                            ),
                        )
                    ids.add(id)
                }
                it.close()
            }
            for (i in ids.indices.reversed()) {
                // Each delete passes false, so the playlists list is rebuilt only once, after the
                // insert.
                removeFromPlaylist(
                    playlistId,
                    ids[i],
                    false,
                )
            }
            contentResolver.bulkInsert(uri, values)
            refreshPlaylists()
        } catch (e: SecurityException) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Searches every category except Song and Folder. A null keyword posts nothing, and a blank
     * keyword posts an empty list. Each result pairs a category with the first database row whose
     * value in that category matches.
     */
    fun searchCategories(keyword: String?): LiveData<List<og.f_2<MediaCategory, MediaInfo>>> {
        keyword?.let { categoryKeyword ->
            val searchResults = mutableListOf<og.f_2<MediaCategory, MediaInfo>>()
            if (categoryKeyword.isNotBlank()) {
                MediaCategory.values()
                    .filter {
                        it != MediaCategory.Song && it != MediaCategory.Folder
                    }.forEach { category ->
                        val matches =
                            MyMediaDatabase
                                .getInstance(context!!)
                                .findMediaInfos(categoryFilters.value)
                                .filter {
                                    // A category already used as a filter is excluded. The
                                    // remaining rows must contain the keyword in that category's
                                    // property, ignoring case.
                                    !(
                                        !categoryFilters.value.isNullOrEmpty() &&
                                            categoryFilters.value!!.any { it.first == category }
                                    ) &&
                                        it.getProperty(category).contains(
                                            categoryKeyword,
                                            ignoreCase = true,
                                        )
                                }.distinctBy {
                                    // Keeps one row per distinct property value, so ten tracks
                                    // sharing a matching album value give one album result.
                                    it.getProperty(category)
                                }
                        searchResults.addAll(
                            matches.map { matchingMediaItem ->
                                og.f_2(category, matchingMediaItem)
                            },
                        )
                    }
            }
            categorySearchResults.postValue(searchResults)
        }
        return categorySearchResults
    }

    /**
     * Stores the offset, then pushes the current settings through applyDspSettings again. That
     * saves them once more and starts a new DspTask.
     */
    fun setLimiterOffsetDb(limiterOffsetDb: Int) {
        AppHelper.putIntPref(context, "limiter_offset_db", limiterOffsetDb)
        getDspSettings().value?.let { applyDspSettings(it) }
    }

    /**
     * Null states are ignored. Uses setValue, so it must be called on the main thread.
     */
    fun setPlaybackState(state: PlaybackStateCompat?) {
        state?.let {
            playbackState.value = it
            Log.d("vm", "setPlaybackState ${playbackState.value!!.state}")
        }
    }

    /**
     * Null metadata is ignored. Uses setValue, so it must be called on the main thread. The album
     * art is loaded as a bitmap with the small default cover as its thumbnail. When it arrives,
     * its palette is posted and an accent color is derived.
     */
    fun updateMetadata(metadata: MediaMetadataCompat?) {
        metadata ?: return
        currentMetadata.value = metadata
        Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
        val artUri =
            try {
                // When the metadata has no art URI, Uri.parse throws on null and the art URI
                // becomes null.
                Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
            } catch (_: NullPointerException) {
                null
            }
        val requestManager = Glide.with(context!!)
        requestManager
            .asBitmap()
            .load(artUri)
            .thumbnail(requestManager.asBitmap().load(R.drawable.default_cover_small))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // The accent color comes from the vibrant swatch, else the muted one, else
                        // the dominant one. When none exists, accentColor keeps its old value.
                        val generatedPalette =
                            Palette.Builder(
                                resource,
                            ).generate().apply {
                                palette.postValue(this)
                            }
                        (
                            generatedPalette.vibrantSwatch
                                ?: generatedPalette.mutedSwatch
                                ?: generatedPalette.dominantSwatch
                        )?.let { swatch ->
                            val colorHsl =
                                swatch.hsl.apply {
                                    // Lightness l becomes 0.75·l + 0.25, and saturation s becomes
                                    // s/2 + 0.5. This keeps the accent between 0.25 and 1 in
                                    // lightness and between 0.5 and 1 in saturation. For example,
                                    // l = 0.4 gives 0.55 and s = 0.6 gives 0.8.
                                    this[2] = (this[2] * 3).div(4) + .25F
                                    this[1] = this[1] / 2 + 0.5F
                                }
                            accentColor.value = ColorUtils.HSLToColor(colorHsl)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                },
            )
        // Called without a WebView, so it only posts the new track's stored lyric.
        loadLyrics(null)
    }

    /**
     * Creates the purchased LiveData if it is missing. In a NewMainActivity with neither purchase
     * flag set, it turns off the "peq_button" preference and re-applies the current settings. It
     * then posts the combined flag and hands the current DSP settings to MainActivity. When
     * context is not a MainActivity, the ClassCastException is only printed.
     */
    fun refreshPurchaseState() {
        if (purchased == null) {
            purchased = MutableLiveData<Boolean?>()
        }
        val context = this.context
        if (context is NewMainActivity && !purchasedByGooglePlay && !purchasedByAlipay) {
            AppHelper.putBooleanPref(context, "peq_button", false)
            getDspSettings().value?.let { applyDspSettings(it) }
        }
        purchased!!.postValue(purchasedByGooglePlay || purchasedByAlipay)
        Log.d("purchase", "isPurchasedByGooglePlay $purchasedByGooglePlay isPurchasedByAlipay $purchasedByAlipay")
        try {
            (this.context as MainActivity).applyDspSettings(getDspSettings().value)
        } catch (e: IllegalStateException) {
            CrashReporter.getInstance().recordException(e)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    /** A key activated by the activation server unlocks as an Alipay purchase does. */
    fun setActivated(activated: Boolean) = setAlipayPurchased(activated)

    /**
     * Records the flag, then recomputes the purchase state.
     */
    fun setAlipayPurchased(isPurchasedByAlipay: Boolean) {
        this.purchasedByAlipay = isPurchasedByAlipay
        refreshPurchaseState()
    }

    /**
     * Marks the DSP settings as authorization complete before recomputing the purchase state. The
     * settings value must already be loaded, or the !! throws.
     */
    fun setGooglePlayPurchased(isPurchasedByGooglePlay: Boolean) {
        this.purchasedByGooglePlay = isPurchasedByGooglePlay
        getDspSettings().value!!.setIsAuthorizeComplete(true)
        refreshPurchaseState()
    }

    /**
     * Sets the shared keyword first, because every list checks searchKeyword before it filters.
     * Then songs, albums, artists, genres, playlists and current tracks are refiltered. Folders,
     * years and composers keep their lists unchanged.
     */
    fun setSearchKeywordForAll(keyword: String) {
        Log.d("setSearchKeywordForAll", "keyword$keyword")
        searchKeyword = keyword
        songs.setSearchKeyword(keyword)
        albums.setSearchKeyword(keyword)
        artists.setSearchKeyword(keyword)
        genres.setSearchKeyword(keyword)
        playlists.setSearchKeyword(keyword)
        currentTracks.setSearchKeyword(keyword)
    }

    /** The detail screen's search (DetailFragment): the keyword narrows the shown tracks. */
    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
        currentTracks.setSearchKeyword(keyword)
    }

    fun setHeadphoneSearchKeyword(keyword: String) = setSearchKeywordForHeadphone(keyword)

    /**
     * Follows the same order for the headphone rows only.
     */
    fun setSearchKeywordForHeadphone(keyword: String) {
        Log.d("setSearchKeywordForHeadphone", "keyword$keyword")
        searchKeyword = keyword
        headphoneList?.setSearchKeyword(keyword)
    }

    /**
     * Runs MediaLibraryLoader on a new thread. With "use_room_db" set, the caller waits for that
     * thread to finish, so a main-thread caller blocks. Otherwise the method returns at once.
     */
    fun loadMediaLibrary() {
        val useRoomDb = AppHelper.getBooleanPref(context, "use_room_db", false)
        val thread = Thread(MediaLibraryLoader(useRoomDb, this))
        thread.start()
        if (useRoomDb) {
            try {
                thread.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    fun setDspSettings(dsp: DspSettings) = applyDspSettings(dsp)

    /**
     * In a NewMainActivity, saves the serialized settings under "set dsp switch". It then flips
     * expanded, logs a settings snapshot once a playback state exists, republishes the settings,
     * and starts a DspTask on a new executor. Uses setValue, so it must be called on the main
     * thread.
     */
    fun applyDspSettings(dsp: DspSettings) {
        val context = this.context
        if (context is NewMainActivity) {
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                putString("set dsp switch", JsonMapper().serialize(dsp))
            }
        }
        toggleExpanded()
        if (dspSettings == null) {
            dspSettings = MutableLiveData()
        }
        try {
            // The !! serves only as a check. With no playback state it throws, and the caught
            // exception skips the snapshot log.
            playbackState.value!!.state
            FirebaseLogger.logSettingsSnapshot(this.context)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // Setting null first makes observers receive null and then dsp, even when dsp is the
        // object already held.
        dspSettings!!.value = null
        dspSettings!!.value = dsp
        Executors.newSingleThreadExecutor().execute(DspTask(this, dsp, 4))
    }

    /**
     * Called by the PEQ editor on every edit, before the edit is stored: the current DSP settings
     * are posted again, so that their observers redraw at once. The player gets the new PEQ later,
     * through applyPeq.
     */
    fun onPeqChanged() {
        dspSettings?.let { it.value = it.value }
    }

    /** A new custom impulse file: the headphone list is made again, its custom impulse row titled with the file's name. */
    fun refreshTrigger() = generateHeadphoneMediaItems()

    /**
     * Called by the PEQ editor on its own thread once edits have settled. The playback service's
     * PEQ processor reads the editor again when the player activity sends it the DSP settings. For the global EQ,
     * the response of the matrix is stored as "global_eq_interval" (the gain at each band of
     * ConvolverKernel.buildFrequencies() after the first) and the global EQ service is told to
     * reload it.
     */
    fun applyPeq(eqs: Array<Array<FloatArray>>) {
        val context = this.context ?: return
        // Posted to the main looper because applyDspSettings uses setValue, and this method runs
        // on the editor's own thread.
        Handler(Looper.getMainLooper()).post {
            if (context is MainActivity) context.applyDspSettings(getDspSettings().value)
            else getDspSettings().value?.let { applyDspSettings(it) }
        }
        if (GlobalEqService.isRunning()) {
            val curve = ConvolverKernel.computeDefaultCurve(context, eqs)
            val frequencies = ConvolverKernel.buildFrequencies()
            val gains = JSONArray()
            // Starts at 1, so gains holds frequencies.size − 1 values. A band at 1000 Hz reads
            // curve index (1000 − 20) / 0.5 = 1960. Frequencies past the end of the curve are
            // clamped to its last point.
            for (i in 1 until frequencies.size) {
                // The curve has one point every 0.5 Hz from 20 Hz on.
                val index = ((frequencies[i] - 20f) / 0.5f).toInt().coerceIn(0, curve.size - 1)
                gains.put(curve[index][1].toDouble())
            }
            AppHelper.putStringPref(context, "global_eq_interval", gains.toString())
            // setPackage keeps the broadcast inside this package.
            context.sendBroadcast(Intent("com.evrarel.preciseq.ACTION_UPDATE_EQ").setPackage(context.packageName))
        }
    }

    /**
     * Returns true when the MediaStore version string differs from the stored one. On API level R
     * and later, it also returns true when the external volume's generation has grown. The new
     * value is stored, so each change is reported once.
     */
    fun hasMediaStoreChanged(): Boolean {
        val version = MediaStore.getVersion(context!!)
        if (version != mediaStoreVersion) {
            mediaStoreVersion = version
            return true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val generation = MediaStore.getGeneration(context!!, MediaStore.VOLUME_EXTERNAL)
            if (mediaStoreGeneration == null || mediaStoreGeneration!! < generation) {
                mediaStoreGeneration = generation
                return true
            }
        }
        return false
    }

    /**
     * Inserts into the current queue starting at pos, each item one past the index the previous
     * add returned. A queue must already exist, or the !! throws. The changed queue is sent to
     * MainActivity.
     */
    fun appendItemsToQueue(
        pos: Int,
        playlistItems: Iterable<MediaBrowserCompat.MediaItem>,
    ) {
        var position = pos
        val queue = playQueue.value
        playlistItems.forEach {
            position = queue!!.add(it, position, getCurrentMediaUri()) + 1
        }
        (context as MainActivity).sendPlayQueue(queue)
    }

    /**
     * Adds one item to the current queue, or to a new queue holding only this item when there is
     * none. The result is sent to MainActivity. A new queue made here is not stored in playQueue.
     */
    fun addToQueue(item: MediaBrowserCompat.MediaItem) {
        if (playQueue == null) {
            playQueue = MutableLiveData()
            playQueue.value = PlayQueue()
        }
        (playQueue.value ?: PlayQueue()).run {
            add(item, getCurrentMediaUri())
            (context as MainActivity).sendPlayQueue(this)
        }
    }

    /**
     * Stops the three handler threads and the position scheduler when the view model is cleared.
     */
    override fun onCleared() {
        waveformThread?.quit()
        scanThread?.quit()
        ltasThread?.quit()
        positionExecutor?.shutdown()
    }

    /**
     * Appends the items in list order, one insert each, then rebuilds the playlists list once.
     * Media ids must be numeric.
     */
    fun addItemsToPlaylist(
        context: Context,
        playlistID: Long,
        items: List<MediaBrowserCompat.MediaItem>,
    ) {
        items.forEach {
            appendPlaylistEntry(
                context,
                playlistID,
                it.description.mediaId!!.toLong(),
            )
        }
        refreshPlaylists()
    }

    /**
     * Gives the new entry a play order one past the largest current one; a maximum of 7 gives 8.
     * Only SecurityException is caught.
     */
    fun appendPlaylistEntry(
        context: Context,
        playlistID: Long,
        mediaID: Long,
    ) {
        try {
            val resolver = context.contentResolver
            val playListContentUri =
                Playlists.Members.getContentUri(
                    MediaStore.VOLUME_EXTERNAL,
                    playlistID,
                )
            val cursor = resolver.query(playListContentUri, arrayOf("MAX(play_order)"), null, null, null)!!
            cursor.moveToFirst()
            val idx = cursor.getInt(0)
            cursor.close()
            val values =
                ContentValues().apply {
                    put(Playlists.Members.PLAY_ORDER, idx + 1)
                    put(Playlists.Members.AUDIO_ID, mediaID)
                }
            resolver.insert(playListContentUri, values)
        } catch (e: SecurityException) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Tries the given name first, then the name with a count appended. For "Mix", the attempts are
     * "Mix", "Mix1", "Mix2" and so on. insertedName keeps the name of the current attempt, so the
     * returned item carries the name actually stored.
     */
    @Throws(PlaylistCreationException::class)
    fun createPlaylist(
        context: Context,
        pname: String,
    ): MediaBrowserCompat.MediaItem {
        val uri = getPlaylistContentUri()
        val resolver = context.contentResolver
        var displayName = pname
        var insertedName: String
        var id: Uri?
        var count = 0
        // Retries with a numbered name until the insert succeeds.
        do {
            insertedName = displayName
            Log.d(
                "createPlaylist",
                "CREATING PLAYLIST: $displayName",
            )
            val values =
                ContentValues().apply {
                    put(Playlists.NAME, displayName)
                    put(Playlists.DATE_MODIFIED, System.currentTimeMillis())
                }
            id = resolver.insert(uri, values)
            count++
            displayName = "$pname$count"
        } while (id == null && count < 1000)
        // Thrown when 1000 inserts in a row have all returned null.
        if (id == null) {
            throw PlaylistCreationException()
        }
        Log.d("createPlaylist", "Added PlayLIst: $id")
        // The media id is the last path segment of the new row's URI. Flags 0 mark the item as
        // neither browsable nor playable.
        val description =
            MediaDescriptionCompat
                .Builder()
                .setMediaId(id.lastPathSegment)
                .setTitle(insertedName)
                .build()
        refreshPlaylists()
        return MediaBrowserCompat.MediaItem(description, 0)
    }

    /**
     * Downloads extras.json from the remote path prefix, and ExtrasDownloadCallback handles the
     * result. context must be an Activity.
     */
    fun downloadExtrasJson() {
        val remotePathPrefix = MainActivity.getRemotePathPrefix(context as Activity)
        val extrasJsonUrl = remotePathPrefix + "extras.json"
        AppHelper.startDownload(
            context,
            arrayOf(extrasJsonUrl),
            "",
            false,
            true,
            false,
            ExtrasDownloadCallback(),
        )
    }

    /**
     * Downloads headphone_list.json. When the file is ready, the list is parsed, sorted and
     * republished, and the headphone rows are rebuilt. If the saved selection is in the new list,
     * its impulse files are then downloaded under the headphone's localized full name.
     */
    fun downloadHeadphoneList() {
        val remotePathPrefix = MainActivity.getRemotePathPrefix(context as Activity)
        AppHelper.startDownload(
            context,
            arrayOf(remotePathPrefix + "headphone_list.json"),
            "",
            false,
            true,
            false,
            object : AppHelper.DownloadCallback {
                override fun onFileReady(headphoneJson: File) {
                    val headphones = AppHelper.loadHeadphones(context, headphoneJson)
                    // applyHeadphones dereferences the LiveData with !!, so it is created here
                    // when missing.
                    if (this@DataViewModel.headphones == null) {
                        this@DataViewModel.headphones = MutableLiveData()
                    }
                    applyHeadphones(headphones)
                    generateHeadphoneMediaItems()
                    val headphoneId = AppHelper.getStringPref(context, "headphone_selection")
                    val headphone = findHeadphoneById(headphoneId)
                    if (headphone != null) {
                        val impulseDownloadUrls = headphone.getImpulseDownloadUrls(context as Activity)
                        AppHelper.startDownload(
                            context,
                            impulseDownloadUrls,
                            headphone.getFullName(getLocale(context)),
                            true,
                            false,
                            true,
                            HeadphoneDownloadCallback(this@DataViewModel),
                        )
                    }
                }
            },
        )
    }

    /** A headphone chosen (Headphone.saveHeadphoneSelection): its list row and the targets of its type are made again. */
    fun onHeadphoneSelectionChanged() {
        generateHeadphoneMediaItems()
        generateEqTargetMediaItems()
    }

    /**
     * Lists only the targets whose type equals the selected headphone type. Each row carries that
     * type in its extras and the target's image in its description field. Uses setValue, so it
     * must be called on the main thread.
     */
    fun generateEqTargetMediaItems() {
        if (eqTargetItems == null) {
            eqTargetItems = MutableLiveData()
        }
        val result = mutableListOf<MediaBrowserCompat.MediaItem>()
        val eqTargets = EqTarget.getEqTargets(context)
        val locale = getLocale(context)
        val selectedType = AppHelper.getHeadphoneType(context)
        eqTargets.forEach {
            val type = it.type
            Log.d(
                "generateEqTargetMediaItems",
                "type $type selectedType $selectedType",
            )
            if (type == selectedType) {
                val extras =
                    Bundle().apply {
                        putInt("type", type)
                    }
                val description =
                    MediaDescriptionCompat.Builder()
                        .apply {
                            setMediaId(it.id)
                            setTitle(it.getName(locale))
                            setSubtitle(it.getDescription(context))
                            setDescription(it.image)
                            setExtras(extras)
                        }.build()
                result.add(MediaBrowserCompat.MediaItem(description, 0))
            }
        }
        eqTargetItems!!.value = result
    }

    /**
     * Rebuilds the headphone rows. A row whose description is "brand" is a header, and "FAV" marks
     * a favorite. In develop mode, a custom impulse row goes in front of the brand groups, and the
     * favorites section, when present, goes before everything.
     */
    fun generateHeadphoneMediaItems() {
        if (headphoneList == null) {
            headphoneList = FilteredMediaLiveData()
        }
        val result = mutableListOf<MediaBrowserCompat.MediaItem>()
        val headphones = getHeadphones().value
        val favoriteHeadphones = Headphone.getFavoriteHeadphones(context)
        val favoriteResult = mutableListOf<MediaBrowserCompat.MediaItem>()
        val locale = getLocale(context)
        var subtitle = StringBuilder()
        if (headphones != null) {
            var description: MediaDescriptionCompat.Builder? = null
            var currentBrand: String? = null
            // Walks the list backwards and prepends, so each brand entry ends up in front of its models.
            for (index in headphones.indices.reversed()) {
                val headphone = headphones[index]
                val brand = headphone.getBrandName(locale)
                // On a change of brand, the finished header is put in front, so its models follow
                // it. For headphones [A1, A2, B1], the steps are: B1 gives [B1]; A2 closes B,
                // giving [A2, B, B1]; A1 gives [A1, A2, B, B1]; the final header then gives [A,
                // A1, A2, B, B1]. A header is made for each run of equal brands, so a brand split
                // into two runs gets two headers.
                if (brand != currentBrand) {
                    description?.let { mediaDescriptionCompat ->
                        mediaDescriptionCompat.setSubtitle(subtitle.toString())
                        result.add(0, MediaBrowserCompat.MediaItem(mediaDescriptionCompat.build(), 0))
                    }
                    description =
                        MediaDescriptionCompat
                            .Builder()
                            .setMediaId(brand)
                            .setTitle(brand)
                            .setDescription("brand")
                    // A header's subtitle collects the English brand name plus each model's
                    // localized and English full names. The keyword filter also matches subtitles,
                    // so a header stays visible when one of its models matches.
                    subtitle = StringBuilder(headphone.getBrandName(Locale("en")))
                    currentBrand = brand
                }
                subtitle.append(" ").append(headphone.getFullName(locale)).append(" ")
                    .append(headphone.getFullName(Locale("en")))
                val item =
                    MediaDescriptionCompat
                        .Builder()
                        .setMediaId(headphone.id)
                        .setTitle(headphone.getModelName(locale))
                        .setSubtitle("$brand ${headphone.getFullName(Locale("en"))}")
                        .build()
                result.add(0, MediaBrowserCompat.MediaItem(item, 0))
                // Favorites are collected in the reverse of the list order.
                if (favoriteHeadphones.contains(headphone.id)) {
                    val favoriteItem =
                        MediaDescriptionCompat
                            .Builder()
                            .setMediaId(headphone.id)
                            .setTitle(headphone.getFullName(locale))
                            .setSubtitle("$brand ${headphone.getFullName(Locale("en"))}")
                            .setDescription("FAV")
                            .build()
                    favoriteResult.add(MediaBrowserCompat.MediaItem(favoriteItem, 0))
                }
            }
            description?.let {
                it.setSubtitle(subtitle.toString())
                result.add(0, MediaBrowserCompat.MediaItem(it.build(), 0))
            }
            // In develop mode, a row for the custom impulse file, titled with the file's display
            // name, is put at index 0.
            if (AppHelper.getBooleanPref(
                    context,
                    "develop_mode",
                    false,
                )
            ) {
                Log.d("generateHeadphoneMediaItems", AppHelper.getStringPref(context, "custom_impulse_path"))
                val customImpulse =
                    MediaDescriptionCompat
                        .Builder()
                        .setMediaId("custom_impulse")
                        .setTitle(
                            getDisplayName(
                                context,
                                Uri.parse(
                                    AppHelper.getStringPref(
                                        context,
                                        "custom_impulse_path",
                                    ),
                                ),
                            ),
                        ).build()
                result.add(0, MediaBrowserCompat.MediaItem(customImpulse, 0))
            }
        }
        if (favoriteResult.size > 0) {
            // AddToListConsumer receives the result and the index 1. After that, a favorites
            // header marked "brand" goes in front at index 0.
            favoriteResult.forEach(AddToListConsumer(result, 1))
            val favorite = context!!.getString(R.string.favorite)
            val description =
                MediaDescriptionCompat
                    .Builder()
                    .setMediaId(favorite)
                    .setTitle(favorite)
                    .setDescription("brand")
                    .build()
            result.add(0, MediaBrowserCompat.MediaItem(description, 0))
        }
        val headphoneItems = headphoneList!!
        Log.d(
            FilteredMediaLiveData::class.java.simpleName,
            "setValue size ${result.size} isFiltered false",
        )
        // setValue ties this method to the main thread. fullList then keeps the unfiltered rows,
        // and the current keyword is applied to them.
        headphoneItems.value = result
        headphoneItems.fullList = result
        headphoneItems.setSearchKeyword(searchKeyword)
    }

    /**
     * Does its work on a new executor thread and returns currentTracks at once; the results arrive
     * later by postValue. Folders come from the loaded songs, and playlists from MediaStore
     * members. A genre comes from MediaStore unless the Room database is used. With the Room
     * database, other categories come from its DAO, and otherwise from a MediaStore selection.
     */
    fun loadTracks(
        context: Context?,
        item: MediaBrowserCompat.MediaItem?,
        category: String?,
    ): LiveData<List<MediaBrowserCompat.MediaItem>> {
        Executors.newSingleThreadExecutor().execute {
            // Stored here so removeFromPlaylist can repeat this request.
            selectedItem = item
            this.category = category
            // Keeps only the tracks lying directly in the folder. For the folder "/music/a/", the
            // path "/music/a/x.mp3" matches, while "/music/a/b/y.mp3" is compared as
            // "/music/a/y.mp3" and does not.
            if (category == "FOLDER") {
                val subFolderPath = item!!.mediaId
                Log.d("getSubFolder", "subFolderPath $subFolderPath")
                val subFolder = mutableListOf<MediaBrowserCompat.MediaItem>()
                // Iterates a copy of the full song list. The songs must have been loaded, or the
                // !! throws.
                for (song in ArrayList(songs.fullList!!)) {
                    val realPath = song.description.extras!!.getString("REAL_PATH")
                    if (realPath == null) {
                        CrashReporter.getInstance().recordException(
                            Exception(
                                "getSubFolder realPath null subFolderPath $subFolderPath song $song",
                            ),
                        )
                        continue
                    }
                    val file = realPath.split("/").toTypedArray()
                    if (realPath == subFolderPath + file[file.size - 1]) {
                        Log.d("getSubFolder", realPath)
                        subFolder.add(song)
                    }
                }
                currentTracks.setItems(subFolder)
                return@execute
            }
            val result = mutableListOf<MediaBrowserCompat.MediaItem>()
            val useRoomDb = AppHelper.getBooleanPref(context, "use_room_db", false)
            var cursor: Cursor? = null
            var mediaIdColumn = 0
            var titleColumn = 0
            var albumColumn = 0
            var artistColumn = 0
            var albumIdColumn = 0
            var trackColumnIndex = 0
            var durationColumn = 0
            var indexColumn = 0
            if (!useRoomDb && category == "genre_id") {
                val genreId = item!!.description.mediaId!!.toLong()
                val genreCursor =
                    context!!.contentResolver.query(
                        Audio.Genres.Members.getContentUri(
                            MediaStore.VOLUME_EXTERNAL,
                            genreId,
                        ),
                        arrayOf(
                            Audio.Media._ID,
                            Audio.Media.TITLE,
                            Audio.Media.ALBUM,
                            Audio.Media.ARTIST,
                            Audio.Media.ALBUM_ID,
                            "track",
                            Audio.Media.DURATION,
                        ),
                        null,
                        null,
                        null,
                    )!!
                mediaIdColumn = genreCursor.getColumnIndexOrThrow(Audio.Media._ID)
                titleColumn = genreCursor.getColumnIndexOrThrow(Audio.Media.TITLE)
                albumColumn = genreCursor.getColumnIndexOrThrow(Audio.Media.ALBUM)
                artistColumn = genreCursor.getColumnIndexOrThrow(Audio.Media.ARTIST)
                albumIdColumn = genreCursor.getColumnIndexOrThrow(Audio.Media.ALBUM_ID)
                trackColumnIndex = genreCursor.getColumnIndexOrThrow("track")
                durationColumn = genreCursor.getColumnIndexOrThrow(Audio.Media.DURATION)
                indexColumn = 0
                cursor = genreCursor
            } else if (category == "playlist_id") {
                val playlistId = item!!.description.mediaId!!.toLong()
                val playlistCursor =
                    context!!.contentResolver.query(
                        Playlists.Members.getContentUri(MediaStore.VOLUME_EXTERNAL, playlistId),
                        arrayOf(
                            Playlists.Members.AUDIO_ID,
                            Playlists.Members.TITLE,
                            Playlists.Members.ALBUM,
                            Playlists.Members.ARTIST,
                            Playlists.Members.ALBUM_ID,
                            Playlists.Members.PLAY_ORDER,
                            Playlists.Members.DURATION,
                            Playlists.Members._ID,
                        ),
                        null,
                        null,
                        "play_order ASC",
                    )!!
                mediaIdColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members.AUDIO_ID)
                titleColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members.TITLE)
                albumColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members.ALBUM)
                artistColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members.ARTIST)
                albumIdColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members.ALBUM_ID)
                trackColumnIndex = playlistCursor.getColumnIndexOrThrow(Playlists.Members.PLAY_ORDER)
                durationColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members.DURATION)
                indexColumn = playlistCursor.getColumnIndexOrThrow(Playlists.Members._ID)
                cursor = playlistCursor
            } else if (AppHelper.getBooleanPref(context, "use_room_db", false)) {
                val db = MyMediaDatabase.getInstance(context!!)
                val mediaId = item!!.description.mediaId!!
                val title = item.description.title
                val mediaInfos: List<MediaInfo>? =
                    when (category) {
                        "YEAR" ->
                            title?.toString()?.let {
                                db.mediaInfoDao().findByTrack(it.toInt())
                            }

                        "ALBUM", "album_id" ->
                            db.mediaInfoDao().findByYear(mediaId.toInt())

                        "GENRE", "genre_id" ->
                            db.mediaInfoDao().findByGenre(title?.toString())

                        "COMPOSER" ->
                            db.mediaInfoDao().findByComposer(title?.toString())

                        "artist_id", "ARTIST" ->
                            db.mediaInfoDao().findByArtist(title?.toString())

                        else -> null
                    }
                mediaInfos!!.forEach {
                    val extras =
                        Bundle().apply {
                            putString(
                                MediaMetadataCompat.METADATA_KEY_ALBUM,
                                it.album,
                            )
                            putString(
                                MediaMetadataCompat.METADATA_KEY_ARTIST,
                                it.artist,
                            )
                            putInt(
                                MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER,
                                it.disc * 1000 + it.track,
                            )
                            putLong(
                                MediaMetadataCompat.METADATA_KEY_DURATION,
                                it.duration,
                            )
                        }
                    val iconUri = it.getIconUri(context)
                    val description =
                        MediaDescriptionCompat
                            .Builder()
                            .setTitle(it.title)
                            .setMediaUri(getMediaUri(it.id))
                            .setMediaId(it.id.toString())
                            .setExtras(extras)
                            .setIconUri(iconUri)
                            .setDescription("SONG")
                            .build()
                    result.add(MediaBrowserCompat.MediaItem(description, 0))
                }
            } else {
                val projection =
                    arrayOf(
                        Audio.Media._ID,
                        Audio.Media.TITLE,
                        Audio.Media.ALBUM,
                        Audio.Media.ARTIST,
                        Audio.Media.ALBUM_ID,
                        "track",
                        Audio.Media.DURATION,
                    )
                // The category string is used as the column name and the item's media id as its
                // value. Tracks are ordered by the "track" column.
                val selection = "$category = ${item!!.mediaId}"
                val audioCursor =
                    context!!.contentResolver.query(
                        getAudioContentUri(),
                        projection,
                        selection,
                        null,
                        "track ASC",
                    )!!
                mediaIdColumn = audioCursor.getColumnIndexOrThrow(Audio.Media._ID)
                titleColumn = audioCursor.getColumnIndexOrThrow(Audio.Media.TITLE)
                albumColumn = audioCursor.getColumnIndexOrThrow(Audio.Media.ALBUM)
                artistColumn = audioCursor.getColumnIndexOrThrow(Audio.Media.ARTIST)
                albumIdColumn = audioCursor.getColumnIndexOrThrow(Audio.Media.ALBUM_ID)
                trackColumnIndex = audioCursor.getColumnIndexOrThrow("track")
                durationColumn = audioCursor.getColumnIndexOrThrow(Audio.Media.DURATION)
                indexColumn = 0
                cursor = audioCursor
            }
            // The cursor loop runs for every MediaStore branch. With the Room database, only the
            // playlist branch has a cursor.
            if (!AppHelper.getBooleanPref(context, "use_room_db", false) || category == "playlist_id") {
                while (cursor!!.moveToNext()) {
                    val mediaId = cursor.getLong(mediaIdColumn)
                    var mediaTitle = cursor.getString(titleColumn)
                    var trackAlbum = cursor.getString(albumColumn)
                    var trackArtist = cursor.getString(artistColumn)
                    val albumId = cursor.getLong(albumIdColumn)
                    var trackNumber = cursor.getInt(trackColumnIndex)
                    var duration = cursor.getLong(durationColumn)
                    Log.i("name", mediaTitle!!)
                    val contentUri = getMediaUri(mediaId)
                    var iconUri = getAlbumArtUri(context, albumId)
                    // With the Room database, playlist rows take their title, album, artist, track
                    // number, duration and icon from the database entry for their audio id.
                    if (AppHelper.getBooleanPref(context, "use_room_db", false)) {
                        val mediaInfoEntity = MyMediaDatabase.getInstance(context!!).getMediaInfo(context, mediaId)
                        mediaTitle = mediaInfoEntity.title
                        trackAlbum = mediaInfoEntity.album
                        trackArtist = mediaInfoEntity.artist
                        trackNumber = mediaInfoEntity.disc * 1000 + mediaInfoEntity.track
                        duration = mediaInfoEntity.duration
                        iconUri = mediaInfoEntity.getIconUri(context)
                    }
                    val extras =
                        Bundle().apply {
                            putString(
                                MediaMetadataCompat.METADATA_KEY_ALBUM,
                                trackAlbum,
                            )
                            putString(
                                MediaMetadataCompat.METADATA_KEY_ARTIST,
                                trackArtist,
                            )
                            putInt(
                                MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER,
                                trackNumber,
                            )
                            putLong(
                                MediaMetadataCompat.METADATA_KEY_DURATION,
                                duration,
                            )
                            // For playlist rows, this records the playlist id and the member row
                            // _ID that removeFromPlaylist deletes by.
                            if (indexColumn != -1) {
                                putLong(
                                    "PLAYLIST_ID",
                                    item!!.description.mediaId!!.toLong(),
                                )
                                putInt("PLAYLIST_MEMBER_ID", cursor.getInt(indexColumn))
                            }
                        }
                    val description =
                        MediaDescriptionCompat
                            .Builder()
                            .setTitle(mediaTitle)
                            .setMediaUri(contentUri)
                            .setMediaId(mediaId.toString())
                            .setExtras(extras)
                            .setIconUri(iconUri)
                            .setDescription("SONG")
                            .build()
                    result.add(MediaBrowserCompat.MediaItem(description, 0))
                }
                cursor.close()
            }
            // setItems posts the list, then applies the current keyword.
            currentTracks.setItems(result)
        }
        return currentTracks
    }

    /**
     * For a playlist item, returns its members in play order, each built from its database entry.
     * For any other item, filters the loaded songs on the extra named by the item's description
     * string. A folder matches when the path contains the folder id, so tracks in subfolders are
     * included here. Other kinds need an exact match. Returns null when the songs are not loaded.
     */
    fun getChildItems(item: MediaBrowserCompat.MediaItem): List<MediaBrowserCompat.MediaItem>? {
        if (item.description.description == "PLAYLIST") {
            val result = mutableListOf<MediaBrowserCompat.MediaItem>()
            val cursor =
                context!!.contentResolver.query(
                    Playlists.Members.getContentUri(MediaStore.VOLUME_EXTERNAL, item.description.mediaId!!.toLong()),
                    arrayOf(
                        Playlists.Members.AUDIO_ID,
                        Playlists.Members.TITLE,
                        Playlists.Members.ALBUM,
                        Playlists.Members.ARTIST,
                        Playlists.Members.ALBUM_ID,
                        Playlists.Members.PLAY_ORDER,
                        Playlists.Members.DURATION,
                        Playlists.Members._ID,
                    ),
                    null,
                    null,
                    "play_order ASC",
                )!!
            val mediaIdColumn = cursor.getColumnIndexOrThrow(Playlists.Members.AUDIO_ID)
            while (cursor.moveToNext()) {
                val mediaId = cursor.getLong(mediaIdColumn)
                AppHelper.getBooleanPref(context, "use_room_db", false)
                val mediaInfoEntity = MyMediaDatabase.getInstance(context!!).getMediaInfo(context, mediaId)
                result.add(mediaInfoEntity.toMediaItem(context))
            }
            cursor.close()
            return result
        }
        return songs.fullList?.filter {
            val realPath = it.description.extras?.getString(item.description.description?.toString())
            if (item.description.description == "FOLDER") {
                item.mediaId?.let { mediaId -> realPath?.contains(mediaId) } == true
            } else {
                realPath != null && realPath == item.mediaId
            }
        }
    }

    /**
     * The list is built on the first call only. Later changes come through
     * generateEqTargetMediaItems.
     */
    fun getEqTargetMediaItems(): LiveData<List<MediaBrowserCompat.MediaItem>> {
        if (eqTargetItems == null) {
            generateEqTargetMediaItems()
        }
        return eqTargetItems!!
    }

    /**
     * Rebuilt on every call from loadGlobalEqApps, with the app map's keys handed to
     * EqAppItemConsumer. Uses setValue, so it must be called on the main thread.
     */
    fun getEqToggles(): LiveData<List<MediaBrowserCompat.MediaItem>> {
        val apps = GlobalEqService.loadGlobalEqApps(context)
        val result = ArrayList<MediaBrowserCompat.MediaItem>()
        apps.keys.forEach(EqAppItemConsumer(apps, result, 0))
        eqTargetList.value = result
        return eqTargetList
    }

    /**
     * Recomputes with the default arguments first, so the value reflects only whether
     * GlobalEqService is running.
     */
    fun getEqEnabled(): MutableLiveData<Boolean?> {
        updateEqEnabled()
        return eqEnabled
    }

    /**
     * Searches the list one by one. Returns null when the list is empty or missing, or when no id
     * matches. The first use loads the list from disk through getHeadphones.
     */
    fun findHeadphoneById(newId: String): Headphone? {
        getHeadphones().value?.forEach {
            if (it.id == newId) {
                return it
            }
        }
        return null
    }

    fun getHeadphoneMediaItems(): LiveData<List<MediaBrowserCompat.MediaItem>> {
        if (headphoneList == null) {
            generateHeadphoneMediaItems()
        }
        return headphoneList!!
    }

    /**
     * The first call reads headphone_list.json from the files directory and publishes it sorted.
     */
    fun getHeadphones(): MutableLiveData<Array<Headphone>?> {
        if (headphones == null) {
            headphones = MutableLiveData()
            applyHeadphones(
                AppHelper.loadHeadphones(
                    context,
                    File(context!!.filesDir, "headphone_list.json"),
                ),
            )
        }
        return headphones!!
    }

    /**
     * Sorts the array in place with the locale comparator before publishing it. headphones must
     * already exist. Uses setValue, so it must be called on the main thread.
     */
    fun applyHeadphones(newHeadphones: Array<Headphone>?) {
        val locale = getLocale(context)
        newHeadphones?.sortWith(HeadphoneLocaleComparator(locale))
        headphones!!.value = newHeadphones
    }

    /**
     * Defaults to two columns when the preference has never been set.
     */
    fun getAlbumTwoColumnsFlag(): MutableLiveData<Boolean> {
        if (albumTwoColumns == null) {
            albumTwoColumns = MutableLiveData()
            albumTwoColumns!!.value = AppHelper.getBooleanPref(context, "album_two_columns", true)
        }
        return albumTwoColumns!!
    }

    /**
     * Playlists and current tracks have no category, so they cannot be reached through this
     * method.
     */
    fun getCategoryItems(
        category: MediaCategory,
    ): LiveData<List<MediaBrowserCompat.MediaItem>> {
        return when (category) {
            MediaCategory.Album -> albums
            MediaCategory.Song -> songs
            MediaCategory.Artist -> artists
            MediaCategory.Year -> years
            MediaCategory.Genre -> genres
            MediaCategory.Composer -> composers
            MediaCategory.Folder -> folders
        }
    }

    /**
     * Relies on expanded holding a value, which its initializer gives. Main thread only.
     */
    fun toggleExpanded() {
        expanded.value = expanded.value!!.not()
    }

    /**
     * With isOn true and PeqDisabled true, the result is false. With both false, the result is
     * whatever GlobalEqService.isRunning returns.
     */
    fun updateEqEnabled(
        isOn: Boolean = false,
        PeqDisabled: Boolean = false,
    ) {
        eqEnabled.value = (isOn || GlobalEqService.isRunning()) && !PeqDisabled
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun clearRefreshTrigger() {
        refreshTrigger.postValue(null)
    }

    /**
     * Runs on a new executor thread, with the most recently modified playlists first. For each
     * playlist it queries the members for their count, total duration and distinct icon URIs. A
     * playlist of three tracks from one album gives a count of 3, the summed duration and one icon
     * URI.
     */
    fun refreshPlaylists() {
        Executors.newSingleThreadExecutor().execute {
            val result = mutableListOf<MediaBrowserCompat.MediaItem>()
            var database: MyMediaDatabase? = null
            if (AppHelper.getBooleanPref(context, "use_room_db", false)) {
                database = MyMediaDatabase.getInstance(context!!)
            }
            context!!.contentResolver.query(
                getPlaylistContentUri(),
                arrayOf(
                    Playlists._ID,
                    Playlists.NAME,
                ),
                null,
                null,
                "${Playlists.DATE_MODIFIED} DESC",
            )!!.apply {
                val id = getColumnIndexOrThrow(Playlists._ID)
                val name = getColumnIndexOrThrow(Playlists.NAME)
                while (moveToNext()) {
                    val playlistID = getLong(id)
                    val playlistName = getString(name)
                    val cursor02 =
                        context!!.contentResolver.query(
                            Playlists.Members.getContentUri(MediaStore.VOLUME_EXTERNAL, playlistID),
                            arrayOf(Playlists.Members.AUDIO_ID, Audio.Media.ALBUM_ID, Audio.Media.DURATION),
                            null,
                            null,
                            null,
                        )!!
                    val count = cursor02.count
                    var duration = 0L
                    val mediaId = cursor02.getColumnIndexOrThrow(Playlists.Members.AUDIO_ID)
                    val albumId = cursor02.getColumnIndexOrThrow(Audio.Media.ALBUM_ID)
                    val trackDuration = cursor02.getColumnIndexOrThrow(Audio.Media.DURATION)
                    // A HashSet drops duplicate icons, and the order of the stored list is not
                    // defined.
                    val uriList = HashSet<String?>()
                    while (cursor02.moveToNext()) {
                        val trackMediaId = cursor02.getInt(mediaId)
                        val trackAlbumId = cursor02.getLong(albumId)
                        duration += cursor02.getLong(trackDuration)
                        var iconUri: Uri? = getAlbumArtUri(context, trackAlbumId)
                        if (AppHelper.getBooleanPref(context, "use_room_db", false)) {
                            iconUri =
                                database!!.getMediaInfo(
                                    context,
                                    trackMediaId.toLong(),
                                ).getIconUri(context)
                        }
                        uriList.add(iconUri?.toString())
                    }
                    cursor02.close()
                    val extras =
                        Bundle().apply {
                            putInt(
                                MediaMetadataCompat.METADATA_KEY_NUM_TRACKS,
                                count,
                            )
                            putLong(
                                MediaMetadataCompat.METADATA_KEY_DURATION,
                                duration,
                            )
                            putStringArrayList(
                                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                                ArrayList(
                                    uriList,
                                ),
                            )
                        }
                    val description =
                        MediaDescriptionCompat
                            .Builder()
                            .setTitle(playlistName)
                            .setMediaId(playlistID.toString())
                            .setExtras(extras)
                            .setDescription("PLAYLIST")
                            .build()
                    result.add(MediaBrowserCompat.MediaItem(description, 0))
                }
                // setItems posts the list, then applies the current keyword.
                playlists.setItems(result)
                close()
            }
        }
    }

    /**
     * Receives messages with what 1, which queue a PreviewTask, and what 2, which stops the
     * player. Both kinds of work are posted to this same thread's queue, so they run in the order
     * they arrive. The player and lastUri fields are here for the tasks to use.
     */
    inner class PreviewHandler(
        looper: Looper?,
        val appContext: Context,
    ) : Handler(looper!!) {
        var player: AudioPlayer? = null
        var lastUri: String? = null

        override fun handleMessage(msg: Message) {
            val uriString = msg.data.getString("uri")
            val lastDateModified = msg.data.getLong("date modified")
            when (msg.what) {
                1 ->
                    this.post(PreviewTask(uriString, lastDateModified, this@PreviewHandler, this@DataViewModel))

                2 ->
                    this.post {
                        Log.d("myviewmodel", "stop")
                        // Does nothing when no player has been set.
                        player?.let {
                            it.setPlaying(false)
                            it.release()
                        }
                    }
            }
        }
    }

    class LyricJsBridge {
        /**
         * Called from page JavaScript. The headers argument must be a JSON object whose values are
         * all strings, or the cast throws. A method of "get" in any case sends GET, and anything
         * else sends POST.
         */
        @JavascriptInterface
        fun request(
            url: String,
            method: String,
            headers: String,
            postData: String?,
            cookie: String?,
            userAgent: String?,
        ): String {
            Log.d(
                "http",
                "url $url method $method headers $headers postData $postData userAgent $userAgent",
            )
            val headersMap = mutableMapOf<String, String>()
            val json = JSONObject(headers)
            val keys: Iterator<String> = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.get(key) as String
                headersMap[key] = value
            }
            if (cookie != null && cookie.isNotEmpty()) {
                headersMap["Cookie"] = cookie
            }
            var response: HttpRequest? = null
            // Makes up to 5 attempts and stops at the first success. After five unsuccessful
            // attempts, the last response is still returned. An HttpRequestException ends the
            // attempts with no response.
            var tries = 5
            while (tries-- > 0) {
                try {
                    val request = HttpRequest(url, if (method.equals("get", ignoreCase = true)) "GET" else "POST")
                    response = request
                    if (headersMap.isNotEmpty()) {
                        headersMap.forEach { (k, v) ->
                            request.setHeader(k, v)
                        }
                    }
                    userAgent?.let {
                        request.setHeader("User-Agent", it)
                    }
                    postData?.let {
                        request.setBody(it)
                    }
                    if (request.isSuccessful) {
                        break
                    }
                } catch (e: HttpRequest.HttpRequestException) {
                    e.printStackTrace()
                    response = null
                    break
                }
            }
            val responseObject =
                HashMap<String, Any?>().apply {
                    response?.run {
                        put("StatusCode", statusCode)
                        put("Body", body)
                    }
                }
            // Returns an object holding StatusCode and Body, or "{}" when there is no response.
            return JSONObject(responseObject as Map<*, *>?).toString()
        }

        /**
         * Set by updateLyric once a non-empty result has arrived, and read by the page through
         * isAborting.
         */
        var aborting = false

        @JavascriptInterface
        fun isAborting(): Boolean {
            Log.d("lyric", "aborting $aborting")
            return aborting
        }

        /**
         * Lyric results arrive as a JSON array, and their titles are only logged. A non-empty
         * array sets aborting. Malformed JSON is printed and otherwise ignored.
         */
        @JavascriptInterface
        fun updateLyric(lyric: String) {
            try {
                val jsonArray = JSONArray(lyric)
                val size = jsonArray.length()
                for (i in 0 until size) {
                    val obj = jsonArray.getJSONObject(i)
                    Log.d("lyric", "return " + obj["Title"])
                }
                if (jsonArray.length() > 0) {
                    aborting = true
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * fullList keeps the unfiltered items, while the published value is either that list or a
     * filtered copy of it.
     */
    inner class FilteredMediaLiveData : MutableLiveData<List<@JvmSuppressWildcards MediaBrowserCompat.MediaItem>>() {
        var fullList: List<MediaBrowserCompat.MediaItem>? = null

        /**
         * Posts the full list, then may post a filtered copy. Both go through postValue, so if the
         * main thread has not yet run the first post, only the later value is delivered.
         */
        fun setItems(items: List<MediaBrowserCompat.MediaItem>) {
            Log.d(
                FilteredMediaLiveData::class.java.simpleName,
                "postValue size ${items.size} isFiltered false",
            )
            postValue(items)
            fullList = items
            setSearchKeyword(searchKeyword)
        }

        fun setSearchKeyword(keyword: String?) {
            // Before the first setItems there is nothing to filter; setItems applies the keyword then.
            val list = fullList ?: return
            // The outer searchKeyword decides whether to filter, and the argument supplies the
            // text that is matched. An empty outer keyword republishes the full list.
            if (!TextUtils.isEmpty(searchKeyword)) {
                Log.d("setSearchKeyword", "$keyword $this fullList size ${list.size}")
                if (keyword!!.isNotEmpty()) {
                    val filteredList =
                        ArrayList(list).filter { item ->
                            try {
                                // An item is kept when TextMatcher matches its title or its
                                // subtitle.
                                TextMatcher.matches(
                                    item.description.title.toString(),
                                    keyword,
                                ) ||
                                    TextMatcher.matches(item.description.subtitle.toString(), keyword)
                            } catch (_: NullPointerException) {
                                false
                            }
                        }
                    postValue(filteredList)
                }
            } else {
                postValue(list)
            }
        }
    }

    enum class MediaCategory {
        Album,
        Song,
        Artist,
        Genre,
        Year,
        Composer,
        Folder,
        ;

        /**
         * Every trailing 's' is trimmed, so a label such as "Years" becomes "Year".
         */
        fun getCategoryName(context: Context): String =
            when (this) {
                Album -> context.getString(R.string.album)
                Song -> context.getString(R.string.song)
                Artist -> context.getString(R.string.artist)
                Genre -> context.getString(R.string.genre)
                Year -> context.getString(R.string.years)
                Composer -> context.getString(R.string.composers)
                Folder -> context.getString(R.string.folder)
            }.trimEnd('s')
    }

    /**
     * For what 1, runs an LtasTask directly on the handler thread. Other messages are ignored.
     */
    inner class LtasHandler(
        looper: Looper?,
        val appContext: Context?,
    ) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                LtasTask(msg.data.getString("uri"), this@LtasHandler, this@DataViewModel).run()
            }
        }
    }

    /**
     * Receives the what 1 messages from requestWaveform and queues a WaveformTask on its own
     * thread. A what 2 message stops and releases the player, if one is set.
     */
    inner class WaveformHandler(
        looper: Looper?,
        val appContext: Context,
    ) : Handler(looper!!) {
        var player: AudioPlayer? = null
        var lastUri: String? = null

        override fun handleMessage(msg: Message) {
            val uriString = msg.data.getString("uri")
            val dateModified = msg.data.getLong("date modified")
            when (msg.what) {
                1 ->
                    this.post(
                        WaveformTask(
                            uriString,
                            dateModified,
                            this@WaveformHandler,
                            this@DataViewModel,
                        ),
                    )

                2 ->
                    this.post {
                        Log.d("myviewmodel", "stop")
                        player?.let {
                            it.setPlaying(false)
                            it.release()
                        }
                    }
            }
        }
    }
}
