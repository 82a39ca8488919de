/*
 * Composes the waveform area: it reads the sample list, builds a modifier whose size depends on
 * the sample count and lineWidth, and hands drawing to WaveformDrawAction with the bar width,
 * spacing, scroll state and color.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class WaveformBoxContent(
    private val values: State<List<Float>?>,
    private val lineWidth: State<Float>,
    private val barWidth: Float,
    private val spacing: Float,
    private val scrollState: ScrollState,
    private val color: State<z0.r_2>,
) : Function3<v.o_2, Composer, Int, Unit> {
    override fun invoke(p1: v.o_2, p2: Composer, p3: Int) {
        // When the caller left the low change bits of p3 unset, they are filled with 4 if p1
        // changed and 2 if not.
        val changed = if ((p3 and 0xe) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
        // Skip when the scope is unchanged and the composer allows skipping.
        if (((changed and 0x5b) xor 0x12) == 0 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        val arr = p1.e()
        // Nothing is composed while the sample list is still null.
        val floatValues = values.value ?: return
        // The size value grows by 3 per sample plus arr, so 100 samples with arr 20 give 320.
        s.q_2.a(
            e0.a_2.j(
                androidx.activity.o_2.D(
                    v.v1_2.s(v.v1_2.f(u0.h_2.a_2.k, 1.0f), floatValues.size * 3.0f + arr),
                    0.0f, 0.0f, 0.99f, 0.0f, 0.0f, null, false, 65531
                ),
                lineWidth.value
            ),
            WaveformDrawAction(arr, floatValues, barWidth, spacing, scrollState, color),
            p2,
            0
        )
    }
}
