/*
 * Averages the power spectrum of a decoded track over all of its full blocks. run lets AudioPlayer
 * decode, mixes each frame's channels into one sample and fills 4096-sample blocks; each full
 * block is windowed, transformed by the companion's fft, and its squared magnitudes for bins
 * 0..2048 are added to power. After decoding, the per-block mean of each bin becomes dB,
 * lastVolume goes from 0 to 1, and the points are posted.
 */
package app.callbacks

import android.net.Uri
import app.player.AudioPlayer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.sin

/**
 * Computes the long-term average spectrum of a track: the mean power of Hann-windowed blocks of
 * the mixed-down signal, in dB with the loudest bin at 0, as (frequency, dB) points. The view
 * model's lastVolume carries the progress (1 when done); the points go to its spectrumData.
 */
class LtasTask(
    val uriString: String?,
    val handler: DataViewModel.LtasHandler,
    val viewModel: DataViewModel,
) : Runnable {
    override fun run() {
        val uriString = uriString ?: return
        // Returning here comes before lastVolume is reset, so the progress stays as it was.
        val context = handler.appContext ?: return
        viewModel.lastVolume = 0f
        val player = AudioPlayer(context, Uri.parse(uriString))
        val re = DoubleArray(SIZE)
        val im = DoubleArray(SIZE)
        val window = DoubleArray(SIZE) { 0.5 - 0.5 * cos(2 * PI * it / SIZE) }
        val power = DoubleArray(SIZE / 2 + 1)
        val block = DoubleArray(SIZE)
        var filled = 0
        var blocks = 0
        // This default matters only if decode never calls back, and then blocks stays 0.
        var rate = 44100
        player.setPlaying(true)
        player.decode(false) { samples, sampleRate, channels ->
            rate = sampleRate
            var i = 0
            while (i + channels <= samples.size) {
                var sum = 0.0
                for (c in 0 until channels) sum += samples[i + c]
                // The channel mean is scaled to about -1..1; for example, 16384 and -16384 in two
                // channels give 0.
                block[filled++] = sum / channels / 32768.0
                i += channels
                // A trailing block shorter than SIZE is dropped and never transformed.
                if (filled == SIZE) {
                    for (k in 0 until SIZE) {
                        re[k] = block[k] * window[k]
                        im[k] = 0.0
                    }
                    fft(re, im)
                    for (k in power.indices) power[k] += re[k] * re[k] + im[k] * im[k]
                    blocks++
                    filled = 0
                }
            }
        }
        player.release()
        val points = ArrayList<FloatArray>()
        if (blocks > 0) {
            // The 1e-20 term keeps log10 finite for a silent bin, giving a floor of -200 dB.
            val db = DoubleArray(power.size) { 10 * log10(power[it] / blocks + 1e-20) }
            // Bin 0 (DC) is left out of both the peak and the points.
            val max = (1 until db.size).maxOf { db[it] }
            for (k in 1 until db.size) {
                // For example, k = 100 at 44100 Hz lies at 100 * 44100 / 4096 ≈ 1076.7 Hz.
                points.add(floatArrayOf((k.toDouble() * rate / SIZE).toFloat(), (db[k] - max).toFloat()))
            }
        }
        viewModel.lastVolume = 1f
        viewModel.spectrumData.postValue(points)
    }

    companion object {
        const val SIZE = 4096

        /** In-place radix-2 FFT; the length is a power of two. */
        fun fft(re: DoubleArray, im: DoubleArray) {
            val n = re.size
            var j = 0
            // j holds the bit-reversed i and is stepped by a reversed increment, so each pair is
            // swapped once.
            for (i in 1 until n) {
                var bit = n shr 1
                while (j and bit != 0) {
                    j = j xor bit
                    bit = bit shr 1
                }
                j = j xor bit
                if (i < j) {
                    var t = re[i]; re[i] = re[j]; re[j] = t
                    t = im[i]; im[i] = im[j]; im[j] = t
                }
            }
            var len = 2
            // Each stage doubles len and merges pairs of half-length transforms with the twiddle
            // factors.
            while (len <= n) {
                val ang = -2 * PI / len
                for (i in 0 until n step len) {
                    for (k in 0 until len / 2) {
                        val wr = cos(ang * k)
                        val wi = sin(ang * k)
                        val ur = re[i + k]
                        val ui = im[i + k]
                        val vr = re[i + k + len / 2] * wr - im[i + k + len / 2] * wi
                        val vi = re[i + k + len / 2] * wi + im[i + k + len / 2] * wr
                        re[i + k] = ur + vr
                        im[i + k] = ui + vi
                        re[i + k + len / 2] = ur - vr
                        im[i + k + len / 2] = ui - vi
                    }
                }
                len = len shl 1
            }
        }
    }
}
