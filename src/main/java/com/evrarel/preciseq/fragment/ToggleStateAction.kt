/*
 * Inverts the held Boolean state on every call, so two calls restore it.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.MutableState

/**
 * Toggle state action
 */
class ToggleStateAction(
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flag.value = !flag.value
    }
}
