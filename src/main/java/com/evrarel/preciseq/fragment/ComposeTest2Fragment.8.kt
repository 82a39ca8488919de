package com.evrarel.preciseq.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.evrarel.preciseq.R
import com.evrarel.preciseq.model.PlayQueue
import com.evrarel.preciseq.util.AppUtil
import kotlinx.coroutines.launch

class ComposeTest2Fragment : Fragment() {
    val activeColors: d0.a1_2
    val sheetState: d0.a1_2

    enum class ExpandedPanel {
        Default,
        PeqExpanded,
        LimiterExpanded,
        HeadphoneOptimizationExpanded
    }

    enum class SheetState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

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

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PlayerContent(
        playQueue: PlayQueue,
        queueItem: PlayQueue.QueueItem,
        backgroundColor: Color,
        contentColor: Color,
        modifier: Modifier = Modifier
    ) {
        val eqEnabled by AppUtil.obtainMainViewModel(activity).eqEnabled.collectAsState()
        val searchOpen by AppUtil.obtainMainViewModel(activity).searchOpen.collectAsState()
        var expand by remember {
            mutableStateOf(false)
        }
        val lyricsKeyword by AppUtil.obtainMainViewModel(activity).searchKeyword.collectAsState()
        // One entry per lyric line: the "[time" part and the text
        val lyrics by remember(lyricsKeyword) {
            derivedStateOf {
                // Limit 2 keeps any later "]" inside the text. A line without "]" gives a
                // one-element array, so its text shows as empty in the pager.
                lyricsKeyword?.lines()?.map { line -> line.split("]", limit = 2).toTypedArray() }
            }
        }
        // Start time of each lyric line in milliseconds
        val parsedLrc by remember(lyrics) {
            derivedStateOf {
                // Example: "[01:23.45]Hello" has the first part "[01:23.45", read as 1 * 60000 +
                // 23.45 * 1000 = 83450 ms. A missing or unparsable minute or second counts as 0,
                // so a blank line maps to 0.
                lyrics?.map { parts ->
                    val time = parts[0].trimStart('[').split(':')
                    (time[0].toLongOrNull() ?: 0L) * 60_000L +
                        ((time.getOrNull(1)?.toDoubleOrNull() ?: 0.0) * 1000).toLong()
                }
            }
        }
        val pagerState = rememberPagerState()
        // This is the page last scrolled to, compared against each new position.
        var expandedItemIndex by remember {
            mutableStateOf(0)
        }
        val scope = rememberCoroutineScope()
        // Keeps the lyrics pager on the line that matches the playback position
        LaunchedEffect(searchOpen) {
            val position = searchOpen ?: return@LaunchedEffect
            val lineTimes = parsedLrc ?: return@LaunchedEffect
            // This picks the last line whose start time is at or before the position. Before the
            // first timestamp it gives -1, which is clamped to page 0.
            val index = lineTimes.indexOfLast { it <= position }.coerceAtLeast(0)
            // Skipping an unchanged index avoids restarting the animation on every position
            // update. The page-count check keeps the target within the pager's lyrics.size pages.
            if (index != expandedItemIndex && index < pagerState.pageCount) {
                expandedItemIndex = index
                // The animation runs in the composition scope, so a restart of this effect on the
                // next position does not cancel it.
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        }

        // Later children draw on top, so the full-size artwork is the backdrop and the bottom
        // controls column lies over everything.
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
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
                Box(
                    zc.u0_2.j(Modifier.fillMaxWidth(0.8f).fillMaxHeight(0.6f))
                        .shadow(35.dp, RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.TopCenter
                ) {
                    TrackIcon(queueItem, Modifier.clickable { expand = true })
                    if (expand) {
                        // The zero-size WebView is created only while expanded, and is attached to
                        // the main view model when created. Collapsing removes it, and expanding
                        // again creates and attaches a new one.
                        AndroidView(
                            factory = { context ->
                                val view = WebView(context)
                                AppUtil.obtainMainViewModel(requireActivity()).attachWebView(view)
                                view
                            },
                            modifier = Modifier.size(0.dp)
                        )
                        Spacer(Modifier.fillMaxSize().background(backgroundColor.copy(alpha = 0.9f)))
                        // Tapping the artwork expands the lyrics. Tapping the pager collapses
                        // them. With no lyrics the pager has zero pages.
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
                // The weight pushes the progress bar and the reserved space to the bottom.
                Spacer(Modifier.weight(1f))
                PlaybackProgress(eqEnabled, queueItem, searchOpen)
                // This reserves the height of the overlaid controls, plus the same 16dp and
                // navigation padding as the bottom column, so the progress bar sits above them.
                Spacer(Modifier.fillMaxWidth().height(dimensionResource(R.dimen.playing_control_ui_height)))
                Spacer(Modifier.fillMaxWidth().height(16.dp))
                Spacer(Modifier.navigationBarsPadding())
            }
            Column(
                Modifier.align(Alignment.BottomCenter).background(Color.Transparent),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BoxWithConstraints(
                    Modifier.weight(1f).background(Color.Transparent),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    PlaybackControls(backgroundColor, contentColor, maxWidth, maxHeight, eqEnabled, playQueue)
                }
                Spacer(Modifier.fillMaxWidth().height(16.dp))
                Spacer(Modifier.navigationBarsPadding())
            }
        }
    }
}
