package com.evrarel.preciseq.fragment

import app.callbacks.MainActivity
import kotlinx.coroutines.CoroutineScope

class ShowControls(private val fragment: ComposeTest2Fragment) : suspend (CoroutineScope) -> Unit {
    /** As ToggleConfirmHandler launches it. */
    constructor(fragment: ComposeTest2Fragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the fragment is detached or if its host is not a MainActivity.
        val activity = fragment.activity as MainActivity?
        activity!!.setResonance(true, true)
    }
}

/** The headphone switch's off path (ToggleConfirmHandler): resonance off, the state's value as the trial flag. */
class SetServiceEnabledJob(
    private val fragment: ComposeTest2Fragment,
    private val state: i0.k2_2<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as MainActivity).setResonance(false, state.value == true)
    }
}
