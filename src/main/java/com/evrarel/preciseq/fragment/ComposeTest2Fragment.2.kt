package com.evrarel.preciseq.fragment

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QueueMusic
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.google.accompanist.insets.LocalWindowInsets
import com.evrarel.preciseq.R
import com.evrarel.preciseq.model.PlayQueue
import kotlinx.coroutines.launch
import settings.PlaybackSettings

class ComposeTest2Fragment : Fragment() {
    val activeColors: d0.a1_2

    /**
     * 展開済みパネルの状態を保持
     */
    enum class ExpandedPanel {
        Default,
        PeqExpanded,
        LimiterExpanded,
        HeadphoneOptimizationExpanded
    }

    enum class SearchMode {
        Default,
        Searching,
        Selected,
        Tips,
    }

    enum class SheekState {
        closed,
        playQueueExpanded,
        repeatExpanded
    }

    enum class SeekBarState {
        NOT_STARTED,
        SCROLLING,
        READY,
        SEEKING
    }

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

        // While the queue panel is open this equals the navigation bar inset converted to dp;
        // otherwise it is the full playing_control_ui_height.
        val queueBarHeight: Dp = if (sheetState == SheekState.playQueueExpanded) {
            with(LocalDensity.current) { LocalWindowInsets.current.navigationBars.bottom.toDp() }
        } else {
            dimensionResource(R.dimen.playing_control_ui_height)
        }
        // 状態派生
        val isSheetVisible = sheetState != SheekState.closed
        // Animates from 1.0 when closed to 0.1 while a panel is open; the Column background uses 1
        // minus this value, so the gray goes from invisible to 0.9 alpha when a panel opens.
        val backgroundAlpha by animateFloatAsState(if (isSheetVisible) 0.1f else 1.0f)
        val controlOffsetPx = with(LocalDensity.current) { controlOffset.toPx() }
        val controlHeightPx = with(LocalDensity.current) {
            dimensionResource(R.dimen.playing_control_ui_height).toPx()
        }
        // Read only on first composition because of remember. The stored play mode index must lie
        // within R.array.play_mode, or the lookup throws. requireContext throws if the fragment is
        // not attached.
        var playModeString by remember {
            mutableStateOf(
                resources.getStringArray(R.array.play_mode)[PlaybackSettings.getInstance(requireContext()).getPlayModeIndex()]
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
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1.0f)
                        .clickable {
                            // LongPress feedback is used for plain taps on every control in this
                            // layout.
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // getMediaController returns null when none is set on the activity, so
                            // the tap then does nothing. requireActivity throws if the fragment is
                            // detached.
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
                            val controller = MediaControllerCompat.getMediaController(requireActivity())
                            // Decides from the controller's state at tap time, not from the
                            // playbackState parameter that picks the icon. If there is no
                            // controller, the check is false and the safe call in the else branch
                            // does nothing.
                            if (controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                                controller.transportControls.pause()
                            } else {
                                controller?.transportControls?.play()
                            }
                        }
                ) {
                    // A null playbackState, or any state other than STATE_PLAYING, shows the play
                    // icon.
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
                // queueHeight is taken as a dp count, not pixels.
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
                    // One row per entry, in the same order as the array indexed at startup.
                    resources.getStringArray(R.array.play_mode).forEach { mode ->
                        Text(
                            text = mode,
                            color = Color.White,
                            fontSize = 13.sp,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Picking a mode shows it on the play-mode button and closes
                                    // the panel in one step.
                                    scope.launch {
                                        playModeString = mode
                                        sheetState = SheekState.closed
                                    }
                                }
                                .padding(12.dp)
                        )
                    }
                }
            }

            // This row takes 1.25/3.25 of playing_control_ui_height and the top bar takes 2/3.25,
            // so together they fill exactly that height. For example, 65dp splits into 40dp and
            // 25dp.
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
                            // Tapping while the queue is open switches straight to the play-mode
                            // panel instead of closing first.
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
                            // Closed or repeatExpanded switches to the queue; only a second tap on
                            // the queue button closes it. Opening the queue from the play-mode
                            // panel replaces that panel directly.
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
}
