/*
 * Keeps one database of media metadata for the whole process, plus an in-memory map from media id
 * to MediaInfo that getInstance fills from every DAO row. getMediaInfo answers from that map when
 * it can. Otherwise it resolves the file path and parses the tags into a new record, which goes
 * into the map at once and into the DAO on a background pool. It also writes any embedded album
 * art to a cache file named by album id. findMediaInfos turns category filters into one DAO query.
 */
package com.evrarel.preciseq.model

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import com.evrarel.preciseq.util.AppUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.callbacks.DataViewModel.MediaCategory
import app.media.MediaInfo
import app.media.MediaInfoDao
import mediaparser.MediaInfoParser
import app.task.u_2

abstract class MyMediaDatabase : u_2() {

    /**
     * Entries are keyed by MediaInfo.id and added by getInstance and getMediaInfo, with no locking
     * in this class.
     */
    @JvmField
    var mediaInfoById: HashMap<Long, MediaInfo> = HashMap<Long, MediaInfo>()

    companion object {
        // Volatile makes a thread that skips the lock see a fully built instance.
        @Volatile
        private var instance: MyMediaDatabase? = null

        // Four worker threads shared by every caller, used here only for DAO inserts from
        // getMediaInfo.
        private val executor: ExecutorService = Executors.newFixedThreadPool(4)

        @JvmStatic
        fun getInstance(context: Context): MyMediaDatabase {
            if (instance == null) {
                synchronized(MyMediaDatabase::class.java) {
                    // The second check inside the lock keeps two threads that both passed the
                    // first check from building two databases.
                    if (instance == null) {
                        // The application context is used so the singleton does not hold on to an
                        // Activity.
                        val context = context.applicationContext
                        val builder = u_2.a_2<MyMediaDatabase>(context, MyMediaDatabase::class.java)
                        builder.f = false
                        builder.g = true
                        val db = builder.a()

                        // The map is loaded before instance is assigned, so no caller receives a
                        // database with a half-filled map.
                        for (info in db.mediaInfoDao().all) {
                            db.mediaInfoById[info.id] = info
                        }
                        instance = db
                    }
                }
            }
            return instance!!
        }
    }

    abstract fun mediaInfoDao(): MediaInfoDao

