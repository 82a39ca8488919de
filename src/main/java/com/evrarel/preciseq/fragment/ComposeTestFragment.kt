/*
 * Builds a music player screen with Jetpack Compose inside a Fragment. onCreateView hosts a
 * ComposeView that makes the system bars transparent, applies a light or dark Material palette and
 * draws drawPlayerScreen. That screen observes the main view model's LiveData (queue, playback
 * state, metadata, position, lyrics, waveform, accent colour) through observeAsState, so each
 * emission recomposes only the parts that read it. The blurred and sharp covers, the lyric pager,
 * the waveform seek bar and the expandable control panel share that state. User actions go to the
 * host activity cast to MainActivity (play, skip, seek, repeat). drawScaffold and drawBackdrop
 * build a separate navigation layout whose destinations are text labels and the media list.
 */
package com.evrarel.preciseq.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropScaffoldDefaults
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QueueMusic
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.lightColors
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.callbacks.MainActivity
import com.evrarel.preciseq.R
import com.evrarel.preciseq.model.PlayQueue
import com.evrarel.preciseq.util.AppUtil
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import theme.DarkBackground
import theme.DarkError
import theme.DarkOnBackground
import theme.DarkOnError
import theme.DarkOnPrimary
import theme.DarkOnSecondary
import theme.DarkOnSurface
import theme.DarkPrimary
import theme.DarkPrimaryVariant
import theme.DarkSecondary
import theme.DarkSecondaryVariant
import theme.DarkSurface
import theme.LightBackground
import theme.LightError
import theme.LightOnBackground
import theme.LightOnError
import theme.LightOnPrimary
import theme.LightOnSecondary
import theme.LightOnSurface
import theme.LightPrimary
import theme.LightPrimaryVariant
import theme.LightSecondary
import theme.LightSecondaryVariant
import theme.LightSurface

/**
 * 用 Jetpack Compose 实现的播放器界面。
 */
class ComposeTestFragment : Fragment() {

    /**
     * Palette picked by drawThemedContent when the dark theme is requested; it is built once per
     * fragment instance, not per recomposition.
     */
    val darkColorPalette = darkColors(
        primary = DarkPrimary,
        primaryVariant = DarkPrimaryVariant,
        secondary = DarkSecondary,
        secondaryVariant = DarkSecondaryVariant,
        background = DarkBackground,
        surface = DarkSurface,
        error = DarkError,
        onPrimary = DarkOnPrimary,
        onSecondary = DarkOnSecondary,
        onBackground = DarkOnBackground,
        onSurface = DarkOnSurface,
        onError = DarkOnError
    )
    /**
     * Light counterpart of darkColorPalette, used whenever drawThemedContent receives darkTheme =
     * false.
     */
    val lightColorPalette = lightColors(
        primary = LightPrimary,
        primaryVariant = LightPrimaryVariant,
        secondary = LightSecondary,
        secondaryVariant = LightSecondaryVariant,
        background = LightBackground,
        surface = LightSurface,
        error = LightError,
        onPrimary = LightOnPrimary,
        onSecondary = LightOnSecondary,
        onBackground = LightOnBackground,
        onSurface = LightOnSurface,
        onError = LightOnError
    )

    // 波形进度条的滚动状态：
    // NOT_STARTED：未被拖动
    // SCROLLING：正在滚动
    // READY：滚动刚结束，准备跳转
    // SEEKING：正在跳转播放位置
    enum class ComposeTestFragmentState {
        // In drawSeekBar the cycle runs SCROLLING while the user drags, READY on release, then
        // SEEKING inside the seek effect. It returns to NOT_STARTED on the next playback state or
        // track change, and only NOT_STARTED lets the playback position move the waveform.
        NOT_STARTED, SCROLLING, READY, SEEKING
    }

