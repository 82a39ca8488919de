package app.callbacks

import android.net.Uri
import android.util.Log
import app.player.AudioPlayer

/**
 * Plays a track as a preview on its own thread, after stopping the preview that was playing.
 * The handler's stop message (what 2) ends it. lastDateModified is the file date sent with the
 * request.
 */
class PreviewTask(
    val uriString: String?,
    val lastDateModified: Long,
    val handler: DataViewModel.PreviewHandler,
    val viewModel: DataViewModel,
) : Runnable {
    override fun run() {
        val uriString = uriString ?: return
        val uri = Uri.parse(uriString)
        handler.player?.let {
            it.setPlaying(false)
            it.release()
        }
        val player = AudioPlayer(handler.appContext, uri)
        handler.player = player
        handler.lastUri = uriString
        Log.d("myviewmodel", "preview $uriString")
        player.setPlaying(true)
        Thread { player.decode(true) { _, _, _ -> } }.start()
    }
}
