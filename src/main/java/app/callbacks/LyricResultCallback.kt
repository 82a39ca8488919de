package app.callbacks

import android.webkit.ValueCallback
import com.evrarel.preciseq.model.MyMediaDatabase
import org.json.JSONTokener

/**
 * Receives the lyric script's result for a song: a JSON string, or null when nothing was found.
 * A found lyric is stored with the song's MediaInfo, and loadLyrics then publishes it.
 */
class LyricResultCallback(val songId: Long?, val viewModel: DataViewModel) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val lyric = value?.let { JSONTokener(it).nextValue() as? String }
        val context = viewModel.context
        if (songId == null || context == null || lyric.isNullOrEmpty()) return
        val database = MyMediaDatabase.getInstance(context)
        val mediaInfo = database.getMediaInfo(context, songId)
        mediaInfo.lyric = lyric
        Thread { database.mediaInfoDao().insert(mediaInfo) }.start()
        viewModel.loadLyrics(null)
    }
}
