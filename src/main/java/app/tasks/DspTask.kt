package app.tasks

import android.content.Intent
import app.callbacks.DataViewModel
import com.evrarel.preciseq.GlobalEqService
import com.evrarel.preciseq.model.DspSettings

/**
 * Hands newly applied DSP settings on, off the main thread: while the global EQ runs, a request to
 * the global EQ service to reload its stored EQ. The player activity sends its settings to the
 * playback service itself (MainActivity.applyDspSettings), whose echo comes back here through
 * onSessionEvent. mode is the id the caller passes for this task (4).
 */
class DspTask(val viewModel: DataViewModel, val dsp: DspSettings, val mode: Int) : Runnable {
    override fun run() {
        val context = viewModel.context ?: return
        if (GlobalEqService.isRunning()) {
            context.sendBroadcast(Intent("com.evrarel.preciseq.ACTION_UPDATE_EQ").setPackage(context.packageName))
        }
    }
}
