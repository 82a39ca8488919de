/*
 * Sets the convolver flag on the DSP settings object read from AppUtil's settings state, then
 * passes that object to the activity's applyDspSettings.
 */
package com.evrarel.preciseq.fragment

import app.callbacks.MainActivity
import com.evrarel.preciseq.model.DspSettings
import com.evrarel.preciseq.util.AppUtil
import kotlinx.coroutines.CoroutineScope

class UseConvolverSetter(
    private val fragment: ComposeTest2Fragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both !! steps throw NullPointerException, one when the fragment has no activity and one
        // when the settings value is null.
        val activity = fragment.activity as MainActivity?
        val activity1: MainActivity = activity!!
        val value = AppUtil.get(
            activity1
        ).getDspSettings().value
        val copy = (value as DspSettings?)!!
        copy.setUseConvolver(enabled)
        activity1.applyDspSettings(copy)
    }
}
