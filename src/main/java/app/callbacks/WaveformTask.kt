package app.callbacks

import android.net.Uri
import app.player.AudioPlayer
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max

/**
 * Computes the waveform of a track, one value per second of audio: the peak sample of that
 * second, 0..1. A result is kept in the cache directory under the uri and its modification date,
 * so an unchanged file is decoded only once. The result is posted to the view model's waveform.
 */
class WaveformTask(
    val uriString: String?,
    val dateModified: Long,
    val handler: DataViewModel.WaveformHandler,
    val viewModel: DataViewModel,
) : Runnable {
    override fun run() {
        val uriString = uriString ?: return
        handler.lastUri = uriString
        val cache = File(handler.appContext.cacheDir, "waveform_${uriString.hashCode()}_$dateModified")
        readCache(cache)?.let {
            viewModel.waveform.postValue(it)
            return
        }
        handler.player?.release()
        val player = AudioPlayer(handler.appContext, Uri.parse(uriString))
        handler.player = player
        val amplitudes = ArrayList<Float>()
        var peak = 0
        var count = 0L
        player.setPlaying(true)
        val complete =
            player.decode(false) { samples, sampleRate, channels ->
                val perSecond = sampleRate.toLong() * channels
                for (sample in samples) {
                    peak = max(peak, abs(sample.toInt()))
                    if (++count == perSecond) {
                        amplitudes.add(peak / 32768f)
                        peak = 0
                        count = 0
                    }
                }
            }
        if (count > 0) amplitudes.add(peak / 32768f)
        if (handler.player === player) handler.player = null
        // A stopped decode leaves the waveform and the cache as they were.
        if (!complete || handler.lastUri != uriString) return
        writeCache(cache, amplitudes)
        viewModel.waveform.postValue(amplitudes)
    }

    private fun readCache(file: File): List<Float>? {
        if (!file.exists()) return null
        return try {
            DataInputStream(file.inputStream().buffered()).use { input ->
                List(input.readInt()) { input.readFloat() }
            }
        } catch (e: IOException) {
            null
        }
    }

    private fun writeCache(file: File, amplitudes: List<Float>) {
        try {
            DataOutputStream(file.outputStream().buffered()).use { output ->
                output.writeInt(amplitudes.size)
                amplitudes.forEach { output.writeFloat(it) }
            }
        } catch (e: IOException) {
            file.delete()
        }
    }
}
