/*
 * Builds folder MediaItems from the browser's full song list, grouping songs by the directory part
 * of their REAL_PATH extra, and passes the list to browser.folders.setItems. Each folder's extras
 * Bundle collects a set of the songs' art URIs, the total duration and the track count. The first
 * song seen in a folder creates that folder's item, and later songs add to the same Bundle. A null
 * song list is reported through ud.d.a().c, and the method returns without setting any items.
 */
package app.callbacks

import android.os.Bundle
import android.os.Environment
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import kotlin.math.max

class FolderTreeBuilder(val browser: DataViewModel) : Runnable {

    override fun run() {

        val folderPath: String = Environment.getExternalStorageDirectory().absolutePath

        val folders = hashMapOf<String, MediaBrowserCompat.MediaItem>()

        val songs = browser.songs.fullList

        if( songs == null) {
            ud.d.a().c(Exception("songs.getFullList() null"))
            return
        }

        // The loop runs over a copy of the song list, so the source list is not iterated directly.
        for ( audioFile in ArrayList(songs) ) {

            val artUri = audioFile.description.iconUri?.toString()

            // A song without a REAL_PATH string is skipped, but extras!! throws if a song has no
            // extras at all.
            val f = audioFile.description.extras!!.getString("REAL_PATH") ?: continue
            val realPath = f

            // For folderPath "/ext" and realPath "/ext/Music/Rock/a.mp3", subPath is
            // "/Music/Rock/a.mp3", fileName is "a.mp3" and folderId is "/ext/Music/Rock/".
            val subPath = realPath.replace(folderPath, "")
            val readCandidate = subPath.split("/")
            val fileName = readCandidate[readCandidate.size - 1]
            val folderId = realPath.replace(fileName, "")

            // check id
            var bundle = Bundle()
            if (!folders.containsKey(folderId)) {
                try {
                    // A path with no separator has no size-2 element and throws here; the catch
                    // logs it, and the fresh Bundle that later gets the duration and count is not
                    // stored anywhere.
                    val title = readCandidate[readCandidate.size - 2]

                    val subPath3 = folderId.replace(folderPath, "")
                    // In the example, the title is "Rock" and the subtitle is trimmed to "/Music".
                    // max(1, …) keeps one character, and an empty string makes substring throw
                    // into the catch below.
                    val subPath2 = subPath3.substring(0, max(1, subPath3.length -1))
                    val subtitle = subPath2.replace(title, "")
                    val subtitle2 = subtitle.substring(0, max(1, subtitle.length -1))

                    val description = "FOLDER"

                    bundle = Bundle()
                    val art = arrayListOf(artUri)
                    bundle.putStringArrayList(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, art)

                    bundle.putString("REAL_PATH", realPath.replace("/$fileName", ""))

                    val descriptionFolder = MediaDescriptionCompat.Builder()
                        .setMediaId(folderId)
                        .setTitle(title)
                        .setSubtitle(subtitle2)
                        .setDescription(description)
                        .setExtras(bundle)
                        .build()


                    val mediaItem = MediaBrowserCompat.MediaItem(descriptionFolder, 0)
                    folders.put(folderId, mediaItem)
                } catch (e : Exception) {
                    Log.e(FolderTreeBuilder::class.java.simpleName, "song $audioFile realPath $realPath folderPath $folderPath subPath $subPath")
                    e.printStackTrace()
                }
            } else {
                // exist, modify it
                bundle = folders[folderId]!!.description.extras!!
                // add picture path
                val art = bundle.getStringArrayList(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                // A HashSet removes duplicate art URIs but does not keep their order.
                val artNew = HashSet<String?>(art!!)
                artNew.add(artUri)
                bundle.putStringArrayList(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, ArrayList(artNew))
            }
            // add duration
            var duration = bundle.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            duration += audioFile.description.extras!!.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            bundle.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)

            val numSongs = bundle.getInt(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS)
            bundle.putInt(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, numSongs + 1)


        }

        val foldersList = ArrayList<MediaBrowserCompat.MediaItem>(folders.values)
        browser.folders.setItems(foldersList)
    }

}
