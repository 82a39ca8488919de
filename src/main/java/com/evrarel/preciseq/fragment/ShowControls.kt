package com.evrarel.preciseq.fragment

import app.callbacks.MainActivity
import kotlinx.coroutines.CoroutineScope

class ShowControls(private val fragment: ComposeTest2Fragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the fragment is detached or if its host is not a MainActivity.
        val activity = fragment.activity as MainActivity?
        activity!!.setResonance(true, true)
    }
}
