/*
 * Composes a floating action button whose click runs LaunchFetchLambda on the given scope and
 * drawer state. Its content is FragmentComposables.fabContent. The button is sized by a fraction
 * that follows the drawer's offset relative to the drawer height. A remembered
 * SearchBarMeasureCallback receives the bar height and offset states.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SeekBarContent(
    private val drawerState: BottomDrawerState,
    private val barHeight: MutableState<Int>,
    private val barOffset: MutableState<y0.c_2>,
    private val scope: CoroutineScope,
    private val drawerHeight: MutableState<Float>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        val onFetch = LaunchFetchLambda(scope, drawerState)
        // The fraction is the absolute value of offset divided by height. For example, an offset
        // of -300 with a height of 600 gives 0.5. A height of 0 gives 1 instead of the NaN or
        // infinity that float division by zero would produce.
        val fraction = if (ComposeTestFragment.getFloatValue(drawerHeight) == 0.0f) 1.0f else Math.abs(drawerState.offset.value / ComposeTestFragment.getFloatValue(drawerHeight))
        val fillModifier = zc.u0_2.F(Modifier, fraction)
        // Keyed on the two bar states, so the same callback is reused while they stay the same.
        val onMeasured = remember(barHeight, barOffset) {
            SearchBarMeasureCallback(barHeight, barOffset)
        }
        val modifier = zc.u0_2.D(fillModifier, onMeasured)
        FloatingActionButton(
            onClick = onFetch,
            modifier = modifier,
            content = FragmentComposables.fabContent
        )
    }
}
