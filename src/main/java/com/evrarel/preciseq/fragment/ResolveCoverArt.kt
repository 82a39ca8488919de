package com.evrarel.preciseq.fragment

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class ResolveCoverArt(private val palette: State<n4.b_2?>) : Lambda<n4.b_2.d?>(0), Function0<n4.b_2.d?> {

    /**
     * Moves to the next choice only on null. The result is null only when all six choices are
     * null.
     */
    override fun invoke(): n4.b_2.d? {
        // First swatch found, in order of preference
        return ComposeTestFragment.getPlaybackInfo(palette)?.b(n4.c_2.i) ?: ComposeTestFragment.getPlaybackInfo(palette)?.b(n4.c_2.h) ?: ComposeTestFragment.getPlaybackInfo(palette)?.b(n4.c_2.g) ?: ComposeTestFragment.getPlaybackInfo(palette)?.d() ?: ComposeTestFragment.getPlaybackInfo(palette)?.a()
                    ?: return ComposeTestFragment.getPlaybackInfo(palette)?.b(n4.c_2.f)
    }
}