    companion object {
        @JvmStatic
        fun getFloatValue(state: i0.u0_2<Float>): Float = state.value

        @JvmStatic
        fun getIntValue(state: i0.u0_2<Int>): Int = state.value

        @JvmStatic
        fun getContainerSize(state: i0.u0_2<Int>): Int = state.value

        /**
         * Returns the Palette currently held by a Compose State, or null when the state holds
         * none.
         */
        @JvmStatic
        fun getPlaybackInfo(state: androidx.compose.runtime.State<androidx.palette.graphics.Palette?>): androidx.palette.graphics.Palette? = state.value
    }

    /**
     * Returns a ComposeView instead of inflating XML, so the whole fragment UI is the Compose tree
     * set below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Taken once here because ComposeView needs a Context at construction; requireContext
        // throws if the fragment is not attached.
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            setContent {
                // 状态栏和导航栏透明
                val systemUiController = rememberSystemUiController()
                // With transparent bars the content draws behind them, which is why the screen
                // below uses statusBarsPadding and navigation bar inset spacers.
                systemUiController.setStatusBarColor(Color.Transparent)
                systemUiController.setNavigationBarColor(Color.Transparent)
                // The theme wrapper has to enclose the player screen so MaterialTheme.colors and
                // typography resolve to this fragment's palettes.
                drawThemedContent {
                    drawPlayerScreen()
                }
            }
        }
    }

    /**
     * Destination for the "dsp" route in both navigation layouts; it shows a fixed label and does
     * not apply the padding it receives.
     */
    @Composable
    private fun drawDspLabel(padding: PaddingValues) {
        Text("dsp")
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun drawBackdrop(padding: PaddingValues) {
        // Starts concealed, so the front layer covers the back layer until the menu button is
        // pressed.
        val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Concealed)
        val scope = rememberCoroutineScope()
        val navController = rememberNavController()
        // Read from a back stack State, so navigating recomposes this and the bottom items update
        // their selection.
        val currentDestination = navController.currentBackStackEntryAsState().value?.destination
        val statusBars = LocalWindowInsets.current.statusBars
        // 露出高度要加上状态栏的高度
        val peekHeight = with(LocalDensity.current) {
            (statusBars.top - statusBars.bottom).toDp()
        } + BackdropScaffoldDefaults.PeekHeight
        BackdropScaffold(
            appBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = {
                            scope.launch {
                                // reveal and conceal are suspend animations, hence the coroutine.
                                // Whichever state the scaffold is in, one press switches to the
                                // other.
                                if (scaffoldState.isConcealed) scaffoldState.reveal() else scaffoldState.conceal()
                            }
                        }) {
                            Icon(Icons.Filled.Menu, null)
                        }
                    }
                )
            },
            backLayerContent = {},
            frontLayerContent = {
                Column {
                    // weight(1f) gives the NavHost all height left after the BottomNavigation, so
                    // the bar stays at the bottom of the front layer.
                    NavHost(navController, startDestination = "dsp", modifier = Modifier.weight(1f)) {
                        composable("dsp") { drawDspLabel(padding) }
                        composable("playlist") { drawPlaylistLabel(padding) }
                        // The "library" route is the pull-to-refresh media list, not a label.
                        composable("library") { drawPlayerContent(padding) }
                    }
                    BottomNavigation {
                        // One item per route. An item is selected only when its route string
                        // equals the current destination's route, and none is before the first
                        // destination resolves.
                        listOf("dsp", "playlist", "library").forEach { route ->
                            BottomNavigationItem(
                                selected = currentDestination?.route == route,
                                onClick = { navController.navigate(route) },
                                icon = { Text(route) }
                            )
                        }
                    }
                }
            },
            modifier = Modifier.offset(),
            scaffoldState = scaffoldState,
            gesturesEnabled = false,
            peekHeight = peekHeight
        )
    }

    /**
     * 可下拉刷新的媒体列表。
     */
    @Composable
    private fun drawPlayerContent(padding: PaddingValues) {
        // songs is null until the view model first emits, so the list starts empty rather than
        // failing.
        val mediaItems by AppUtil.obtainMainViewModel(activity).songs.observeAsState(null)
        // busy drives the refresh spinner, so it shows for as long as the view model reports work,
        // not just during the pull.
        val isRefreshing by AppUtil.obtainMainViewModel(activity).busy.observeAsState(false)
        // A pull calls loadMediaLibrary; the indicator then follows busy through the remembered
        // SwipeRefreshState.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = { AppUtil.obtainMainViewModel(activity).loadMediaLibrary() }
        ) {
            LazyColumn(contentPadding = padding) {
                // A null song list is drawn as an empty list.
                items(mediaItems ?: emptyList()) { item ->
                    drawQueueItem(item)
                }
            }
        }
    }

    /**
     * 底部播放控制面板，点击「播放队列」可展开。
     */
    @Composable
    private fun drawPlaybackControls(
        backgroundColor: Color,
        contentColor: Color,
        maxWidth: Dp,
        maxHeight: Dp,
        modifier: Modifier = Modifier
    ) {
        val haptic = LocalHapticFeedback.current
        var expanded by remember { mutableStateOf(false) }
        // Expanded height is the available height minus the status bar and a 16 dp gap. For
        // example, maxHeight 700 dp with a 24 dp status bar gives 660 dp.
        val targetHeight = if (expanded) {
            maxHeight - with(LocalDensity.current) {
                LocalWindowInsets.current.statusBars.top.toDp()
            } - 16.dp
        } else {
            dimensionResource(R.dimen.playing_control_ui_height)
        }
        // The height, width fraction and overlay alpha below all animate from the same expanded
        // flag, so they move together.
        val height by animateDpAsState(targetHeight)
        val widthFraction by animateFloatAsState(if (expanded) 0.92f else 0.8f)
        // The black overlay alpha is 1 - backgroundAlpha: 0 when collapsed and 0.9 when expanded.
        val backgroundAlpha by animateFloatAsState(if (expanded) 0.1f else 1.0f)
        Column(
            modifier
                .clip(RoundedCornerShape(15))
                .fillMaxWidth(widthFraction)
                .height(height)
                .background(Color.Black.copy(alpha = 1.0f - backgroundAlpha))
        ) {
            // The top row takes 2/3.25 of the collapsed height and the bottom row 1.25/3.25;
            // together they fill it exactly. For a 65 dp height that is 40 dp and 25 dp, leaving
            // the middle column 0 dp until the panel expands.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.playing_control_ui_height) * 2.0f / 3.25f)
                    .background(lerp(backgroundColor, Color.White, 0.2f).copy(alpha = 0.6f)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Three boxes of weight 1 split the row into equal thirds, each clickable over its
                // full area.
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable {
                            (activity as MainActivity).skipToPrevious2()
                            // Haptic feedback comes after the activity call, so it fires whenever
                            // the click handler runs.
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                ) {
                    Icon(Icons.Filled.SkipPrevious, null, Modifier.align(Alignment.Center), tint = contentColor)
                }
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable {
                            (activity as MainActivity).togglePlayPause()
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                ) {
                    // Shows Play when the activity reports not playing and Pause otherwise,
                    // decided when this row composes.
                    Icon(
                        if (!(activity as MainActivity).isPlaying()) Icons.Filled.PlayArrow else Icons.Filled.Pause,
                        null,
                        Modifier.align(Alignment.Center),
                        tint = contentColor
                    )
                }
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable {
                            (activity as MainActivity).skipToNext()
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                ) {
                    Icon(Icons.Filled.SkipNext, null, Modifier.align(Alignment.Center), tint = contentColor)
                }
            }
            // Empty filler of weight 1 that takes all extra height when the panel expands and none
            // when it is collapsed.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor.copy(alpha = 0.6f))
                    .weight(1f)
            ) {
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor.copy(alpha = 0.6f))
                    .height(dimensionResource(R.dimen.playing_control_ui_height) * 1.25f / 3.25f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Repeat mode is toggled in the activity; this panel shows only a fixed icon and
                // label, not the current mode.
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable {
                            (activity as MainActivity).toggleRepeatMode()
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                ) {
                    Row(
                        Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Filled.Repeat, null, tint = contentColor)
                        Spacer(Modifier.fillMaxHeight().width(4.dp))
                        Text(stringResource(R.string.repeat), color = contentColor, fontSize = 13.sp)
                    }
                }
                // This button only flips expanded, which retargets the height, width and alpha
                // animations above.
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            expanded = !expanded
                        }
                ) {
                    Row(
                        Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Filled.QueueMusic, null, tint = contentColor)
                        Spacer(Modifier.fillMaxHeight().width(4.dp))
                        Text(stringResource(R.string.play_queue), color = contentColor, fontSize = 13.sp)
                    }
                }
            }
        }
    }

    /**
     * Destination for the "playlist" route; it shows a fixed label and ignores its padding.
     */
    @Composable
    private fun drawPlaylistLabel(padding: PaddingValues) {
        Text("playlist")
    }

    /**
     * 封面图。切换曲目时新旧两张封面交叉淡入淡出。
     */
    @Composable
    fun CoverImage(
        item: PlayQueue.QueueItem?,
        modifier: Modifier,
        imageBuilder: ImageRequest.Builder.() -> Unit = {}
    ) {
        var flipped by remember { mutableStateOf(false) }
        // Remembered states start with previousUri equal to the current URI, so the first frame
        // shows one cover with no fade.
        var lastItem by remember { mutableStateOf(item) }
        var previousUri by remember { mutableStateOf(lastItem?.description?.iconUri) }
        var currentUri by remember { mutableStateOf(item?.description?.iconUri) }
        // Runs during composition and compares items by equality. Writing state here triggers one
        // more recomposition, in which the items match again.
        if (lastItem != item) {
            previousUri = lastItem?.description?.iconUri
            lastItem = item
            currentUri = item?.description?.iconUri
            // Trace: starting with flipped false and progress 0, the second layer shows the
            // current cover. A new item sets flipped true, so the first layer (now current) fades
            // in while the second (previous) fades out. The next change sets it false and reverses
            // the roles.
            flipped = !flipped
        }
        val progress by animateFloatAsState(if (flipped) 1.0f else 0.0f, tween(500))
        Surface(modifier, color = Color.Black) {
            Box {
                val firstUri = if (flipped) currentUri else previousUri
                val secondUri = if (!flipped) currentUri else previousUri
                // When AppUtil.isUriValid rejects the URI, the bundled default cover is loaded
                // instead.
                val firstData: Any? = if (!AppUtil.isUriValid(requireContext(), firstUri)) {
                    R.drawable.default_cover_small
                } else {
                    firstUri
                }
                // The caller's imageBuilder is applied to both layers, so a blur request blurs old
                // and new covers alike.
                Image(
                    rememberImagePainter(firstData, builder = imageBuilder),
                    null,
                    Modifier.fillMaxSize().alpha(progress),
                    contentScale = ContentScale.Crop
                )
                val secondData: Any? = if (AppUtil.isUriValid(requireContext(), secondUri)) {
                    secondUri
                } else {
                    R.drawable.default_cover_small
                }
                Image(
                    rememberImagePainter(secondData, builder = imageBuilder),
                    null,
                    Modifier.fillMaxSize().alpha(1.0f - progress),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * 媒体列表的一行，点击后播放该项。
     */
    @Composable
    fun drawQueueItem(item: MediaBrowserCompat.MediaItem) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    (activity as MainActivity).playUri(item.description.mediaUri)
                }
        ) {
            Image(
                rememberImagePainter(item.description.iconUri) {
                    // The default cover shows while the icon loads.
                    placeholder(R.drawable.default_cover_small)
                },
                null,
                Modifier.size(64.dp),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(8.dp))
            Column {
                Row(Modifier.height(32.dp), verticalAlignment = Alignment.Bottom) {
                    Text(
                        item.description.title.toString(),
                        Modifier.weight(1f),
                        color = MaterialTheme.colors.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle2
                    )
                    Spacer(Modifier.width(8.dp))
                    // Reads the standard metadata duration key from extras. Missing extras or a
                    // missing key both give 0 to formatDuration.
                    Text(
                        AppUtil.formatDuration(
                            item.description.extras?.getLong("android.media.metadata.DURATION", 0L) ?: 0L
                        ),
                        color = MaterialTheme.colors.secondary,
                        style = MaterialTheme.typography.caption
                    )
                }
                Text(
                    item.description.extras?.getString("android.media.metadata.ARTIST") ?: "",
                    color = MaterialTheme.colors.secondary,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }

    /**
     * Defaults to the system dark mode setting, so the palette changes with the system setting
     * unless a caller passes darkTheme.
     */
    @Composable
    fun drawThemedContent(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        MaterialTheme(colors = if (darkTheme) darkColorPalette else lightColorPalette, content = content)
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun drawPlayerScreen(modifier: Modifier = Modifier) {
        val playQueue by AppUtil.obtainMainViewModel(activity).playQueue.observeAsState(null)
        val playbackState by AppUtil.obtainMainViewModel(activity).playbackState.observeAsState(null)
        val metadata by AppUtil.obtainMainViewModel(activity).currentMetadata.observeAsState(null)
        // The queue item is looked up by the string form of the metadata's media URI. It
        // recomputes when metadata changes, and also when the observed queue emits, because
        // derivedStateOf tracks that read.
        val currentItem by remember(metadata) {
            derivedStateOf {
                playQueue?.get(metadata?.description?.mediaUri.toString())
            }
        }
        val position by AppUtil.obtainMainViewModel(activity).getPlaybackPosition().observeAsState(null)
        // Transparent ARGB used when no swatch exists, so colours animate to and from transparent.
        val defaultColor by remember { mutableStateOf(Color.Transparent.toArgb()) }
        val palette by remember(currentItem) {
            derivedStateOf { currentItem?.getPalette(context) }
        }
        val swatch by remember(palette) {
            derivedStateOf { palette?.dominantSwatch }
        }
        // Background and text colours animate over 500 ms to the dominant swatch's rgb and title
        // text colour whenever the palette changes.
        val backgroundColor by animateColorAsState(Color(swatch?.rgb ?: defaultColor), tween(500))
        val titleColor by animateColorAsState(Color(swatch?.titleTextColor ?: defaultColor), tween(500))
        var showLyrics by remember { mutableStateOf(false) }
        val lyrics by AppUtil.obtainMainViewModel(activity).lyrics.observeAsState()
        val lyricLines by remember(lyrics) {
            derivedStateOf {
                // Each non-blank line is split at its first tab into [time, text]. For example,
                // "12500\tHello" gives ["12500", "Hello"]; a line without a tab gives a single
                // element and shows as empty text.
                lyrics?.lines()?.filter { it.isNotBlank() }?.map { it.split("\t", limit = 2).toTypedArray() }
            }
        }
        val lineTimes by remember(lyricLines) {
            // A time that does not parse as a number counts as 0, so that line matches from the
            // start of the track.
            derivedStateOf { lyricLines?.map { it[0].toLongOrNull() ?: 0L } }
        }
        val pagerState = rememberPagerState()
        var currentLine by remember { mutableStateOf(0) }
        val scope = rememberCoroutineScope()
        // 播放位置变化时滚动到对应的歌词行
        LaunchedEffect(position) {
            val times = lineTimes ?: return@LaunchedEffect
            val current = position ?: return@LaunchedEffect
            val index = times.indexOfLast { it <= current }
            if (index >= 0 && index != currentLine) {
                currentLine = index
                // The currentLine guard stops the pager from re-animating to the same line on
                // every position update.
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        }
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Full-screen blurred copy of the cover forms the background; it uses the same
            // cross-fade as the foreground cover.
            CoverImage(
                currentItem,
                Modifier.fillMaxSize(),
                { transformations(BlurTransformation(requireContext())) }
            )
            Column(
                Modifier.fillMaxWidth().fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Foreground cover area: 80% width, 60% height, pushed below the status bar, with
                // a 35 dp shadow on rounded corners.
                Box(
                    Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(0.6f)
                        .statusBarsPadding()
                        .shadow(35.dp, RoundedCornerShape(15))
                ) {
                    CoverImage(currentItem, Modifier.clickable { showLyrics = !showLyrics })
                    if (showLyrics) {
                        // A zero-size WebView is created only while lyrics are shown and handed to
                        // the view model's loadLyrics.
                        AndroidView(
                            factory = { context ->
                                val view = WebView(context)
                                AppUtil.obtainMainViewModel(requireActivity()).loadLyrics(view)
                                view
                            },
                            modifier = Modifier.size(0.dp)
                        )
                        // 90% opaque tint from the animated background colour keeps the lyrics
                        // readable over the cover.
                        Spacer(Modifier.fillMaxSize().background(backgroundColor.copy(alpha = 0.9f)))
                        // One page per parsed lyric line. The 130 dp vertical padding lets the
                        // first and last lines scroll into the middle; tapping the pager hides
                        // lyrics again.
                        VerticalPager(
                            count = lyricLines?.size ?: 0,
                            modifier = Modifier.clickable { showLyrics = !showLyrics },
                            state = pagerState,
                            contentPadding = PaddingValues(vertical = 130.dp)
                        ) { page ->
                            val line = lyricLines?.getOrNull(page)
                            Text(line?.getOrNull(1) ?: "", color = titleColor)
                        }
                    }
                }
                Spacer(Modifier.weight(1f))
                // The spacers after the seek bar reserve the control height, a 16 dp gap and the
                // navigation bar inset, so the seek bar ends above the overlaid control panel.
                drawSeekBar(playbackState, currentItem, position)
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.playing_control_ui_height))
                )
                Spacer(Modifier.fillMaxWidth().height(16.dp))
                Spacer(Modifier.composed {
                    // composed is needed because LocalDensity and LocalWindowInsets can only be
                    // read in a composable context.
                    height(with(LocalDensity.current) { LocalWindowInsets.current.navigationBars.bottom.toDp() })
                })
            }
            // Second layer drawn over the first Column, aligned to the bottom, holding the control
            // panel and its own bottom spacers.
            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color.Transparent, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // BoxWithConstraints supplies maxWidth and maxHeight, which give the panel the
                // height it grows to when expanded.
                BoxWithConstraints(
                    Modifier.weight(1f).background(Color.Transparent),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    drawPlaybackControls(backgroundColor, titleColor, maxWidth, maxHeight)
                }
                Spacer(Modifier.fillMaxWidth().height(16.dp))
                Spacer(Modifier.composed {
                    height(with(LocalDensity.current) { LocalWindowInsets.current.navigationBars.bottom.toDp() })
                })
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun drawScaffold() {
        val navController = rememberNavController()
        // Updated with the button's position in root coordinates after each layout.
        var fabPosition by remember { mutableStateOf(Offset(-10000.0f, -10000.0f)) }
        var selectedIndex by remember { mutableStateOf(0) }
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Bottom bar height in pixels, measured on layout and converted back to dp in the sheet so
        // its content clears the bar.
        var bottomBarHeight by remember { mutableStateOf(0.0f) }
        Column {
            Scaffold(
                Modifier.weight(1f),
                bottomBar = {
                    BottomAppBar(
                        Modifier.onGloballyPositioned { bottomBarHeight = it.size.height.toFloat() }
                    ) {
                        // The route buttons are removed while the sheet is visible.
                        if (!sheetState.isVisible) {
                            listOf("dsp", "playlist", "backdrop").forEach { route ->
                                TextButton(onClick = { navController.navigate(route) }) {
                                    Text(route)
                                }
                            }
                        }
                    }
                },
                floatingActionButton = {
                    FloatingActionButton(
                        onClick = {
                            selectedIndex++
                            scope.launch { sheetState.show() }
                        },
                        modifier = Modifier.onGloballyPositioned { fabPosition = it.positionInRoot() }
                    ) {
                        Icon(Icons.Filled.Add, null)
                    }
                },
                floatingActionButtonPosition = FabPosition.Center,
                isFloatingActionButtonDocked = true
            ) { padding ->
                ModalBottomSheetLayout(
                    sheetContent = {
                        Text("$selectedIndex")
                        Spacer(Modifier.height(with(LocalDensity.current) { bottomBarHeight.toDp() }))
                    },
                    sheetState = sheetState
                ) {
                    // Scaffold padding keeps the destinations clear of the bottom bar; each
                    // destination also receives it.
                    NavHost(navController, startDestination = "dsp", modifier = Modifier.padding(padding)) {
                        composable("dsp") { drawDspLabel(padding) }
                        composable("playlist") { drawPlaylistLabel(padding) }
                        composable("backdrop") { drawBackdrop(padding) }
                    }
                }
            }
        }
    }

    /**
     * 可横向拖动的波形进度条，拖动结束后跳转播放位置。
     */
    @SuppressLint("RestrictedApi")
    @Composable
    fun drawSeekBar(
        playbackState: PlaybackStateCompat?,
        queueItem: PlayQueue.QueueItem?,
        position: Long?,
        modifier: Modifier = Modifier
    ) {
        val haptic = LocalHapticFeedback.current
        // Bars are scaled against twice the seek bar height and then clamped to the canvas height,
        // so large samples fill the bar.
        val waveformHeight = resources.getDimension(R.dimen.seekbar_height) * 2.0f
        // Scroll maps to time as pixels / pxPerUnit * 1000 ms. At density 2.75 this is 8.25 px, so
        // 825 px of scroll is 100 s.
        val pxPerUnit = with(LocalDensity.current) { 3.0f.dp.toPx() }
        // Lags behind queueItem until the fade-out finishes, so the old waveform stays visible
        // while it fades.
        var displayedItem by remember { mutableStateOf(queueItem) }
        val viewModel = AppUtil.obtainMainViewModel(activity)
        val context = requireContext()
        // The waveform is requested for displayedItem, not queueItem, so it only changes after the
        // swap in the fade callback.
        val waveform by viewModel.getWaveform(context, displayedItem?.description?.mediaUri).observeAsState(null)
        val waveformColor by AppUtil.obtainMainViewModel(activity).accentColor.observeAsState(null)
        // Holds the colour actually drawn; it takes the accent colour only outside SCROLLING, and
        // 0 (transparent) until one exists.
        var colorArgb by remember { mutableStateOf(waveformColor ?: 0) }
        val animatedColor by animateColorAsState(Color(colorArgb))
        val scrollState = rememberScrollState()
        // lastScroll and lastTickTime carry the previous scroll offset and haptic time between
        // recompositions for tick detection.
        var lastScroll by remember { mutableStateOf(scrollState.value) }
        var lastTickTime by remember { mutableStateOf(System.currentTimeMillis()) }
        var scrollingState by remember { mutableStateOf(ComposeTestFragmentState.NOT_STARTED) }
        val scope = rememberCoroutineScope()
        // 曲目切换时先淡出旧波形，淡出完成后再换成新曲目的波形
        val alpha by animateFloatAsState(
            if (queueItem?.mediaId != displayedItem?.mediaId) 0.0f else 1.0f,
            tween(250)
        ) {
            if (it == 0.0f) {
                Log.d(javaClass.simpleName, "switch waveform buffer")
                scope.launch {
                    scrollState.scrollTo(0)
                    displayedItem = queueItem
                }
            }
        }
        // The first non-null item is shown at once without a fade. Any item change also resets the
        // state so the position can drive the scroll.
        LaunchedEffect(queueItem) {
            if (displayedItem == null) {
                displayedItem = queueItem
            }
            scrollingState = ComposeTestFragmentState.NOT_STARTED
        }
        // Colour updates wait while the user is dragging and apply once the state leaves
        // SCROLLING.
        LaunchedEffect(waveformColor, playbackState, scrollingState) {
            if (scrollingState != ComposeTestFragmentState.SCROLLING) {
                waveformColor?.let { colorArgb = it }
            }
        }
        // After a seek, the next playback state emission ends SEEKING, handing the scroll back to
        // position updates.
        LaunchedEffect(playbackState) {
            if (scrollingState == ComposeTestFragmentState.SEEKING) {
                scrollingState = ComposeTestFragmentState.NOT_STARTED
            }
        }
        // Checked during composition; scrolling recomposes through the scroll state, so this runs
        // on each drag frame.
        if (scrollState.isScrollInProgress) {
            scrollingState = ComposeTestFragmentState.SCROLLING
            val step = pxPerUnit.roundToInt()
            val currentTimeMillis = System.currentTimeMillis()
            // 每滚过一格振动一次，两次振动至少间隔 33ms
            if (abs(scrollState.value / step - lastScroll / step) == 1
                && currentTimeMillis - lastTickTime > 33L
            ) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                LaunchedEffect(true) {
                    Log.d(javaClass.simpleName, "tick ${scrollState.value / step}")
                }
                lastTickTime = currentTimeMillis
            }
            // Updated every frame, even without a tick, so each comparison is against the previous
            // frame only.
            lastScroll = scrollState.value
        } else if (scrollingState == ComposeTestFragmentState.SCROLLING) {
            scrollingState = ComposeTestFragmentState.READY
            LaunchedEffect(scrollingState) {
                scrollingState = ComposeTestFragmentState.SEEKING
                (activity as MainActivity).seekToMs((scrollState.value / pxPerUnit * 1000).toLong())
            }
        }
        // Moves the waveform only when no drag or seek is pending. For example, 42000 ms at 8.25
        // px gives 346 px.
        LaunchedEffect(position) {
            if (scrollingState == ComposeTestFragmentState.NOT_STARTED && position != null) {
                scrollState.animateScrollTo((position / 1000f * pxPerUnit).toInt())
            }
        }
        Box(modifier.fillMaxWidth().height(dimensionResource(R.dimen.seekbar_height))) {
            BoxWithConstraints(
                Modifier
                    .fillMaxSize()
                    .horizontalScroll(scrollState)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        (activity as MainActivity).togglePlayPause()
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
            ) {
                val samples = waveform
                Canvas(
                    Modifier
                        .width(with(LocalDensity.current) { ((samples?.size ?: 0) * pxPerUnit).toDp() })
                        .height(maxHeight)
                        .alpha(alpha)
                ) {
                    val centerY = size.height / 2f
                    samples?.forEachIndexed { index, sample ->
                        val x = index * pxPerUnit
                        // Each bar is centred vertically at x = index × pxPerUnit and stroked at
                        // half a unit wide, leaving equal gaps between bars.
                        val barHeight = (sample * waveformHeight).coerceAtMost(size.height)
                        drawLine(
                            animatedColor,
                            Offset(x, centerY - barHeight / 2f),
                            Offset(x, centerY + barHeight / 2f),
                            strokeWidth = pxPerUnit / 2f
                        )
                    }
                }
            }
        }
    }
}
