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
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.layout.wrapContentHeight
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
import theme.ColorTokens
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QueueMusic
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.insets.LocalWindowInsets
import com.evrarel.preciseq.model.PlayQueue
import settings.PlayModeSettings as PlaybackSettings
import android.support.v4.media.MediaBrowserCompat
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.platform.g1_2
import com.evrarel.preciseq.util.AppUtil as ViewModelUtils
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.TextButton
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Share
import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import app.callbacks.MainActivity
import kotlin.math.roundToInt
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Colors
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import coil.compose.rememberImagePainter
import app.callbacks.DataViewModel as MainViewModel
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import g4.u_2
import w.n0_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.BottomDrawer as MyBottomDrawer
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import meter.LevelMeter
import kotlin.math.abs
import android.support.v4.media.MediaMetadataCompat
import i0.k2_2
import i0.u0_2
import androidx.palette.graphics.Palette as b_2
import og.f_2


/**
 * Every composable is a member of the fragment so it can call getString, resources,
 * requireContext, requireActivity and view directly. requireContext and requireActivity throw
 * IllegalStateException when the fragment is not attached, which is why composition must stay
 * within the fragment's attached lifetime.
 */
class ComposeTest2Fragment : Fragment() {

    /**
     * Dark Material palette built from ColorTokens. ThemedSurface passes it to MaterialTheme when
     * its visible flag is true, and by default that flag follows isSystemInDarkTheme.
     */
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

    /**
     * Holds a Colors value from lightColors, the light counterpart of activeColors. ThemedSurface
     * uses it when visible is false, for example when the system is in light mode.
     */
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

    /**
     * Read through readSheetState. PlaybackControls tracks its own panel with SheekState, which
     * has the same three constants but is a separate type, so values of one cannot be assigned to
     * the other.
     */
    enum class SheetState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

    /**
     * The constant names double as navigation routes, because LimiterPanel and EqualizerPanel call
     * navController.navigate(ExpandedPanel.X.name). Renaming a constant therefore changes the
     * route string, for example "LimiterExpanded", that the navigation graph has to know.
     */
    enum class ExpandedPanel {
        Default,
        /**
         * Route opened by the settings button in EqualizerPanel.
         */
        PeqExpanded,
        /**
         * Route opened by LimiterPanel's settings button, and by its switch when that is turned on
         * while visible.
         */
        LimiterExpanded,
        HeadphoneOptimizationExpanded
    }

