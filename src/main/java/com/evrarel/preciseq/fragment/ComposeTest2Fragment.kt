package com.evrarel.preciseq.fragment

import android.graphics.Paint
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.evrarel.preciseq.R
import com.evrarel.preciseq.model.PeqParameter
import com.evrarel.preciseq.util.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.ColorTokens

class ComposeTest2Fragment : Fragment() {

    val activeColors = darkColors(
        primary = ColorTokens.paletteColor26,
        onPrimary = ColorTokens.paletteColor27,
        primaryVariant = ColorTokens.paletteColor28,
        secondary = ColorTokens.paletteColor30,
        onSecondary = ColorTokens.paletteColor31,
        secondaryVariant = ColorTokens.paletteColor32,

        error = ColorTokens.paletteColor38,
        onError = ColorTokens.paletteColor40,

        background = ColorTokens.paletteColor42,
        onBackground = ColorTokens.paletteColor43,
        surface = ColorTokens.paletteColor44,
        onSurface = ColorTokens.paletteColor45
    )

    val sheetState = lightColors(
        primary = ColorTokens.paletteColor01,
        onPrimary = ColorTokens.paletteColor02,
        primaryVariant = ColorTokens.paletteColor03,
        secondary = ColorTokens.paletteColor05,
        onSecondary = ColorTokens.paletteColor06,
        secondaryVariant = ColorTokens.paletteColor07,

        error = ColorTokens.paletteColor13,
        onError = ColorTokens.paletteColor15,

        background = ColorTokens.paletteColor17,
        onBackground = ColorTokens.paletteColor18,
        surface = ColorTokens.paletteColor19,
        onSurface = ColorTokens.paletteColor20
    )

    enum class SheetState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

    /**
     * Constant names double as navigation route strings in both panels, so they must stay in step
     * with the routes the NavController knows.
     */
    enum class ExpandedPanel {
        Default,
        PeqExpanded,
        LimiterExpanded,
        HeadphoneOptimizationExpanded
    }

    companion object {
        const val DEFAULT_TIMEOUT = 0
    }

    @Composable
    fun LimiterPanel(
        limiterDb: Int,
        navController: NavController,
        scope: CoroutineScope,
        index: Int,
        visible: Boolean = true
    ) {
        Row(
            modifier = Modifier.height(dimensionResource(R.dimen.search_bar_ui_height)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) takes the leftover width, which pushes the switch to the trailing edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(getString(R.string.limiter))
                Text("$limiterDb dB")
            }

            // The settings button and ActionBar appear only when visible. The label and switch
            // stay in every case.
            if (visible) {
                // The route is the enum constant's name, so renaming LimiterExpanded changes the
                // destination string.
                IconButton(onClick = { navController.navigate(ExpandedPanel.LimiterExpanded.name) }) {
                    Icon(Icons.Default.Settings, contentDescription = null)
                }
                ActionBar()
            }

            // The switch shows as on for any positive limiterDb, so 0 dB reads as off.
            Switch(
                checked = limiterDb > 0,
                onCheckedChange = { checked ->
                    scope.launch {
                        // Navigation happens only when the switch is turned on while the panel is
                        // visible. Turning it off does nothing here, so the checked state still
                        // follows limiterDb.
                        if (checked && visible) {
                            navController.navigate(ExpandedPanel.LimiterExpanded.name)
                        }
                    }
                }
            )
        }
    }

    // region PARAMETRIC EQ
    @Composable
    fun EqualizerPanel(
        navController: NavController,
        peqEnabled: Boolean,
        scope: CoroutineScope,
        visible: Boolean = true
    ) {
        Row(
            modifier = Modifier.height(dimensionResource(R.dimen.search_bar_ui_height)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A square the same height as the row, so the icon lines up with the bar height.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.search_bar_ui_height))
                    .height(dimensionResource(R.dimen.search_bar_ui_height)),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = e0.b_2.c(), contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(getString(R.string.parametric_equalizer), modifier = Modifier.weight(1f))

            if (visible) {
                IconButton(
                    onClick = { navController.navigate(ExpandedPanel.PeqExpanded.name) },
                    modifier = Modifier.height(dimensionResource(R.dimen.search_bar_ui_height))
                ) {
                    Icon(Icons.Default.Settings, contentDescription = null)
                }
                ActionBar()
            }

            Switch(
                checked = peqEnabled,
                onCheckedChange = {
                    scope.launch {
                        // view is null before onCreateView and after onDestroyView, so the haptic
                        // call is skipped then. The callback only gives feedback and leaves
                        // peqEnabled as passed in.
                        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                }
            )
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun drawGraph(
        visible: Boolean = false,
        expandedState: MutableState<Boolean>? = null,
        showDetails: Boolean = false
    ) {
        val peqState = PeqParameter.Holder.snapshots.collectAsState()
        // Keyed on the snapshot value, so a new derived state is built each time the holder emits
        // a different snapshot.
        val peqCurve = remember(peqState.value) { derivedStateOf { peqState.value } }

        val gridSecondary = colorResource(R.color.gridSecondary)
        val gridPrimary = colorResource(R.color.gridPrimary)
        MaterialTheme.colors.primary
        MaterialTheme.colors.background

        // Preparing graph drawing
        val levelsPaint = Paint().apply {
            color = MaterialTheme.colors.onBackground.toArgb()
            textAlign = Paint.Align.CENTER
            textSize = AppUtil.dpToPx(8.0f, context)
            isAntiAlias = true
        }

        // Copies levelsPaint, keeping centre alignment and anti-aliasing, then sets its own colour
        // and a 12 dp size.
        val headerPaint = Paint(levelsPaint).apply {
            color = MaterialTheme.colors.primary.toArgb()
            textSize = AppUtil.dpToPx(12.0f, context)
        }

        // Inherits the 12 dp size and alignment from headerPaint and changes only the colour.
        val highlightPaint = Paint(headerPaint).apply {
            color = Color.White.toArgb()
        }

        // Both sizes start at 0 until set, so every derived span below is 0 at first.
        var graphWidth by remember { mutableStateOf(0f) }
        val graphHeight = remember { mutableStateOf(0f) }

        val baseOffset = 0.dp
        val oneDpPx = with(LocalDensity.current) { 1.dp.toPx() }
        val tenDpPx = with(LocalDensity.current) { 10.dp.toPx() }

        // For a graphWidth of 1000 px, halfWidth and rightSpan are both 500 and columnWidth is
        // 100, giving ten columns.
        val halfWidth = remember(graphWidth) { derivedStateOf { graphWidth / 2f } }
        val rightSpan = remember(graphWidth) { derivedStateOf { graphWidth - halfWidth.value } }
        val baseOffsetPx = with(LocalDensity.current) { baseOffset.toPx() }
        // With baseOffset at 0 dp, usableHeight equals graphHeight, so 400 px stays 400 px.
        val usableHeight = remember(graphHeight.value) { derivedStateOf { graphHeight.value - baseOffsetPx } }
        val columnWidth = remember(graphWidth) { derivedStateOf { graphWidth / 10f } }

        // The content fades when visible changes, but the text shows only when both visible and
        // showDetails are true.
        AnimatedContent(
            targetState = visible,
            transitionSpec = { fadeIn() with fadeOut() }
        ) { expanded ->
            if (expanded && showDetails) {
                Text(peqCurve.value.toString())
            }
        }
    }

    // endregion
}
