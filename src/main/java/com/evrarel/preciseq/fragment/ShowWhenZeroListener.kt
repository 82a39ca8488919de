/*
 * A listener that ignores its argument and, only while activeMenuMediaIdState holds 0f, replaces
 * that value with the float form of stateStateFlow.e's value.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.runtime.MutableState

class ShowWhenZeroListener(
    private val stateStateFlow: d0.b4_2,
    private val activeMenuMediaIdState: MutableState<Float>,
) : (m1.n_2) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") unused: m1.n_2) {
        if (activeMenuMediaIdState.value == 0f)
            activeMenuMediaIdState.value = stateStateFlow.e.value.toFloat()
    }
}