    fun getMediaInfo(context: Context?, id: Long): MediaInfo {

        // A hit returns at once, without touching the context, the file or the parser.
        var mediaInfo = mediaInfoById[id]

        if (mediaInfo == null) {

            mediaInfo = MediaInfo()

            val uri = AppUtil.getAudioUri(id)

            val realPath = AppUtil.getRealPath(context, uri)

            // An unresolved path returns a blank record that is neither cached nor stored, so a
            // later call tries again.
            if (realPath == null) {
                return mediaInfo
            }
            mediaInfo.id = id
            mediaInfo.realPath = realPath

            val ffMediaInfo = MediaInfoParser.parse(realPath)

            if (ffMediaInfo != null) {
                try {
                    for (entry in ffMediaInfo!!.metadata.entries) {
                        val value = entry.value
                        // The tags map is created on the first entry, so a file with no metadata
                        // keeps null tags. Empty values are still kept as tags but set no field.
                        if (mediaInfo.tags == null) {
                            mediaInfo.tags = HashMap<String, String>()
                        }
                        mediaInfo.tags!![entry.key] = entry.value
                        if (value == null || value.isEmpty()) {
                            continue
                        }
                        if (entry.key == "title") {
                            mediaInfo.title = value
                        }
                        if (entry.key == "album") {
                            mediaInfo.album = value
                        }
                        if (entry.key == "artist") {
                            mediaInfo.artist = value
                        }
                        if (entry.key == "album_artist") {
                            mediaInfo.albumArtist = value
                        }
                        if (entry.key == "genre") {
                            mediaInfo.genre = value
                        }
                        if (entry.key == "disc") {
                            mediaInfo.disc = parseNumber(value)
                        }
                        if (entry.key == "track") {
                            mediaInfo.track = parseNumber(value)
                        }
                        if (entry.key == "date") {
                            // For example, "2019-05-01" becomes "2019" and then 2019; a date with
                            // no dash is parsed whole.
                            mediaInfo.year = parseNumber(value.substringBefore('-'))
                        }
                        if (entry.key == "composer") {
                            mediaInfo.composer = value
                        }
                    }
                    mediaInfo.duration = ffMediaInfo.duration

                } catch (ne: NullPointerException) {
                    ud.d.a().b("getMediaInfo realPath $realPath")
                    ud.d.a().b("getMediaInfo ffMediaInfo ${ffMediaInfo.error}")
                    ud.d.a().c(ne)
                }
            } else {
                ud.d.a().b("getMediaInfo realPath $realPath")
                ud.d.a().c(Exception("ffMediaInfo null"))
            }


            if (mediaInfo.title == null) {
                // For example, "/music/song.flac" gives the title "song.flac".
                mediaInfo.title = File(realPath).name
            }

            // Albums are keyed by the hash of the album name plus the album artist
            if (mediaInfo.album != null) {
                var key = mediaInfo.album
                if (mediaInfo.albumArtist != null) {
                    key += mediaInfo.albumArtist
                }
                // For example, album "A" with album artist "B" hashes "AB", so different pairs
                // with the same joined text share an album id.
                mediaInfo.albumId = key.hashCode()
            }

            // The insert runs on the pool while the map is updated straight away, so later lookups
            // do not wait for the write.
            executor.execute {
                mediaInfoDao().insert(mediaInfo!!)
            }

            mediaInfoById[mediaInfo.id] = mediaInfo

            if (mediaInfo.album != null) {
                // Tracks of one album share this file, which is written only while it is missing;
                // context must not be null here.
                val cache = File(context!!.cacheDir, mediaInfo.albumId.toString())
                if (!cache.exists()) {
                    Log.d("getMediaInfo", "cache not found")
                    try {
                        val metadataRetriever = MediaMetadataRetriever()
                        try {
                            metadataRetriever.setDataSource(realPath)

                            var albumArt = metadataRetriever.embeddedPicture

                            if (albumArt != null) {
                                // If the file already exists by now, createNewFile returns false
                                // and nothing is written.
                                if (cache.createNewFile()) {
                                    try {
                                        FileOutputStream(cache).use { outputStream ->
                                            outputStream.write(albumArt)
                                        }
                                    } catch (e: IOException) {
                                        // A partly written file is removed so that it is not taken
                                        // as cached art; the rethrown error is caught below.
                                        cache.delete()
                                        throw e
                                    }
                                }
                            }
                        } finally {
                            // Release runs even when setDataSource throws.
                            metadataRetriever.release();
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return mediaInfo
    }

    // Reads the leading number of values such as "3/12"
    fun parseNumber(s: String?): Int {
        var ret = 0
        if (s != null) {
            try {
                ret = s.split("/").toTypedArray()[0].toInt()
            } catch (nfe: NumberFormatException) {
                // not a number: keep 0
            }
        }
        return ret
    }

    fun findMediaInfos(filters: List<og.f_2<MediaCategory, MediaInfo>>?): List<MediaInfo> {
        var albumId: Int? = null
        var artist: String? = null
        var year: Int? = null
        var composer: String? = null
        var realPath: String? = null
        if (filters != null) {
            for (filter in filters) {
                // A later filter of the same category replaces an earlier one, and other
                // categories are ignored.
                when (filter.first) {
                    MediaCategory.Album -> albumId = filter.second.albumId
                    MediaCategory.Artist -> artist = filter.second.artist
                    MediaCategory.Year -> year = filter.second.year
                    MediaCategory.Composer -> composer = filter.second.composer
                    MediaCategory.Folder -> realPath = filter.second.realPath
                    else -> {}
                }
            }
        }
        // Any category without a filter, or every category when filters is null, is passed as
        // null.
        return mediaInfoDao().findByFilter(
            albumId,
            artist,
            year,
            composer,
            realPath
        )
    }
}
