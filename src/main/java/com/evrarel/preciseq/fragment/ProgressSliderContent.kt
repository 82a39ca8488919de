/*
 * Composes a bottom app bar with square corners whose content is BottomBarContent for the given
 * player. It uses the same inset-padding call as WindowInsetsModifier. The bar's modifier carries
 * a SeekHandler built from the drawer state and the drawer height state.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterialApi::class)
class ProgressSliderContent(
    private val drawerHeight: MutableState<Float>,
    private val drawerState: BottomDrawerState,
    private val player: g4.u_2
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Remembered on the two states, so one handler object is reused across recompositions; a
        // new one on each pass would give the modifier a new value every time.
        val onValueChanged = remember(drawerHeight, drawerState) {
            SeekHandler(drawerState, drawerHeight)
        }
        val modifier = va.a_2.A(Modifier, onValueChanged)
        val shape = MaterialTheme.shapes.small

        // Copying the small shape with ZeroCornerSize on all four corners keeps the theme's shape
        // type but squares every corner.
        BottomAppBar(
            modifier = modifier,
            cutoutShape = shape.copy(ZeroCornerSize, ZeroCornerSize, ZeroCornerSize, ZeroCornerSize),
            contentPadding = ea.c_2.s(a8.n_2.a_5.current.b(), true, false, true, true),
            content = composableLambda(`$composer`, -819897132, true, BottomBarContent(player)) as @Composable RowScope.() -> Unit
        )

    }
}
