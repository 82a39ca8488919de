package com.evrarel.preciseq.fragment

import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.runtime.MutableState

/**
 * Effect for seeking completion state
 */
class WaveformResetEffect(
    private val compat: PlaybackStateCompat?,
    private val state: MutableState<ComposeTestFragment.ComposeTestFragmentState>,
) {
    /**
     * A seek ends once playback resumes. A null playback state, or any other state, changes
     * nothing.
     */
    fun run() {
        // If the state is playing while seeking, set the state back to `NOT_STARTED`.
        if (compat?.state == PlaybackStateCompat.STATE_PLAYING && state.value == ComposeTestFragment.ComposeTestFragmentState.SEEKING) {
            state.value = ComposeTestFragment.ComposeTestFragmentState.NOT_STARTED
        }
    }
}
