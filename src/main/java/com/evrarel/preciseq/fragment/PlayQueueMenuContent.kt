/*
 * Draws a three-row menu of queue actions over a translucent black strip, with labels read from
 * string resources through the fragment. The first two rows each build an action
 * (LaunchCoroutineAction, LaunchFragmentJobAction) from a fresh object that implements ih.y_2 and
 * delegates CoroutineScope to the scope supplied at construction, then pass that action's invoke
 * as the click handler. The third row's click goes to NoOpCallbackLambda.INSTANCE.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.evrarel.preciseq.R
import kotlinx.coroutines.CoroutineScope

class PlayQueueMenuContent(
    private val viewLifecycleOwnerLiveDataObserver: CoroutineScope,
    private val compose: ComposeTest2Fragment,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The visibility scope, composer and int arguments are part of the implemented function type
     * and are not read.
     */
    @Composable
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") unusedAnimatedVisibilityScope: AnimatedVisibilityScope,
        @Suppress("UNUSED_PARAMETER") unusedComposer: Composer,
        @Suppress("UNUSED_PARAMETER") unusedInt: Int,
    ) {
        // Each row is full width and 40 dp tall, so the whole row, not just its text, takes the
        // click.
        Column(modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.1f))) {
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .clickable(onClick = LaunchCoroutineAction(
                        object : ih.y_2, CoroutineScope by viewLifecycleOwnerLiveDataObserver {},
                        compose,
                    )::invoke)
                    .fillMaxWidth()
                    .height(40.dp)
            ) { Text(text = compose.getString(R.string.add_to_next_full), color = Color.White) }
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .clickable(onClick = LaunchFragmentJobAction(
                        object : ih.y_2, CoroutineScope by viewLifecycleOwnerLiveDataObserver {},
                        compose,
                    )::invoke)
                    .fillMaxWidth()
                    .height(40.dp)
            ) { Text(text = compose.getString(R.string.add_to_end_of_play_queue_full), color = Color.White) }
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .clickable(onClick = NoOpCallbackLambda.INSTANCE::invoke)
                    .fillMaxWidth()
                    .height(40.dp)
            ) { Text(text = compose.getString(R.string.add_to_playlist), color = Color.White) }
        }
    }
}
