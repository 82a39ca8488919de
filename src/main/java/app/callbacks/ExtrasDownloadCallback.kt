package app.callbacks

import android.util.Log
import app.download.AppHelper
import java.io.File

/**
 * The download task has stored extras.json in the files directory, where PurchaseUtil reads the
 * activation servers from; a null file means the download failed and the older copy stays.
 */
class ExtrasDownloadCallback : AppHelper.DownloadCallback {
    override fun onFileReady(dir: File?) {
        if (dir == null || !dir.exists()) {
            Log.d("downloadExtrasJson", "extras.json not downloaded")
        } else {
            Log.d("downloadExtrasJson", "extras.json ready ${dir.length()} bytes")
        }
    }
}
