package com.evrarel.preciseq.fragment

import android.annotation.SuppressLint
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.callbacks.MainActivity
import com.evrarel.preciseq.R
import com.evrarel.preciseq.model.PlayQueue
import com.evrarel.preciseq.util.AppUtil
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ComposeTest2Fragment : Fragment() {

    enum class SheetState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

    enum class ScrollPhase {
        NOT_STARTED,
        SCROLLING,
        READY,
        SEEKING
    }

    val activeColors: d0.a1_2
    val sheetState: d0.a1_2

    @SuppressLint("RestrictedApi")
    @Composable
    fun WaveformUI(
        playbackState: PlaybackStateCompat?,
        playbackQueue: PlayQueue.QueueItem?,
        position: Long?,
        modifier: Modifier = Modifier
    ) {
        val haptic = LocalHapticFeedback.current
        val waveformHeight = resources.getDimension(R.dimen.seekbar_height) * 2.0f
        val density = LocalDensity.current
        // scroll distance in pixels for one second of playback
        val stepPx = with(density) { 3.dp.toPx() }

        // item whose waveform is currently shown
        val queueItemState = remember { mutableStateOf(playbackQueue) }

        val vm = AppUtil.obtainMainViewModel(activity)
        val context = requireContext()
        val mediaUri = queueItemState.value?.description?.mediaUri

        // Keyed on the shown item, so the old waveform stays until the fade-out swaps the item.
        val waveform by vm.getWaveform(context, mediaUri).observeAsState(null)

        val volumeState by vm.lastVolume.observeAsState(null)

        val colorArgb = remember { mutableStateOf(volumeState ?: 0) }
        val color by animateColorAsState(Color(colorArgb.value))

        val scrollState = rememberScrollState()
        var seekbarValue by remember { mutableStateOf(scrollState.value) }
        var lastJump by remember { mutableStateOf(System.currentTimeMillis()) }
        val scrollPhase = remember { mutableStateOf(ScrollPhase.NOT_STARTED) }
        val scope = rememberCoroutineScope()

        // A different item fades the waveform out. The finish listener then swaps the item, which
        // makes this true again and fades back in.
        val sameSong = playbackQueue?.mediaId == queueItemState.value?.mediaId

        // 0f transparent, 1f opaque; the shown item is swapped once faded out
        val loadingAlpha by animateFloatAsState(
            targetValue = if (sameSong) 1f else 0f,
            animationSpec = tween(250),
            finishedListener = {
                if (it == 0f) {
                    Log.d(javaClass.simpleName, "switch waveform buffer")
                    scope.launch {
                        // Reset before the swap so the new waveform does not appear at the old
                        // item's offset.
                        scrollState.scrollTo(0)
                        queueItemState.value = playbackQueue
                    }
                }
            }
        )

        LaunchedEffect(playbackQueue) {
            // a new item starts again from its playback position
            if (queueItemState.value?.mediaId != playbackQueue?.mediaId) {
                scrollPhase.value = ScrollPhase.NOT_STARTED
            }
        }

        LaunchedEffect(volumeState, playbackState, scrollPhase.value) {
            // The colour is held during a drag and picks up the volume again after it.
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

        if (scrollState.isScrollInProgress) {
            scrollPhase.value = ScrollPhase.SCROLLING

            val step = stepPx.roundToInt()
            val current = System.currentTimeMillis()
            // haptic tick whenever the scroll crosses a step, at most every 33 ms
            if (Math.abs(scrollState.value / step - seekbarValue / step) == 1 && current - lastJump > 33) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                LaunchedEffect(true) {
                    // Snaps down to the bucket's start, e.g. 20 / 9 * 9 = 18, so the view rests on
                    // a whole second.
                    scrollState.scrollTo(scrollState.value / step * step)
                }
                lastJump = current
            }
            seekbarValue = scrollState.value

        } else if (scrollPhase.value == ScrollPhase.SCROLLING) {
            // When the drag ends, READY keys the effect below once. It moves to SEEKING at once,
            // so this branch is not re-entered.
            scrollPhase.value = ScrollPhase.READY
            LaunchedEffect(scrollPhase.value) {
                scrollPhase.value = ScrollPhase.SEEKING
                // Scroll offset back to milliseconds: one step of stepPx is one second, so with
                // stepPx of 9 px an offset of 900 px seeks to 100000 ms.
                val seekTarget = (scrollState.value / stepPx * 1000f).toLong()
                MediaControllerCompat.getMediaController(requireActivity())
                    ?.transportControls
                    ?.seekTo(seekTarget)
            }
        }

        LaunchedEffect(position) {
            Log.d(this@ComposeTest2Fragment.javaClass.simpleName, "readyToSeek ${scrollPhase.value}")
            // While the user scrolls or a seek is pending, position updates leave the view where
            // the user put it.
            if (scrollPhase.value == ScrollPhase.NOT_STARTED) {
                // Inverse of the seek mapping: 100000 ms is 100 s, which at 9 px per second
                // scrolls to 900 px.
                val seekTarget = ((position ?: 0L) / 1000f / 1f * stepPx).roundToInt()
                scrollState.scrollTo(seekTarget)
            }
        }

        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.seekbar_height))
        ) {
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
                // Until the waveform loads, nothing is drawn and the canvas has zero width.
                val amplitudes = waveform ?: emptyList()
                Canvas(
                    modifier = Modifier
                        .width(with(density) { (amplitudes.size * stepPx).toDp() })
                        .fillMaxHeight()
                        .alpha(loadingAlpha)
                ) {
                    amplitudes.forEachIndexed { index, amplitude ->
                        val x = index * stepPx
                        val half = amplitude * waveformHeight / 2f
                        // Each bar is centred vertically, amplitude * waveformHeight long, and
                        // half a step wide. This leaves a gap of half a step between bars.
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
}
