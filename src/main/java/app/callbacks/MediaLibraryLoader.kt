package app.callbacks

import android.content.Context
import android.os.Bundle
import android.provider.MediaStore.Audio
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.evrarel.preciseq.model.MyMediaDatabase
import com.evrarel.preciseq.util.AppUtil
import app.download.AppHelper

/**
 * Loads the whole media library into the view model: songs, albums, artists, genres, years,
 * composers and the folder tree, and an empty detail list until loadTracks fills one. Songs carry
 * the extras MediaInfo.toMediaItem writes, and each group item has its kind as description, its
 * members' count, total duration and cover uris as
 * extras, so that getChildItems and loadTracks find its members. With the Room database the song
 * data comes from the parsed tags; otherwise it comes from MediaStore and albums, artists and
 * genres use MediaStore ids.
 */
class MediaLibraryLoader(val useRoomDb: Boolean, val viewModel: DataViewModel) : Runnable {
    override fun run() {
        val context = viewModel.context ?: return
        // The folder tree has every folder, so that the settings' folder list (ChooseFolderVisibilityFragment) can
        // show a hidden one again; the songs of the folders hidden there ("hidden_folder") are left out of the rest.
        viewModel.songs.fullList = loadSongs(context)
        FolderTreeBuilder(viewModel).run()
        val hidden = AppHelper.getStringList(context, "hidden_folder")
        val songs = viewModel.songs.fullList!!.filter { it.description.extras?.getString("REAL_PATH")?.substringBeforeLast('/') !in hidden }
        viewModel.songs.setItems(songs)
        if (useRoomDb) {
            viewModel.albums.setItems(group(songs, "ALBUM", "ALBUMNAME", "ALBUM"))
            viewModel.artists.setItems(group(songs, "ARTIST", "ARTIST", "ARTIST"))
            viewModel.genres.setItems(group(songs, "GENRE", "GENRE", "GENRE"))
        } else {
            viewModel.albums.setItems(group(songs, "ALBUM", "ALBUMNAME", "ALBUM"))
            viewModel.artists.setItems(group(songs, "ARTIST_ID", "ARTIST", "ARTIST"))
            viewModel.genres.setItems(loadGenres(context, songs))
        }
        viewModel.years.setItems(group(songs, "YEAR", "YEAR", "YEAR"))
        viewModel.composers.setItems(group(songs, "COMPOSER", "COMPOSER", "COMPOSER"))
        // no detail open yet (loadTracks fills it): its list is empty, so the library's search can narrow it too
        if (viewModel.currentTracks.fullList == null) viewModel.currentTracks.setItems(emptyList())
    }

