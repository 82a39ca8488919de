package app.callbacks

import app.download.AppHelper
import java.io.File

/**
 * After the selected headphone's impulse files are downloaded, the current DSP settings are
 * applied again so that the convolver loads the new kernel.
 */
class HeadphoneDownloadCallback(val viewModel: DataViewModel) : AppHelper.DownloadCallback {
    override fun onFileReady(dir: File?) {
        viewModel.getDspSettings().value?.let { viewModel.applyDspSettings(it) }
    }
}
