/*
 * Flips a shared Boolean state each time the action is invoked.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.MutableState

/**
 * Toggle flag action
 */
class ToggleFlagAction(
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flag.value = !flag.value
    }
}
