package com.evrarel.preciseq.fragment

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MyBottomDrawer
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.LocalWindowInsets
import com.evrarel.preciseq.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import meter.LevelMeter
import kotlin.math.abs

class ComposeTest2Fragment : Fragment() {
    enum class SheetState {
        closed, playQueueExpanded, repeatExpanded,
    }

    enum class ExpandedPanel {
        Default,
        PeqExpanded,
        LimiterExpanded,
        HeadphoneOptimizationExpanded,
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
    @Composable
    fun ScreenUI() {
        val configuration = LocalConfiguration.current
        val screenWidthDp: Float = configuration.screenWidthDp.toFloat()
        // Converted with the current density so pixel values can be compared with layout positions
        // and drawer offsets.
        val screenWidthPx = with(LocalDensity.current) { screenWidthDp.dp.toPx() }
        val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.toFloat().dp.toPx() }
        val scope = rememberCoroutineScope()
        val navController = rememberNavController()
        var isLibraryShow by remember { mutableStateOf(true) }
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        var queueViewButtonsBoxOnGloballyPositionedHeightPx by remember { mutableStateOf(0f) }
        // Starts far off-screen so nothing positioned from it shows at the origin before the first
        // layout reports a real position.
        var floatingBoxPosition by remember { mutableStateOf(Offset(-10000f, -10000f)) }
        var floatingBoxHeight by remember { mutableStateOf(0) }
        val miniPlayerHeight = 60.dp
        val navigationBarsHeight = with(LocalDensity.current) { LocalWindowInsets.current.navigationBars.bottom.toDp() }
        val imeHeight = with(LocalDensity.current) { LocalWindowInsets.current.ime.bottom.toDp() }
        var isLyricsShow by remember { mutableStateOf(false) }
        val items by AppUtil.obtainMainViewModel(activity).items.observeAsState()
        var isItemsLoaded by remember { mutableStateOf(false) }
        LaunchedEffect(items) {
            isItemsLoaded = items != null
        }
        var displayTitle by remember { mutableStateOf("") }
        LaunchedEffect(displayTitle) {
            GlobalScope.launch(Dispatchers.IO) {
            }
        }
        val settings by AppUtil.obtainMainViewModel(activity).getSettingLiveData(null).observeAsState()
        val queue by AppUtil.obtainMainViewModel(activity).queue.observeAsState(null)
        val metadata by AppUtil.obtainMainViewModel(activity).metadata!!.observeAsState(null)
        val playbackState by AppUtil.obtainMainViewModel(activity).getPlaybackState().observeAsState()
        // Keyed on metadata so the lookup is rebuilt when the playing media id changes. queue is
        // read inside derivedStateOf, so queue updates are tracked too.
        val currentItem by remember(metadata) {
            derivedStateOf { queue?.findItem(metadata?.description?.mediaId) }
        }
        var showCurrentItem by remember { mutableStateOf(false) }
        LaunchedEffect(currentItem) {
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
        // levels must already be non-null at first composition, because the !! throws otherwise.
        // The converter maps the pair onto one 2D vector so both values animate together.
        val animatedLevels by animateValueAsState(
            displayedLevels!!,
            TwoWayConverter(
                { AnimationVector2D(it.first, it.second) },
                { Pair(it.v1, it.v2) }
            )
        )
        val configurationColors by AppUtil.obtainMainViewModel(activity).configurationColors.observeAsState()
        var contentBottomPadding by remember { mutableStateOf(Dp.Unspecified) }
        val palette by remember(currentItem) {
            derivedStateOf { currentItem?.getPalette(context) }
        }
        val swatch by remember(palette) {
            derivedStateOf { palette?.dominantSwatch }
        }
        val defaultColorArgb by remember { mutableStateOf(Color.DarkGray.toArgb()) }
        // With no swatch, both colors fall back to dark gray. Changes blend over 500ms instead of
        // jumping.
        val swatchRgbColor by animateColorAsState(Color(swatch?.rgb ?: defaultColorArgb), tween(durationMillis = 500))
        val swatchTitleTextColor by animateColorAsState(Color(swatch?.titleTextColor ?: defaultColorArgb), tween(durationMillis = 500))
        val paletteChanged by remember(palette) {
            derivedStateOf { true }
        }

        Box {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colors.background))
            MyBottomDrawer(
                gesturesEnabled = drawerState.isOpen,
                modifier = Modifier.onGloballyPositioned {
                    // the closed drawer's offset is the distance the drawer travels when opening
                    if (drawerState.isClosed) {
                        queueViewButtonsBoxOnGloballyPositionedHeightPx = drawerState.offset.value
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
            // The mini player stays composed in every state except a settled, fully open drawer.
            if (!drawerState.isOpen || drawerState.currentValue == BottomDrawerValue.Closed) {
                // The shadow appears only while the ratio is exactly 1 (drawer at rest closed) or
                // before the closed offset is known. While dragging it is 0dp, so no shadow is
                // drawn over a faded bar.
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = imeHeight + navigationBarsHeight)
                        .alpha(
                            if (queueViewButtonsBoxOnGloballyPositionedHeightPx != 0f) {
                                // Opacity is the drawer's current offset divided by its closed
                                // offset: 1 when fully closed, falling toward 0 as it opens. For
                                // example, a closed offset of 1200px and a current offset of 600px
                                // give 0.5. The zero check avoids dividing before the closed
                                // offset has been recorded.
                                abs(drawerState.offset.value / queueViewButtonsBoxOnGloballyPositionedHeightPx)
                            } else {
                                1f
                            }
                        )
                        .height(miniPlayerHeight)
                        .fillMaxWidth(0.9f)
                        .shadow(
                            if (queueViewButtonsBoxOnGloballyPositionedHeightPx != 0f
                                && abs(drawerState.offset.value / queueViewButtonsBoxOnGloballyPositionedHeightPx) != 1f
                            ) 0.dp else 6.dp,
                            RoundedCornerShape(16.dp)
                        )
                        .clip(RoundedCornerShape(16.dp))
                ) {
                    // Empty PaddingValues removes the app bar's default content padding so the
                    // content fills the rounded 60dp box.
                    BottomAppBar(Modifier.fillMaxSize(), contentPadding = PaddingValues()) {
                    }
                }
            }
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = imeHeight + navigationBarsHeight)
                    .scale(
                        (if (queueViewButtonsBoxOnGloballyPositionedHeightPx != 0f) {
                            // Uses the same closed-offset ratio as the mini player's opacity,
                            // scaled by 1.25. Fully closed gives 1.25, and halfway open (ratio
                            // 0.5) gives 0.625, so the button shrinks as the queue opens.
                            abs(drawerState.offset.value / queueViewButtonsBoxOnGloballyPositionedHeightPx)
                        } else {
                            1f
                        }) * 1.25f
                    )
                    .onGloballyPositioned {
                        // The height and root position are kept in state so other composables can
                        // read where the floating button currently sits.
                        floatingBoxHeight = it.size.height
                        floatingBoxPosition = it.positionInRoot()
                    },
                contentAlignment = Alignment.Center
            ) {
                // Reads as 0 (repeat off) until the LiveData first emits. Any non-zero mode counts
                // as on.
                val repeatMode by AppUtil.obtainMainViewModel(activity).repeatMode.observeAsState(0)
                val isRepeatOn by remember(repeatMode) {
                    derivedStateOf { repeatMode != 0 }
                }
                // open() suspends while it animates, so it runs in the composition-scoped
                // coroutine, which is cancelled when this UI leaves composition.
                FloatingActionButton(onClick = { scope.launch { drawerState.open() } }) {
                    QueueItemThumbnail(currentItem, Modifier.size(56.dp))
                }
                AnimatedContent(
                    targetState = showCurrentItem,
                    transitionSpec = { fadeIn() with fadeOut() }
                ) {
                }
            }
        }
    }

    val activeColors: Colors = lightColors()

    val sheetState: Colors = darkColors()
}