    private fun loadSongs(context: Context): List<MediaBrowserCompat.MediaItem> {
        val result = mutableListOf<MediaBrowserCompat.MediaItem>()
        val database = if (useRoomDb) MyMediaDatabase.getInstance(context) else null
        val projection =
            arrayOf(
                Audio.Media._ID,
                Audio.Media.TITLE,
                Audio.Media.ALBUM,
                Audio.Media.ALBUM_ID,
                Audio.Media.ARTIST,
                Audio.Media.ARTIST_ID,
                Audio.Media.DURATION,
                Audio.Media.DATA,
                Audio.Media.YEAR,
                Audio.Media.COMPOSER,
            )
        val cursor =
            context.contentResolver.query(
                AppUtil.getAudioContentUri(),
                projection,
                "${Audio.Media.IS_MUSIC} != 0",
                null,
                "${Audio.Media.TITLE} ASC",
            ) ?: return result
        cursor.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                if (database != null) {
                    result.add(database.getMediaInfo(context, id).toMediaItem(context))
                    continue
                }
                val album = it.getString(2) ?: "unknown"
                val albumId = it.getLong(3)
                val artist = it.getString(4) ?: "unknown"
                val realPath = it.getString(7) ?: "unknown"
                val extras =
                    Bundle().apply {
                        putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.getLong(6))
                        putString("ALBUM", albumId.toString())
                        putString("ALBUMNAME", album)
                        putString("ARTIST", artist)
                        putString("ARTIST_ID", it.getLong(5).toString())
                        putString("YEAR", it.getInt(8).toString())
                        putString("COMPOSER", it.getString(9) ?: "unknown")
                        putString("FOLDER", realPath)
                        putString("REAL_PATH", realPath)
                    }
                val description =
                    MediaDescriptionCompat.Builder()
                        .setTitle(it.getString(1))
                        .setSubtitle(artist)
                        .setMediaUri(AppUtil.getAudioUri(id))
                        .setMediaId(id.toString())
                        .setExtras(extras)
                        .setIconUri(AppUtil.getAlbumArtUri(context, albumId))
                        .setDescription("SONG")
                        .build()
                result.add(MediaBrowserCompat.MediaItem(description, 0))
            }
        }
        return result
    }

    /**
     * One item per distinct value of the songs' extra idKey, titled by titleKey, sorted by title.
     */
    private fun group(
        songs: List<MediaBrowserCompat.MediaItem>,
        idKey: String,
        titleKey: String,
        kind: String,
    ): List<MediaBrowserCompat.MediaItem> {
        val members = LinkedHashMap<String, MutableList<MediaBrowserCompat.MediaItem>>()
        songs.forEach { song ->
            val id = song.description.extras?.getString(idKey) ?: return@forEach
            members.getOrPut(id) { mutableListOf() }.add(song)
        }
        return members
            .map { (id, items) ->
                val first = items[0].description
                val extras = groupExtras(items)
                if (kind == "ALBUM") {
                    extras.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, first.extras?.getString("ARTIST"))
                }
                MediaDescriptionCompat.Builder()
                    .setMediaId(id)
                    .setTitle(first.extras?.getString(titleKey))
                    .setSubtitle(if (kind == "ALBUM") first.extras?.getString("ARTIST") else null)
                    .setIconUri(first.iconUri)
                    .setDescription(kind)
                    .setExtras(extras)
                    .build()
            }.sortedBy { it.title?.toString()?.lowercase() }
            .map { MediaBrowserCompat.MediaItem(it, 0) }
    }

    private fun groupExtras(items: List<MediaBrowserCompat.MediaItem>): Bundle =
        Bundle().apply {
            putInt(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, items.size)
            putInt(MediaMetadataCompat.METADATA_KEY_GENRE, items.size) // the genre list reads its count there
            putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                items.sumOf { it.description.extras?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L },
            )
            putStringArrayList(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                ArrayList(items.mapNotNull { it.description.iconUri?.toString() }.distinct()),
            )
        }

    /**
     * MediaStore genres with their members among the given songs, the genre id as media id, as loadTracks reads "genre_id" items.
     */
    private fun loadGenres(context: Context, songs: List<MediaBrowserCompat.MediaItem>): List<MediaBrowserCompat.MediaItem> {
        val result = mutableListOf<MediaBrowserCompat.MediaItem>()
        val songsById = songs.associateBy { it.mediaId }
        val cursor =
            context.contentResolver.query(
                Audio.Genres.EXTERNAL_CONTENT_URI,
                arrayOf(Audio.Genres._ID, Audio.Genres.NAME),
                null,
                null,
                "${Audio.Genres.NAME} ASC",
            ) ?: return result
        cursor.use {
            while (it.moveToNext()) {
                val genreId = it.getLong(0)
                val items = mutableListOf<MediaBrowserCompat.MediaItem>()
                context.contentResolver.query(
                    Audio.Genres.Members.getContentUri("external", genreId),
                    arrayOf(Audio.Genres.Members.AUDIO_ID),
                    null,
                    null,
                    null,
                )?.use { members ->
                    while (members.moveToNext()) {
                        songsById[members.getLong(0).toString()]?.let { song -> items.add(song) }
                    }
                }
                val description =
                    MediaDescriptionCompat.Builder()
                        .setMediaId(genreId.toString())
                        .setTitle(it.getString(1))
                        .setIconUri(items.firstOrNull()?.description?.iconUri)
                        .setDescription("GENRE")
                        .setExtras(groupExtras(items))
                        .build()
                result.add(MediaBrowserCompat.MediaItem(description, 0))
            }
        }
        return result
    }
}
