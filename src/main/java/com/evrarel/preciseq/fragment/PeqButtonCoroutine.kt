/*
 * Saves the PEQ button choice as a boolean preference, then applies the current DSP settings from
 * the main view model to the host activity. The coroutine class only forwards the fragment and
 * flag it captured.
 */
package com.evrarel.preciseq.fragment

import com.evrarel.preciseq.util.AppUtil
import app.callbacks.MainActivity
import app.download.AppHelper

fun setPeqButtonEnabled(
    fragment: ComposeTest2Fragment,
    selected: Boolean,
) {
    // The cast throws if the fragment has no activity or its activity is not a MainActivity.
    val activity = fragment.activity as MainActivity
    AppHelper.putBooleanPref(activity, "peq_button", selected)
    activity.applyDspSettings(AppUtil.obtainMainViewModel(activity).getDspSettings().value)
}

/** The coroutine SetLoadingLambda launches: the function above. */
class PeqButtonCoroutine(private val fragment: ComposeTest2Fragment, private val selected: Boolean, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setPeqButtonEnabled(fragment, selected)
}