    companion object {
        /**
         * A const val is inlined at compile time into the code that reads it, so changing it needs
         * that code recompiled.
         */
        const val DEFAULT_TIMEOUT = 0

        @JvmStatic
        fun readBooleanValue(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readFloatPairDerived(state: k2_2<f_2<Float, Float>>): f_2<Float, Float> = state.value

        @JvmStatic
        fun readFloatPairState(state: u0_2<f_2<Float, Float>>): f_2<Float, Float> = state.value

        /**
         * b_2 is an import alias of androidx.palette's Palette, so this returns a whole palette
         * object held by the state.
         */
        @JvmStatic
        fun readColorPalette(state: k2_2<b_2>): b_2 = state.value

        /**
         * Returns a single Palette.Swatch, the kind of value PlayerContent-style code reads for
         * colours such as rgb and titleTextColor.
         */
        @JvmStatic
        fun readSwatch(state: k2_2<b_2.Swatch>): b_2.Swatch = state.value

        @JvmStatic
        fun readIntState(state: u0_2<Int>): Int = state.value

        @JvmStatic
        fun readFloatState(state: u0_2<Float>): Float = state.value

        /**
         * The type argument is nullable, so a null value is passed through instead of failing.
         */
        @JvmStatic
        fun readBoxedIntState(state: k2_2<Int?>): Int? = state.value

        @JvmStatic
        fun readBooleanState(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readQueueEntryState(state: u0_2<PlayQueue.QueueItem>): PlayQueue.QueueItem = state.value

        @JvmStatic
        fun readPhaseState(state: u0_2<ScrollPhase>): ScrollPhase = state.value

        /**
         * Star-projected input: the cast succeeds for any f_2 instance whatever its type
         * arguments, and throws for null or for another type.
         */
        @JvmStatic
        fun readPairDerived(state: k2_2<*>): f_2<*, *> = state.value as f_2<*, *>

        @JvmStatic
        fun readListDerived(state: k2_2<*>): List<*> = state.value as List<*>

        /**
         * A cast of null to the non-null Boolean throws, so the state must hold a real Boolean
         * before this is called.
         */
        @JvmStatic
        fun readBooleanSnapshot(state: u0_2<*>): Boolean = state.value as Boolean

        /**
         * Casts to PeqParameter; a value of any other type throws ClassCastException.
         */
        @JvmStatic
        fun readFilterBand(state: k2_2<*>): PeqParameter = state.value as PeqParameter

        @JvmStatic
        fun readBooleanFlag(state: u0_2<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun readListSnapshot(state: k2_2<*>): List<*> = state.value as List<*>

        /**
         * The nullable cast target lets a null value through; only a non-String, non-null value
         * throws.
         */
        @JvmStatic
        fun readStringState(state: u0_2<*>): String? = state.value as String?

        @JvmStatic
        fun readMediaMetadata(state: k2_2<*>): MediaMetadataCompat? = state.value as MediaMetadataCompat?

        @JvmStatic
        fun readQueueEntryDerived(state: k2_2<*>): PlayQueue.QueueItem? =
            state.value as PlayQueue.QueueItem?

        @JvmStatic
        fun readPairSnapshot(state: k2_2<*>): f_2<*, *> = state.value as f_2<*, *>

        /**
         * Same unchecked cast as readBooleanSnapshot and readBooleanFlag; all three throw on null.
         */
        @JvmStatic
        fun readBooleanPlain(state: u0_2<*>): Boolean = state.value as Boolean

        /**
         * Typed overload, so no runtime cast happens here.
         */
        @JvmStatic
        fun readBooleanCast(state: u0_2<Boolean>): Boolean = state.value

        @JvmStatic
        fun readPairState(state: u0_2<*>): f_2<*, *> = state.value as f_2<*, *>

        /**
         * Nullable item, so callers must handle the case where no media item is held.
         */
        @JvmStatic
        fun readMediaItem(state: u0_2<MediaBrowserCompat.MediaItem?>): MediaBrowserCompat.MediaItem? = state.value

        /**
         * Nullable cast to the Palette alias: null passes, while any other type throws.
         */
        @JvmStatic
        fun readColorPaletteCast(state: k2_2<*>): b_2? = state.value as b_2?

        @JvmStatic
        fun readQueueEntryValue(state: u0_2<*>): PlayQueue.QueueItem? = state.value as PlayQueue.QueueItem?

        @JvmStatic
        fun readIntDerived(state: k2_2<*>): Int? = state.value as Int?

        @JvmStatic
        fun readPhaseCast(state: u0_2<*>): ScrollPhase? = state.value as ScrollPhase?

        @JvmStatic
        fun readFloatValue(state: u0_2<Float>): Float = state.value

        /**
         * Returns the SheetState enum, not the SheekState value that PlaybackControls keeps.
         */
        @JvmStatic
        fun readSheetState(state: u0_2<SheetState>): SheetState = state.value

        @JvmStatic
        fun readAnimatedFloat(state: k2_2<Float>): Float = state.value

        @JvmStatic
        fun readStringValue(state: u0_2<String?>): String? = state.value

        /**
         * The out projection accepts a state holding any subtype of List<Array<String>>, the same
         * shape of list PlayerContent builds when it splits lyric lines.
         */
        @JvmStatic
        fun readStringArrayList(state: k2_2<out List<Array<String>>>): List<Array<String>> = state.value

        @JvmStatic
        fun readPlaybackState(state: k2_2<PlaybackStateCompat?>): PlaybackStateCompat? = state.value

        @JvmStatic
        fun readLongState(state: k2_2<Long?>): Long? = state.value

        @JvmStatic
        fun readBooleanDelegate(state: u0_2<Boolean>): Boolean = state.value

        /**
         * The out projection lets a state typed with a more specific list subtype be passed in.
         */
        @JvmStatic
        fun readMediaItemList(
            state: k2_2<out List<MediaBrowserCompat.MediaItem>>
        ): List<MediaBrowserCompat.MediaItem> = state.value

        @JvmStatic
        fun readTextState(state: u0_2<String?>): String? = state.value

        @JvmStatic
        fun readMediaMetadataState(state: k2_2<MediaMetadataCompat?>): MediaMetadataCompat? = state.value

        @JvmStatic
        fun readQueueEntry(state: k2_2<out PlayQueue.QueueItem?>): PlayQueue.QueueItem? = state.value

        /**
         * Returns the PeqEditor the state holds, without any cast.
         */
        @JvmStatic
        fun readFilterBandCast(state: k2_2<PeqParameter.PeqEditor>): PeqParameter.PeqEditor = state.value

        @JvmStatic
        fun readStringCast(state: u0_2<String>): String = state.value

        @JvmStatic
        fun readFloatCast(state: u0_2<Float>): Float = state.value

        @JvmStatic
        fun readQueueEntryCast(state: k2_2<PlayQueue.QueueItem>): PlayQueue.QueueItem = state.value

        /**
         * The value has the same shape as the pair ShowMediaDetail stores in pagedItems: a media
         * item together with the list of its child items.
         */
        @JvmStatic
        fun readFunctionState(
            state: k2_2<f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>>
        ): f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>> = state.value

        /**
         * A pair of two Boolean values read from a single state.
         */
        @JvmStatic
        fun readToggles(state: u0_2<f_2<Boolean, Boolean>>): f_2<Boolean, Boolean> = state.value

        /**
         * The colour states of the Java screens hold the packed colour as a boxed Long, whatever
         * their declared type.
         */
        @JvmStatic
        fun getColorValue(state: k2_2<z0.r_2>): Long = (state.value as Any?) as Long

        /**
         * The value is first widened to Any?, so the compiler accepts a cast to Long whatever the
         * declared type argument. A held value that is not a Long throws ClassCastException.
         */
        @JvmStatic
        fun readColor(state: k2_2<z0.r_2>): Long = (state.value as Any?) as Long

        /**
         * Performs the same cast as readColor and getColorValue, so any of the three gives the
         * same result.
         */
        @JvmStatic
        fun staticInstanceField(state: k2_2<z0.r_2>): Long = (state.value as Any?) as Long

        /**
         * Writing a Compose MutableState invalidates every composable that read it. For example,
         * given ActionBar's showAddState, this shows or hides the add-to panel on the next frame.
         */
        @JvmStatic
        fun setPanelOpen(state: MutableState<Boolean>, open: Boolean) {
            state.value = open
        }

        /**
         * Same body as setPanelOpen, kept as a separate entry point.
         */
        @JvmStatic
        fun setSheetOpen(state: MutableState<Boolean>, open: Boolean) {
            state.value = open
        }

        /**
         * Forwards to the instance method; the fragment is passed explicitly so Java can call it
         * statically.
         */
        @JvmStatic
        fun toggleQueueItem(fragment: ComposeTest2Fragment, item: MediaBrowserCompat.MediaItem) = fragment.toggleSelection(item)
    }

    /**
     * A one-line limiter row. The switch is on exactly when limiterDb > 0, so limiterDb 0 shows "0
     * dB" with the switch off, and 3 shows "3 dB" with the switch on. The row never changes
     * limiterDb itself; the switch only moves when the caller passes a new value.
     */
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
            // weight(1f) gives the label column all the width left over, which keeps the buttons
            // and the switch at their natural size on the right.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(getString(R.string.limiter))
                Text("$limiterDb dB")
            }

            // With visible false, only the label and the switch are drawn, and the switch no
            // longer navigates.
            if (visible) {
                IconButton(onClick = { navController.navigate(ExpandedPanel.LimiterExpanded.name) }) {
                    Icon(Icons.Default.Settings, contentDescription = null)
                }
                // ActionBar gets a freshly remembered false state, so its add-to panel starts
                // hidden. The state lives only while this branch stays composed, so toggling
                // visible off and on resets it to false.
                ActionBar(navController, remember { mutableStateOf(false) })
            }

            Switch(
                checked = limiterDb > 0,
                onCheckedChange = { checked ->
                    scope.launch {
                        // Only switching on while visible opens the expanded limiter page.
                        // Switching off leaves navigation untouched here.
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
        // Equalizer row with the same height and layout pattern as LimiterPanel. Its switch
        // reports the new value to setPeqButtonEnabled, while the checked state comes only from
        // peqEnabled.
        Row(
            modifier = Modifier.height(dimensionResource(R.dimen.search_bar_ui_height)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A square box whose width and height are both search_bar_ui_height. It holds the
            // leading icon so the label starts at the same x as in other rows of this height.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.search_bar_ui_height))
                    .height(dimensionResource(R.dimen.search_bar_ui_height)),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The weighted label pushes the settings button, the action bar and the switch to the
            // right edge.
            Text(getString(R.string.parametric_equalizer), modifier = Modifier.weight(1f))

            if (visible) {
                IconButton(
                    onClick = { navController.navigate(ExpandedPanel.PeqExpanded.name) },
                    modifier = Modifier.height(dimensionResource(R.dimen.search_bar_ui_height))
                ) {
                    Icon(Icons.Default.Settings, contentDescription = null)
                }
                // Like LimiterPanel, this gets its own hidden-by-default add-to state.
                ActionBar(navController, remember { mutableStateOf(false) })
            }

            Switch(
                checked = peqEnabled,
                onCheckedChange = {
                    scope.launch {
                        // view is null before onCreateView and after onDestroyView, so the haptic
                        // call is skipped then. The switch's state is saved and applied as
                        // setPeqButtonEnabled does it; peqEnabled follows from the caller.
                        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        setPeqButtonEnabled(this@ComposeTest2Fragment, it)
                    }
                }
            )
        }
    }

    /**
     * Observes the PEQ editor events and prepares paints and graph measurements. Its visible
     * output is an AnimatedContent that fades in a text dump of the current editor event only when
     * both visible and showDetails are true.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun drawGraph(
        visible: Boolean = false,
        expandedState: MutableState<Boolean>? = null,
        showDetails: Boolean = false
    ) {
        // observeAsState gives null until editorEvents delivers its first value, so peqCurve.value
        // can be null and is then shown as the text "null".
        val peqState = PeqParameter.PeqEditor.editorEvents.observeAsState()
        // Keyed on the observed value, so a new derivedStateOf is created each time an editor
        // event arrives.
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

        // Paint(Paint) copies every setting of levelsPaint. headerPaint therefore keeps the centre
        // alignment and anti-aliasing and overrides only the colour and the 12 dp size.
        val headerPaint = Paint(levelsPaint).apply {
            color = MaterialTheme.colors.primary.toArgb()
            textSize = AppUtil.dpToPx(12.0f, context)
        }

        // Copies headerPaint, so it is 12 dp centred text with only the colour changed to white.
        val highlightPaint = Paint(headerPaint).apply {
            color = Color.White.toArgb()
        }

        // Both sizes start at 0 px. graphWidth is a delegated var, while graphHeight is kept as a
        // MutableState, so its readers go through .value.
        var graphWidth by remember { mutableStateOf(0f) }
        val graphHeight = remember { mutableStateOf(0f) }

        val baseOffset = 0.dp
        val oneDpPx = with(LocalDensity.current) { 1.dp.toPx() }
        val tenDpPx = with(LocalDensity.current) { 10.dp.toPx() }

        // Derived from graphWidth. For a width of 300 px, halfWidth is 150, rightSpan is 300 − 150
        // = 150, and columnWidth is 30 px, one tenth of the width.
        val halfWidth = remember(graphWidth) { derivedStateOf { graphWidth / 2f } }
        val rightSpan = remember(graphWidth) { derivedStateOf { graphWidth - halfWidth.value } }
        val baseOffsetPx = with(LocalDensity.current) { baseOffset.toPx() }
        // baseOffset is 0 dp, so usableHeight equals graphHeight until that offset changes.
        val usableHeight = remember(graphHeight.value) { derivedStateOf { graphHeight.value - baseOffsetPx } }
        val columnWidth = remember(graphWidth) { derivedStateOf { graphWidth / 10f } }

        // Fades between the visible and hidden states. When showDetails is false the expanded side
        // emits nothing, so there is nothing to see during the transition.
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

    enum class SearchMode {
        Default,
        Searching,
        Selected,
        Tips,
    }

    /**
     * The single value means at most one panel is open at a time. closed shows only the two button
     * bars, playQueueExpanded opens the queue box, and repeatExpanded lists the play modes.
     */
    enum class SheekState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

    /**
     * Same four constants as ScrollPhase, which is the type WaveformUI actually tracks.
     */
    enum class SeekBarState {
        NOT_STARTED,
        SCROLLING,
        READY,
        SEEKING
    }

    /**
     * A rounded card that is 92% of the available width. The top row sends previous, play/pause
     * and next through the activity's media controller. Optional panels in the middle show the
     * queue area or the play-mode list, and the bottom row toggles those panels. Every click gives
     * haptic feedback before acting.
     */
    @Composable
    fun PlaybackControls(
        backgroundColor: Color,
        accentColor: Color,
        controlOffset: Dp,
        queueHeight: Float,
        playbackState: PlaybackStateCompat?,
        playQueue: PlayQueue,
        modifier: Modifier = Modifier
    ) {
        val scope = rememberCoroutineScope()
        val haptic = LocalHapticFeedback.current
        // 状態管理
        var sheetState by remember { mutableStateOf(SheekState.closed) }

        val queueBarHeight: Dp = if (sheetState == SheekState.playQueueExpanded) {
            with(LocalDensity.current) { LocalWindowInsets.current.navigationBars.bottom.toDp() }
        } else {
            dimensionResource(R.dimen.playing_control_ui_height)
        }
        // 状態派生
        val isSheetVisible = sheetState != SheekState.closed
        // Animates to 0.1 while a panel is open and to 1.0 when closed. The column's gray uses 1 −
        // backgroundAlpha as its alpha, so the closed card has no gray (alpha 0) and an open card
        // has 0.9 gray.
        val backgroundAlpha by animateFloatAsState(if (isSheetVisible) 0.1f else 1.0f)
        val controlOffsetPx = with(LocalDensity.current) { controlOffset.toPx() }
        val controlHeightPx = with(LocalDensity.current) {
            dimensionResource(R.dimen.playing_control_ui_height).toPx()
        }
        // Picks the label at index PlaybackSettings.mode in the play_mode string array, so the
        // stored mode must be a valid index of that array. It is remembered, so it changes
        // afterwards only when a mode is picked in this panel.
        var playModeString by remember {
            mutableStateOf(
                resources.getStringArray(R.array.play_mode)[PlaybackSettings.getInstance(requireContext()).mode]
            )
        }
        // Column コンテナ
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(16))
                .fillMaxWidth(0.92f)
                .background(Color.Gray.copy(alpha = 1.0f - backgroundAlpha)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 操作バー
            Row(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.playing_control_ui_height) * 2.0f / 3.25f)
                    .background(lerp(backgroundColor, Color.White, 0.2f).copy(alpha = 0.6f)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three boxes each take an equal third of the row's width through weight(1f),
                // so the whole third is the touch area, not just the icon.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1.0f)
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // getMediaController returns null when no controller is set on the
                            // activity; the safe calls then skip the command quietly.
                            MediaControllerCompat.getMediaController(requireActivity())
                                ?.transportControls?.skipToPrevious()
                        }
                ) {
                    Icon(
                        Icons.Default.SkipPrevious,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = Color.White
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1.0f)
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // The action is chosen from the controller's live state at click time,
                            // while the icon below follows the playbackState argument. Any state
                            // other than STATE_PLAYING, such as paused, buffering or stopped,
                            // sends play.
                            val controller = MediaControllerCompat.getMediaController(requireActivity())
                            if (controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                                // Reaching this branch means the comparison with STATE_PLAYING
                                // matched, which needs a non-null controller, so no safe call is
                                // needed here.
                                controller.transportControls.pause()
                            } else {
                                controller?.transportControls?.play()
                            }
                        }
                ) {
                    // A null playbackState shows the play icon.
                    Icon(
                        if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = Color.White
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1.0f)
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            MediaControllerCompat.getMediaController(requireActivity())
                                ?.transportControls?.skipToNext()
                        }
                ) {
                    Icon(
                        Icons.Default.SkipNext,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = Color.White
                    )
                }
            }

            // 展開時のドロワー（Sheet）
            AnimatedVisibility(
                visible = sheetState == SheekState.playQueueExpanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // queueHeight is read as a number of dp. PlayerContent passes maxHeight.value from
                // BoxWithConstraints, so this box can be as tall as the space measured there.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(queueHeight.dp)
                        .background(backgroundColor.copy(alpha = 0.6f))
                )
            }
            AnimatedVisibility(
                visible = sheetState == SheekState.repeatExpanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor.copy(alpha = 0.6f))
                ) {
                    // The index from forEachIndexed is the array position, and that index is what
                    // gets stored as the mode.
                    resources.getStringArray(R.array.play_mode).forEachIndexed { index, mode ->
                        Text(
                            text = mode,
                            color = Color.White,
                            fontSize = 13.sp,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Picking a mode saves it as PlayModeCoroutine does (entry 3
                                    // is shuffle over mode 1), shows it on the play-mode button
                                    // and closes the panel in one step.
                                    scope.launch {
                                        PlaybackSettings.getInstance(requireContext()).apply {
                                            shuffle = index == 3
                                            // For example, index 0 clears shuffle and stores mode
                                            // 0, and index 2 clears shuffle and stores mode 2.
                                            this.mode = if (shuffle) 1 else index
                                        }.save()
                                        playModeString = mode
                                        sheetState = SheekState.closed
                                    }
                                }
                                .padding(12.dp)
                        )
                    }
                }
            }

            // The bottom bar is 1.25/3.25 of playing_control_ui_height and the top bar is 2/3.25,
            // so together they fill the full control height. With 65 dp, the split is 40 dp and 25
            // dp.
            Row(
                modifier = Modifier
                    .background(backgroundColor.copy(alpha = 0.6f), RectangleShape)
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.playing_control_ui_height) * 1.25f / 3.25f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1.0f)
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // The repeat button toggles between repeatExpanded and closed. From
                            // playQueueExpanded it switches straight to the mode list, so the two
                            // panels never show together.
                            sheetState = when (sheetState) {
                                SheekState.repeatExpanded -> SheekState.closed
                                else -> SheekState.repeatExpanded
                            }
                        }
                ) {
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Repeat, contentDescription = null, tint = Color.White)
                        Spacer(modifier = Modifier.fillMaxHeight().width(4.dp))
                        Text(text = playModeString, color = Color.White, fontSize = 13.sp)
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1.0f)
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // The queue button toggles between closed and playQueueExpanded. From
                            // repeatExpanded it switches to the queue panel.
                            sheetState = when (sheetState) {
                                SheekState.closed -> SheekState.playQueueExpanded
                                SheekState.playQueueExpanded -> SheekState.closed
                                else -> SheekState.playQueueExpanded
                            }
                        }
                ) {
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.QueueMusic, contentDescription = null, tint = Color.White)
                        Spacer(modifier = Modifier.fillMaxHeight().width(4.dp))
                        Text(text = stringResource(R.string.play_queue), color = Color.White, fontSize = 13.sp)
                    }
                }
            }
        }
    }

    // Adds the item to the selection, or removes the selected item with the same media id.
    fun toggleSelection(item: MediaBrowserCompat.MediaItem) {
        val viewModel = ViewModelUtils.obtainFragmentViewModel(activity)
        // A match needs a non-null mediaId equal to the item's. An item whose mediaId is null
        // never matches, so each call with such an item appends another copy.
        val selected = viewModel.selectedItems.d()?.firstOrNull {
            val mediaId = it.mediaId
            mediaId != null && mediaId == item.mediaId
        }
        if (selected != null) {
            viewModel.selectedItems.d()?.let { list ->
                val updated = ArrayList(list)
                // A new ArrayList copy is edited, which leaves the list returned by d() unchanged.
                // remove drops the first element equal to the matched one, and the copy is then
                // handed to l().
                updated.remove(selected)
                viewModel.selectedItems.l(updated)
            }
        } else {
            // When d() yields null, the elvis branch hands l() a one-element list holding just
            // this item.
            viewModel.selectedItems.d()?.let { list ->
                val updated = ArrayList(list)
                updated.add(item)
                viewModel.selectedItems.l(updated)
            } ?: viewModel.selectedItems.l(listOf(item))
        }
    }

    /**
     * An extension on BoxScope, because Modifier.align needs the enclosing Box. It places a
     * shadowed, 90%-wide card in the top-end corner with the theme's onSurface as background. The
     * item's artwork fills the card behind the caller's content.
     */
    @Composable
    fun BoxScope.QueueItemContainer(
        item: MediaBrowserCompat.MediaItem? = null,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Root
        Box(
            modifier = Modifier.align(Alignment.TopEnd)
                .fillMaxWidth(0.9F)
                .wrapContentHeight()
                .shadow(
                    6.dp,
                    RoundedCornerShape(16)
                )
                .background(MaterialTheme.colors.onSurface),
            contentAlignment = Alignment.Center
        ) {
            // The TrackIcon is emitted before content, so content draws on top of it.
            // matchParentSize sizes the artwork to the box that content measured, without changing
            // that size.
            Box(contentAlignment = Alignment.TopCenter) {
                // Track Icon
                item?.let {
                    // Drawn with selected and playing both true, so it gets the darker 50% black
                    // overlay that keeps content readable.
                    TrackIcon(
                        item = it,
                        modifier = Modifier.matchParentSize(),
                        selected = true,
                        playing = true
                    )
                }
                content()
            }
        }
    }

    // Top bar with a close button and the select all, add to, share, properties and more actions;
    // the add-to panel below it is shown while showAddState is set.
    @Composable
    fun ActionBar(
        navController: NavController,
        showAddState: MutableState<Boolean>
    ) {
        val scope = rememberCoroutineScope()
        val toolbarHeight = dimensionResource(R.dimen.search_bar_ui_height)

        Column(modifier = Modifier.fillMaxWidth(1f)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(toolbarHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow dispatches through the activity's OnBackPressedDispatcher, so any
                // registered back callbacks run before the default back behaviour.
                IconButton(
                    onClick = {
                        scope.launch { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    }
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }

                // fillMaxSize takes the row's remaining width after the back button, and
                // SpaceEvenly spreads the five buttons across it. Select All navigates up only
                // while isAdded is true. Add to flips showAddState and gets a 10% black background
                // while that state is true.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {

                    // Select All
                    IconTextButton(
                        onClick = { scope.launch { if (isAdded) navController.navigateUp() } },
                        icon = Icons.Filled.SelectAll,
                        text = getString(R.string.select_all),
                        tint = Color.White
                    )

                    // Add to
                    IconTextButton(
                        onClick = { showAddState.value = !showAddState.value },
                        icon = Icons.Filled.ArrowBack,
                        text = getString(R.string.add_to),
                        tint = Color.White,
                        modifier = Modifier
                            .background(
                                if (showAddState.value) Color.Black.copy(alpha = 0.1f) else Color.Transparent,
                                RectangleShape
                            )
                            .fillMaxHeight()
                    )

                    // Share
                    IconTextButton(
                        onClick = { },
                        icon = Icons.Filled.Share,
                        text = getString(R.string.share),
                        tint = Color.White
                    )

                    // Properties
                    IconTextButton(
                        onClick = { },
                        icon = Icons.Filled.Info,
                        text = getString(R.string.properties),
                        tint = Color.White
                    )

                    // More Options
                    IconTextButton(
                        onClick = { },
                        icon = Icons.Filled.MoreVert,
                        text = getString(R.string.more),
                        tint = Color.White
                    )
                }
            }

            // Shown while showAddState is true, using AnimatedVisibility's default enter and exit
            // animations. Its button announces the add_to text through the fragment's view, and
            // does nothing when view is null.
            AnimatedVisibility(visible = showAddState.value) {
                TextButton(
                    onClick = {
                        scope.launch { view?.announceForAccessibility(getString(R.string.add_to)) }
                    }
                ) {
                    Text(getString(R.string.add_to), color = Color.White)
                }
            }
        }
    }

    /**
     * Drives WaveformUI's drag-to-seek flow, written only by WaveformUI. The normal order is
     * NOT_STARTED → SCROLLING → READY → SEEKING, and then back to NOT_STARTED.
     */
    enum class ScrollPhase {
        /**
         * Follow mode: only in this phase does the effect keyed on position scroll the waveform.
         * It is set again for a new queue item and when playback resumes after a seek.
         */
        NOT_STARTED,
        /**
         * Set on every recomposition while the scroll state reports a drag or fling in progress.
         * Accent colour updates are held back during this phase.
         */
        SCROLLING,
        /**
         * Short-lived: set in the pass where scrolling stops, then replaced by SEEKING in the
         * effect launched during that same pass.
         */
        READY,
        /**
         * Set just before seekTo is sent. It stays until a playbackState with STATE_PLAYING
         * arrives, so position updates cannot pull the waveform back while the seek is pending.
         */
        SEEKING
    }

    @SuppressLint("RestrictedApi")
    @Composable
    fun WaveformUI(
        playbackState: PlaybackStateCompat?,
        playbackQueue: PlayQueue.QueueItem?,
        position: Long?,
        modifier: Modifier = Modifier
    ) {
        val haptic = LocalHapticFeedback.current
        // getDimension returns pixels, so this is twice the seek bar height in px and is used to
        // scale amplitudes in the canvas below.
        val waveformHeight = resources.getDimension(R.dimen.seekbar_height) * 2.0f
        val density = LocalDensity.current
        // scroll distance in pixels for one second of playback
        val stepPx = with(density) { 3.dp.toPx() }

        // item whose waveform is currently shown
        val queueItemState = remember { mutableStateOf(playbackQueue) }

        val vm = AppUtil.obtainMainViewModel(activity)
        val context = requireContext()
        // The URI comes from the item currently shown, not from the incoming playbackQueue, so the
        // waveform data changes only after the fade-out swaps the item.
        val mediaUri = queueItemState.value?.description?.mediaUri

        // Null until the view model delivers data. An empty list is drawn in that case, giving a
        // zero-width canvas.
        val waveform by vm.getWaveform(context, mediaUri).observeAsState(null)

        val volumeState by vm.accentColor.observeAsState(null)

        // Holds the ARGB colour actually applied, with 0 (fully transparent) when no accent colour
        // is known. animateColorAsState eases each change into the drawn colour.
        val colorArgb = remember { mutableStateOf(volumeState ?: 0) }
        val color by animateColorAsState(Color(colorArgb.value))

        val scrollState = rememberScrollState()
        // The last scroll value seen in composition, used to detect when the scroll crosses a step
        // boundary.
        var seekbarValue by remember { mutableStateOf(scrollState.value) }
        // Time of the last haptic tick; ticks are spaced against this value.
        var lastJump by remember { mutableStateOf(System.currentTimeMillis()) }
        val scrollPhase = remember { mutableStateOf(ScrollPhase.NOT_STARTED) }
        val scope = rememberCoroutineScope()

        // Compares media ids, so two items with the same id count as the same song, and so do two
        // null items.
        val sameSong = playbackQueue?.mediaId == queueItemState.value?.mediaId

        // 0f transparent, 1f opaque; the shown item is swapped once faded out
        val loadingAlpha by animateFloatAsState(
            targetValue = if (sameSong) 1f else 0f,
            animationSpec = tween(250),
            finishedListener = {
                if (it == 0f) {
                    Log.d(javaClass.simpleName, "switch waveform buffer")
                    // scrollTo is a suspend call, hence the launch. Once queueItemState holds the
                    // new item, sameSong turns true and the alpha animates back to 1, showing the
                    // new waveform from its start.
                    scope.launch {
                        scrollState.scrollTo(0)
                        queueItemState.value = playbackQueue
                    }
                }
            }
        )

        // Keyed on playbackQueue, so this runs once per distinct item passed in. The waveform
        // itself is swapped by the fade listener above.
        LaunchedEffect(playbackQueue) {
            // a new item starts again from its playback position
            if (queueItemState.value?.mediaId != playbackQueue?.mediaId) {
                scrollPhase.value = ScrollPhase.NOT_STARTED
            }
        }

        // The colour is applied only once a playback state exists and no drag is in progress.
        // scrollPhase is a key, so a colour that arrived mid-drag is applied when the drag ends.
        LaunchedEffect(volumeState, playbackState, scrollPhase.value) {
            if (playbackState != null && scrollPhase.value != ScrollPhase.SCROLLING) {
                colorArgb.value = volumeState ?: 0
            }
        }

        LaunchedEffect(playbackState) {
            Log.d(this@ComposeTest2Fragment.javaClass.simpleName, "playbackState $playbackState")
            // playback resumed after a seek: follow the position again
            if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING && scrollPhase.value == ScrollPhase.SEEKING) {
                scrollPhase.value = ScrollPhase.NOT_STARTED
            }
        }

        // isScrollInProgress is snapshot state, so composition runs again when a scroll starts and
        // when it stops. That is what moves the phase into and out of SCROLLING.
        if (scrollState.isScrollInProgress) {
            scrollPhase.value = ScrollPhase.SCROLLING

            // stepPx is rounded to whole pixels for integer division; 3 dp at density 2.625 is
            // 7.875 px, which rounds to 8. A tick fires when the scroll crossed exactly one step
            // since the last pass: from 15 to 17 gives 15/8 = 1 and 17/8 = 2, a difference of 1. A
            // jump over several steps at once gives no tick.
            val step = stepPx.roundToInt()
            val current = System.currentTimeMillis()
            // haptic tick whenever the scroll crosses a step, at most every 33 ms
            if (Math.abs(scrollState.value / step - seekbarValue / step) == 1 && current - lastJump > 33) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                LaunchedEffect(true) {
                    // Snaps down to the step boundary: 17 / 8 × 8 = 16 px.
                    scrollState.scrollTo(scrollState.value / step * step)
                }
                lastJump = current
            }
            seekbarValue = scrollState.value

        } else if (scrollPhase.value == ScrollPhase.SCROLLING) {
            // The drag has just ended. This pass sets READY, and the effect keyed on it turns that
            // into SEEKING and sends the seek.
            scrollPhase.value = ScrollPhase.READY
            LaunchedEffect(scrollPhase.value) {
                scrollPhase.value = ScrollPhase.SEEKING
                // Pixels divided by stepPx give seconds, and × 1000 gives milliseconds. With
                // stepPx 8, a scroll of 400 px seeks to 50 s, which is 50000 ms.
                val seekTarget = (scrollState.value / stepPx * 1000f).toLong()
                MediaControllerCompat.getMediaController(requireActivity())
                    ?.transportControls
                    ?.seekTo(seekTarget)
            }
        }

        LaunchedEffect(position) {
            Log.d(this@ComposeTest2Fragment.javaClass.simpleName, "readyToSeek ${scrollPhase.value}")
            if (scrollPhase.value == ScrollPhase.NOT_STARTED) {
                // The reverse of the seek conversion: position is in ms, so 12500 ms / 1000 × 8 px
                // gives 100 px. A null position scrolls to 0.
                val seekTarget = ((position ?: 0L) / 1000f / 1f * stepPx).roundToInt()
                scrollState.scrollTo(seekTarget)
            }
        }

        // The outer box fixes the visible height at seekbar_height. The inner box scrolls
        // horizontally inside it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.seekbar_height))
        ) {
            // A tap anywhere on the waveform toggles play/pause without a ripple, since indication
            // is null. The cast needs the host activity to be MainActivity and throws otherwise.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .horizontalScroll(scrollState)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        (activity as MainActivity).togglePlayPause()
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
            ) {
                val amplitudes = waveform ?: emptyList()
                // The canvas is one step wide per sample, so its width and the scroll range grow
                // with the waveform: 240 samples × 8 px gives 1920 px.
                Canvas(
                    modifier = Modifier
                        .width(with(density) { (amplitudes.size * stepPx).toDp() })
                        .fillMaxHeight()
                        .alpha(loadingAlpha)
                ) {
                    amplitudes.forEachIndexed { index, amplitude ->
                        val x = index * stepPx
                        // Each sample draws a vertical bar centred on the canvas, half a step
                        // wide. With seekbar_height 40 px, waveformHeight is 80, so amplitude 0.25
                        // gives half = 10 and a 20 px bar, and amplitude 0.5 fills the full 40 px.
                        val half = amplitude * waveformHeight / 2f
                        drawLine(
                            color,
                            Offset(x, center.y - half),
                            Offset(x, center.y + half),
                            strokeWidth = stepPx / 2f
                        )
                    }
                }
            }
        }
    }

    // --- Composables ---
    @Composable
    fun SearchSheet(
        state: LazyListState = rememberLazyListState(),
        size: IntSize? = null,
        content: LazyListScope.() -> Unit
    ) {
        var dspSettingsVm = AppUtil.obtainMainViewModel(activity)
        DisposableEffect(dspSettingsVm) {
            onDispose {
            }
        }
        // Top padding is the status bar inset plus 16 dp, so the first item starts below both the
        // system bar and the search bar.
        val topPadding = with(LocalDensity.current) { LocalWindowInsets.current.statusBars.top.toDp() } + 16.dp
        // Without a measured search bar, fall back to its resource height
        val searchBarHeight = size?.let { with(LocalDensity.current) { it.height.toDp() } }
            ?: dimensionResource(R.dimen.search_bar_ui_height)
        // The caller's content lambda builds the items directly. Top padding is topPadding +
        // searchBarHeight and bottom padding is 200 dp. For example, a 24 dp status bar, 16 dp and
        // a 56 dp bar give 96 dp at the top.
        LazyColumn(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(0.dp, topPadding + searchBarHeight, 0.dp, 200.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }

    /**
     * Shows item.second as a bold title and item.third as a number. The weighted spacer pushes the
     * number to the end of the 90%-wide card, and the whole inner row is clickable.
     */
    @Composable
    fun MenuItem(item: Triple<MainViewModel.MediaCategory, String, Int>, onClick: () -> Unit) {
        Row {
            Surface(
                modifier = Modifier.fillMaxWidth(0.9f),
                shape = RoundedCornerShape(16.dp),
                elevation = 2.dp
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(vertical = 8.dp)
                ) {
                    Text(
                        text = item.second,
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 18.5.sp,
                        color = MaterialTheme.colors.primary
                    )
                    Spacer(
                        modifier = Modifier
                            .width(8.dp)
                            .weight(1.0f)
                    )
                    Text(
                        text = item.third.toString(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colors.onPrimary
                    )
                }
            }
        }
    }

    /**
     * Cross-fades the artwork whenever the item changes. It keeps the outgoing and incoming icon
     * URIs in two image layers and flips a flag on each change. nextAlpha rises from 0 to 1
     * whichever direction flipProgress animates, so the new image always fades in over the old
     * one.
     */
    @Composable
    fun TrackIcon(
        item: MediaBrowserCompat.MediaItem?,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        playing: Boolean = false
    ) {
        var flipped by remember { mutableStateOf(false) }
        var currentItem by remember { mutableStateOf(item) }
        var previousIconUri by remember { mutableStateOf(currentItem?.description?.iconUri) }
        var nextIconUri by remember { mutableStateOf(item?.description?.iconUri) }

        // When the item changes, keep the old artwork and flip over to the new one
        if (currentItem != item) {
            previousIconUri = currentItem?.description?.iconUri
            currentItem = item
            nextIconUri = item?.description?.iconUri
            flipped = !flipped
        }
        val flipProgress by animateFloatAsState(if (flipped) 1.0f else 0.0f, tween(500))

        Surface(modifier = modifier, color = Color.Gray) {
            // Start: flipped false, progress 0, nextAlpha 1, so the next image is fully shown.
            // After a change, flipped is true and progress runs 0→1, so nextAlpha runs 0→1. After
            // the next change, flipped is false and progress runs 1→0, so nextAlpha = 1 − progress
            // again runs 0→1.
            val nextAlpha = if (flipped) flipProgress else 1.0f - flipProgress
            Box {
                // The previous artwork always uses the complementary alpha, so the two layers add
                // up to full opacity throughout the 500 ms fade.
                Image(
                    painter = rememberImagePainter(previousIconUri),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(1.0f - nextAlpha)
                )
                Image(
                    painter = rememberImagePainter(nextIconUri),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(nextAlpha)
                )
                // A selected icon is darkened by a black overlay: 50% when playing, 30% otherwise.
                if (selected) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = if (playing) 0.5f else 0.3f))
                    )
                }
            }
        }
    }

    /**
     * Finds the media item named by category and mediaId. If it is found, the item paired with its
     * child items is stored in vm.pagedItems[id], then that entry is observed and each child is
     * listed as a 48 dp icon. id must be a valid index into pagedItems. The lookup and the store
     * run in the composable body, so they repeat on every recomposition of this function.
     */
    @Composable
    fun ShowMediaDetail(
        id: Int,
        navController: NavController,
        category: String?,
        mediaId: String?
    ) {
        rememberCoroutineScope()
        val vm = AppUtil.obtainMainViewModel(activity)
        // Both arguments are percent-decoded before comparing, so an encoded id such as "a%2Fb"
        // matches the media id "a/b".
        val currentEntryName = Uri.decode(category)
        val actualData = Uri.decode(mediaId)
        // Only the exact string "PLAYLIST" searches the playlists. Any other category is parsed by
        // the view model, and its item list is searched instead.
        val itemFromCategory = if (currentEntryName == "PLAYLIST") {
            vm.playlists.value?.firstOrNull { it.mediaId != null && it.mediaId == actualData }
        } else {
            currentEntryName?.let {
                // The category's LiveData value is cast to a nullable list of media items. A null
                // at any step makes the result null, and then nothing is stored.
                vm.parseCategory(it)
                    ?.let { mediaCategory -> vm.getCategoryItems(mediaCategory).value as List<MediaBrowserCompat.MediaItem>? }
                    ?.firstOrNull { mediaItem -> mediaItem.mediaId != null && mediaItem.mediaId == actualData }
            }
        }
        itemFromCategory?.also { item ->
            vm.getChildItems(item)
                ?.also {
                    // Stored as og.f_2(item, children); the list below reads the children back
                    // through .second.
                    vm.pagedItems[id].value = og.f_2(item, it)
                }
        }

        val detailState = vm.pagedItems[id].observeAsState(null)
        val listState = rememberLazyListState()
        SearchSheet(listState) {
            val detail = detailState.value
            // Until the observed entry holds a pair, the sheet is empty apart from its padding.
            if (detail != null) {
                items(detail.second) { child ->
                    TrackIcon(child, Modifier.size(48.dp))
                }
            }
        }
    }

    // A one-pixel line centred across the full width
    @Composable
    fun Backdrop() {
        Box(Modifier.fillMaxWidth(1.0f)) {
            // 1.0f.toDp() converts one pixel, so the line stays a single physical pixel on every
            // density. The line is 70% of the width and centred in a full-width box.
            Spacer(
                Modifier
                    .fillMaxWidth(0.7f)
                    .height(with(LocalDensity.current) { 1.0f.toDp() })
                    .background(MaterialTheme.colors.secondary)
                    .align(Alignment.Center)
            )
        }
    }



    /**
     * content receives whatever width is left in the row after the leading gap.
     */
    @Composable
    fun SearchBarLayout (modifier: Modifier = Modifier, content: @Composable () -> Unit) {

        Row (modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // leaves room for the search bar icon
            Spacer (Modifier.width(dimensionResource(R.dimen.search_bar_ui_height) + 8.dp))
            content ()
        }
    }

    @Composable
    fun ThemedSurface (visible: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {

        // visible true selects the dark activeColors, and false selects the light palette held in
        // sheetState.
        MaterialTheme (colors = if (visible) activeColors else sheetState,
            content = content)
    }

    @Composable
    fun IconTextButton (onClick: () -> Unit, icon: ImageVector, text: String, tint: Color, modifier: Modifier = Modifier) {

        IconButton (onClick, modifier) {
            Row (verticalAlignment = Alignment.CenterVertically) {
                // The label doubles as the icon's contentDescription, so accessibility services
                // read the same text that is shown next to it.
                Icon (icon, text, tint = tint)
                Text (text)
            }
        }
    }

    /**
     * A media row whose check mark slides in as the item becomes selected. It shows the title on
     * an elevated rounded card, or on a flat transparent strip when elevated is false.
     */
    @Composable
    fun MediaItemRow (
        item: MediaBrowserCompat.MediaItem,
        listState: n0_2? = null,
        enabled: Boolean = true,
        controller: u_2? = null,
        active: Boolean = true,
        elevated: Boolean = true,
        position: Int? = null,
    ) {

        val selectedItems = AppUtil.obtainFragmentViewModel(activity).selectedItems.observeAsState()
        val coroutineScope = rememberCoroutineScope()

        // the item counts as selected while its media id is in the selection list
        val isSelected = remember(selectedItems.value) {
            // Recomputed whenever the selection list value changes. A null mediaId on either side
            // makes ?.equals give null, and null == true is false, so such items never count as
            // selected.
            mutableStateOf(selectedItems.value?.any { it.mediaId?.equals(item.mediaId) == true } == true)
        }
        val selectionProgress = animateFloatAsState(if (isSelected.value) 1f else 0f)
        val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        val offset = remember { mutableStateOf(0f) }
        // Text uses onSurface on the elevated card, and white on the transparent strip where the
        // background underneath shows through.
        val contentColor = if (elevated) MaterialTheme.colors.onSurface else Color.White

        Row {
            // the check mark slides in as the selection animation progresses
            Box (
                Modifier
                    .width(dimensionResource(R.dimen.search_bar_ui_height) * selectionProgress.value)
                    .height(dimensionResource(R.dimen.search_bar_ui_height)),
                contentAlignment = Alignment.Center,
            ) {
                Icon (Icons.Filled.CheckCircle, null)
            }

            // Elevated: rounded corners, 2 dp shadow and the theme's surface colour. Otherwise: a
            // rectangle with no shadow and a transparent colour.
            Surface (
                shape = if (elevated) RoundedCornerShape(16) else RectangleShape,
                elevation = if (elevated) 2.dp else 0.dp,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = if (elevated) MaterialTheme.colors.surface else Color.Transparent,
            ) {
                Column (Modifier.fillMaxWidth()) {

                    // A null title is shown as an empty string.
                    Text ("${item.description.title ?: ""}", color = contentColor)
                }
            }
        }
    }

    /**
     * The ComposeView is created with requireContext and returned as the fragment's whole view.
     * Its content is themed by ThemedSurface with the default system-dark choice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context: Context = requireContext()
        val composeView = ComposeView(context).apply {
            setContent {
                // Draw behind transparent system bars
                val systemUiController = rememberSystemUiController()
                systemUiController.setStatusBarColor(Color.Transparent)
                systemUiController.setNavigationBarColor(Color.Transparent)
                ThemedSurface {
                    Backdrop()
                }
            }
        }
        return composeView
    }

    /**
     * Full-screen player for one queue item. It shows blurred-style background artwork, a large
     * artwork card that opens a lyrics pager, the waveform seek bar and, overlaid at the bottom,
     * PlaybackControls. The lyrics pager follows the playback position from the view model.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PlayerContent(
        playQueue: PlayQueue,
        queueItem: PlayQueue.QueueItem,
        backgroundColor: Color,
        contentColor: Color,
        modifier: Modifier = Modifier
    ) {
        // eqEnabled holds the view model's playbackState value. It is passed as the playback state
        // to WaveformUI and PlaybackControls.
        val eqEnabled by AppUtil.obtainMainViewModel(activity).playbackState.observeAsState()
        // searchOpen holds the playback position from getPlaybackPosition(). The lyrics effect
        // treats it as milliseconds, and it is passed to WaveformUI as position.
        val searchOpen by AppUtil.obtainMainViewModel(activity).getPlaybackPosition().observeAsState()
        var expand by remember {
            mutableStateOf(false)
        }
        val lyricsKeyword by AppUtil.obtainMainViewModel(activity).lyrics.observeAsState()
        // One entry per lyric line: the "[time" part and the text
        val lyrics by remember(lyricsKeyword) {
            derivedStateOf {
                // Splits on the first "]" only: "[01:23.45]Hello" gives ["[01:23.45", "Hello"]. A
                // line without "]" gives a one-element array, and its text shows as "" in the
                // pager.
                lyricsKeyword?.lines()?.map { line -> line.split("]", limit = 2).toTypedArray() }
            }
        }
        // Start time of each lyric line in milliseconds
        val parsedLrc by remember(lyrics) {
            derivedStateOf {
                // "[01:23.45" loses its "[" and splits on ':' into ["01", "23.45"], giving 1 ×
                // 60000 + 23450 = 83450 ms. Parts that are not numbers, as in "[ti:x", count as 0,
                // so such lines start at 0 ms.
                lyrics?.map { parts ->
                    val time = parts[0].trimStart('[').split(':')
                    (time[0].toLongOrNull() ?: 0L) * 60_000L +
                        ((time.getOrNull(1)?.toDoubleOrNull() ?: 0.0) * 1000).toLong()
                }
            }
        }
        val pagerState = rememberPagerState()
        var expandedItemIndex by remember {
            mutableStateOf(0)
        }
        val scope = rememberCoroutineScope()
        // Keeps the lyrics pager on the line that matches the playback position
        LaunchedEffect(searchOpen) {
            val position = searchOpen ?: return@LaunchedEffect
            val lineTimes = parsedLrc ?: return@LaunchedEffect
            // Picks the last line whose start time is at or before the position. With times [0,
            // 5000, 12000] and position 7000 this gives index 1. When no line qualifies,
            // indexOfLast returns −1, which is coerced to 0.
            val index = lineTimes.indexOfLast { it <= position }.coerceAtLeast(0)
            if (index != expandedItemIndex && index < pagerState.pageCount) {
                expandedItemIndex = index
                // Launched on the remembered scope rather than inside the effect, so the next
                // position update, which restarts this effect, does not cancel a page animation
                // already running.
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        }

        Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            // Full-size background artwork marked selected, so it sits under a 30% black overlay.
            TrackIcon(queueItem, Modifier.fillMaxSize(), true)
            Column {
                Spacer(Modifier.statusBarsPadding())
                // Drag handle
                Spacer(
                    Modifier
                        .width(40.dp)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color.Gray)
                )
            }
            Column(
                Modifier.fillMaxWidth().fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The artwork card is 80% of the width and 60% of the height, below the status
                // bar, with a large rounded shadow.
                Box(
                    Modifier.fillMaxWidth(0.8f).fillMaxHeight(0.6f).statusBarsPadding()
                        .shadow(35.dp, RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.TopCenter
                ) {
                    TrackIcon(queueItem, Modifier.clickable { expand = true })
                    if (expand) {
                        // The factory runs when the AndroidView enters composition, so each time
                        // expand turns true a new zero-size WebView is handed to loadLyrics. It is
                        // never visible.
                        AndroidView(
                            factory = { context ->
                                val view = WebView(context)
                                AppUtil.obtainMainViewModel(requireActivity()).loadLyrics(view)
                                view
                            },
                            modifier = Modifier.size(0.dp)
                        )
                        // A 90% opaque layer in the track's background colour covers the artwork
                        // so the lyric text stays readable.
                        Spacer(Modifier.fillMaxSize().background(backgroundColor.copy(alpha = 0.9f)))
                        // One page per lyric line. The 130 dp vertical padding keeps the current
                        // line away from the edges, and tapping the pager collapses it back to the
                        // artwork.
                        VerticalPager(
                            count = lyrics?.size ?: 0,
                            modifier = Modifier.clickable { expand = false },
                            state = pagerState,
                            contentPadding = PaddingValues(vertical = 130.dp)
                        ) { page ->
                            Text(text = lyrics?.getOrNull(page)?.getOrNull(1) ?: "", color = contentColor)
                        }
                    }
                }
                Spacer(Modifier.weight(1f))
                WaveformUI(eqEnabled, queueItem, searchOpen)
                // These spacers reserve the height of the controls overlay below (control height,
                // 16 dp and the navigation bar), so the waveform is not covered by it.
                Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.playing_control_ui_height)))
                Spacer(Modifier.fillMaxWidth().height(16.dp))
                Spacer(Modifier.navigationBarsPadding())
            }
            Column(
                Modifier.align(Alignment.BottomCenter).background(Color.Transparent),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // BoxWithConstraints measures the height left for the overlay. maxWidth goes in as
                // controlOffset, and maxHeight.value, a dp number, goes in as queueHeight.
                BoxWithConstraints(
                    Modifier.weight(1f).background(Color.Transparent),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    PlaybackControls(backgroundColor, contentColor, maxWidth, maxHeight.value, eqEnabled, playQueue)
                }
                Spacer(Modifier.fillMaxWidth().height(16.dp))
                Spacer(Modifier.navigationBarsPadding())
            }
        }
    }

    // The play queue in the bottom drawer: one row per queued track, the playing one in bold.
    @Composable
    fun PlayQueueContent(queue: PlayQueue?, currentItem: PlayQueue.QueueItem?, backgroundColor: Color, contentColor: Color) {
        // A null queue gives an empty list. When currentItem is null, rows whose mediaId is also
        // null compare equal to it and render bold.
        LazyColumn(Modifier.fillMaxWidth().background(backgroundColor)) {
            items(queue?.itemList ?: emptyList()) { item ->
                Text(
                    text = "${item.description.title ?: ""}",
                    color = contentColor,
                    fontWeight = if (item.mediaId == currentItem?.mediaId) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().padding(12.dp)
                )
            }
        }
    }

    /**
     * Root layout: a themed background, a bottom drawer holding the play queue, a mini-player bar,
     * and a floating button showing the current artwork that opens the drawer. The drawer's
     * offset, divided by its closed offset, drives the bar's fade and the button's scale.
     */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
    @Composable
    fun ScreenUI() {
        val configuration = LocalConfiguration.current
        val screenWidthDp: Float = configuration.screenWidthDp.toFloat()
        val screenWidthPx = with(LocalDensity.current) { screenWidthDp.dp.toPx() }
        val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.toFloat().dp.toPx() }
        val scope = rememberCoroutineScope()
        val navController = rememberNavController()
        var isLibraryShow by remember { mutableStateOf(true) }
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        var queueViewButtonsBoxOnGloballyPositionedHeightPx by remember { mutableStateOf(0f) }
        var floatingBoxPosition by remember { mutableStateOf(Offset(-10000f, -10000f)) }
        var floatingBoxHeight by remember { mutableStateOf(0) }
        val miniPlayerHeight = 60.dp
        val navigationBarsHeight = with(LocalDensity.current) { LocalWindowInsets.current.navigationBars.bottom.toDp() }
        val imeHeight = with(LocalDensity.current) { LocalWindowInsets.current.ime.bottom.toDp() }
        var isLyricsShow by remember { mutableStateOf(false) }
        val items by AppUtil.obtainMainViewModel(activity).songs.observeAsState()
        var isItemsLoaded by remember { mutableStateOf(false) }
        // isItemsLoaded turns true once the songs LiveData has delivered a non-null list, and
        // false again if it delivers null.
        LaunchedEffect(items) {
            isItemsLoaded = items != null
        }
        var displayTitle by remember { mutableStateOf("") }
        LaunchedEffect(displayTitle) {
            GlobalScope.launch(Dispatchers.IO) {
            }
        }
        val settings by AppUtil.obtainMainViewModel(activity).getDspSettings().observeAsState()
        val queue by AppUtil.obtainMainViewModel(activity).playQueue.observeAsState(null)
        val metadata by AppUtil.obtainMainViewModel(activity).currentMetadata.observeAsState(null)
        val playbackState by AppUtil.obtainMainViewModel(activity).playbackState.observeAsState()
        // Recreated when metadata changes. Reading queue inside derivedStateOf also tracks it. A
        // null metadata or URI becomes the string "null" through toString(), and that string is
        // used as the lookup key.
        val currentItem by remember(metadata) {
            derivedStateOf { queue?.get(metadata?.description?.mediaUri.toString()) }
        }
        var showCurrentItem by remember { mutableStateOf(false) }
        LaunchedEffect(currentItem) {
            // Drives the AnimatedContent under the floating button, keeping track of whether a
            // queue item matches the current metadata.
            showCurrentItem = currentItem != null
        }
        val levels by LevelMeter.levels.observeAsState()
        var levelFlags by remember { mutableStateOf(Pair(false, false)) }
        LaunchedEffect(levels) {
        }
        var displayedLevels by remember { mutableStateOf(levels) }
        LaunchedEffect(levels) {
            displayedLevels = levels
        }
        // The !! needs LevelMeter.levels to hold a value when this first composes; a null throws.
        // The converter maps a Pair<Float, Float> to and from AnimationVector2D so both levels
        // animate together.
        val animatedLevels by animateValueAsState(
            displayedLevels!!,
            TwoWayConverter(
                { AnimationVector2D(it.first, it.second) },
                { Pair(it.v1, it.v2) }
            )
        )
        val configurationColors by AppUtil.obtainMainViewModel(activity).palette.observeAsState()
        var contentBottomPadding by remember { mutableStateOf(Dp.Unspecified) }
        // Palette comes from the current item and is recomputed only when that item changes. The
        // swatch is its dominant swatch, or null when there is no item or no swatch.
        val palette by remember(currentItem) {
            derivedStateOf { currentItem?.getPalette(context) }
        }
        val swatch by remember(palette) {
            derivedStateOf { palette?.dominantSwatch }
        }
        val defaultColorArgb by remember { mutableStateOf(Color.DarkGray.toArgb()) }
        // Both colours fall back to dark gray when no swatch is known, and ease to new values over
        // 500 ms. They colour the play queue drawer.
        val swatchRgbColor by animateColorAsState(Color(swatch?.rgb ?: defaultColorArgb), tween(durationMillis = 500))
        val swatchTitleTextColor by animateColorAsState(Color(swatch?.titleTextColor ?: defaultColorArgb), tween(durationMillis = 500))
        val paletteChanged by remember(palette) {
            derivedStateOf { true }
        }

        Box {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colors.background))
            // Gestures are enabled only while the drawer is open, so it can be dragged shut but is
            // opened only by the floating button.
            MyBottomDrawer(
                gesturesEnabled = drawerState.isOpen,
                modifier = Modifier.onGloballyPositioned {
                    // the closed drawer's offset is the distance the drawer travels when opening
                    if (drawerState.isClosed) {
                        queueViewButtonsBoxOnGloballyPositionedHeightPx = drawerState.offset
                    }
                },
                drawerContent = {
                    with(LocalDensity.current) { AppBarDefaults.BottomAppBarElevation.toPx() }
                    PlayQueueContent(queue, currentItem, swatchRgbColor, swatchTitleTextColor)
                },
                drawerState = drawerState,
                content = {
                }
            )
            // The mini bar is composed unless the drawer is both open and settled in a non-closed
            // value.
            if (!drawerState.isOpen || drawerState.currentValue == BottomDrawerValue.Closed) {
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = imeHeight + navigationBarsHeight)
                        .alpha(
                            if (queueViewButtonsBoxOnGloballyPositionedHeightPx != 0f) {
                                // Alpha is |offset / closed offset|: 1 when closed, 0.5 halfway,
                                // near 0 when open. Before the closed offset is measured (0) the
                                // alpha is 1, avoiding a division by zero. The shadow is drawn
                                // only when that ratio is exactly 1 or not yet measured, so the
                                // card loses its shadow as soon as the drawer moves.
                                abs(drawerState.offset / queueViewButtonsBoxOnGloballyPositionedHeightPx)
                            } else {
                                1f
                            }
                        )
                        .height(miniPlayerHeight)
                        .fillMaxWidth(0.9f)
                        .shadow(
                            if (queueViewButtonsBoxOnGloballyPositionedHeightPx != 0f
                                && abs(drawerState.offset / queueViewButtonsBoxOnGloballyPositionedHeightPx) != 1f
                            ) 0.dp else 6.dp,
                            RoundedCornerShape(16.dp)
                        )
                        .clip(RoundedCornerShape(16.dp))
                ) {
                    BottomAppBar(Modifier.fillMaxSize(), contentPadding = PaddingValues()) {
                    }
                }
            }
            // Scales with the same ratio times 1.25. Closed, the button is drawn at 1.25×;
            // halfway, at 0.625×; it shrinks towards nothing as the drawer opens.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = imeHeight + navigationBarsHeight)
                    .scale(
                        (if (queueViewButtonsBoxOnGloballyPositionedHeightPx != 0f) {
                            abs(drawerState.offset / queueViewButtonsBoxOnGloballyPositionedHeightPx)
                        } else {
                            1f
                        }) * 1.25f
                    )
                    .onGloballyPositioned {
                        // Records the box's size and root position after every layout. The initial
                        // −10000 offset stands in until the first measurement arrives.
                        floatingBoxHeight = it.size.height
                        floatingBoxPosition = it.positionInRoot()
                    },
                contentAlignment = Alignment.Center
            ) {
                // Read once from PlaybackSettings and remembered. isRepeatOn is true for any
                // non-zero mode.
                val repeatMode by remember { mutableStateOf(PlaybackSettings.getInstance(requireContext()).mode) }
                val isRepeatOn by remember(repeatMode) {
                    derivedStateOf { repeatMode != 0 }
                }
                // open() is a suspend call, so it runs on the remembered scope. The button shows
                // the current track's artwork at 56 dp.
                FloatingActionButton(onClick = { scope.launch { drawerState.open() } }) {
                    TrackIcon(currentItem, Modifier.size(56.dp))
                }
                AnimatedContent(
                    targetState = showCurrentItem,
                    transitionSpec = { fadeIn() with fadeOut() }
                ) {
                }
            }
        }
    }
}
