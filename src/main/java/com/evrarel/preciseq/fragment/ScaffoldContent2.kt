/*
 * Composes the bottom drawer that wraps the screen. ActionBar for the fragment and index fills the
 * drawer sheet. ScaffoldBody fills the main content and receives the scaffold padding, bar offset
 * and bar height. A DrawerMeasureCallback built from the drawer state and the drawer height state
 * is attached through the modifier. The player and the bar states are passed straight through to
 * ScaffoldBody.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterialApi::class)
class ScaffoldContent2(
    private val drawerState: BottomDrawerState,
    private val drawerHeight: MutableState<Float>,
    private val fragment: ComposeTestFragment,
    private val index: Int,
    private val player: g4.u_2,
    private val barOffset: MutableState<y0.c_2>,
    private val barHeight: MutableState<Int>
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    @Composable
    override fun invoke(scaffoldPaddingValues: PaddingValues, `$composer`: Composer, `$changed`: Int) {
        // Read at each recomposition, so drag gestures work only while the drawer is open. A
        // closed drawer has to be opened from code, as SheetToggle does with expand.
        val gesturesEnabled = drawerState.isOpen
        // Remembered on the drawer height and drawer state, so recomposition reuses one callback
        // and the modifier stays stable.
        val onMeasured = remember(drawerHeight, drawerState) {
            DrawerMeasureCallback(drawerState, drawerHeight)
        }
        val modifier = zc.u0_2.D(Modifier, onMeasured)
        BottomDrawer(
            drawerContent = composableLambda(`$composer`, -819908953, true, ActionBar(fragment, index)) as @Composable ColumnScope.() -> Unit,
            modifier = modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            content = composableLambda(
                `$composer`, -819909650, true,
                ScaffoldBody(player, fragment, scaffoldPaddingValues, index, barOffset, barHeight)
            ) as @Composable () -> Unit
        )
    }
}
