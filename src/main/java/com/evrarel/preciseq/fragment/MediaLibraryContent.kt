/*
 * Composable content that hosts the media library's navigation graph inside a top-centred box.
 * Every constructor value except navController is passed unchanged, in declaration order, to
 * NavHostBuilder, which builds the graph for the NavHost, while navController goes to the NavHost
 * itself. Nothing here reads or writes the states. The host starts at the "medialibrary" route, so
 * the graph built by NavHostBuilder needs a destination with that route.
 */
package com.evrarel.preciseq.fragment

import android.support.v4.media.MediaBrowserCompat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.NavHostController
import com.evrarel.preciseq.model.PlayQueue
import app.callbacks.DataViewModel.MediaCategory as e_2
import app.media.MediaInfo as a_2
import kotlinx.coroutines.CoroutineScope

class MediaLibraryContent(
    private val navController: NavHostController,
    private val compose: ComposeTest2Fragment,
    private val queueItem: Int,
    private val visibilityState: MutableState<Boolean>,
    private val oboeFailedText: State<PlayQueue.QueueItem>,
    private val activityResultLauncher: State<List<MediaBrowserCompat.MediaItem>>,
    private val amplitudeState: MutableState<Boolean>,
    private val deletedMediaIdWithFileAccess: State<Color>,
    private val deletedMediaIdState: MutableState<i2.i_2>,
    private val monoFilterState: MutableState<Boolean>,
    private val viewLifecycleOwner: CoroutineScope,
    private val searchKeywordState: MutableState<String>,
    private val eqPresetsFlow: State<List<Pair<e_2, a_2>>>,
    private val stateFlow: State<List<Pair<e_2, a_2>>>,
    private val compose2: Float,
    private val compose3: Float,
    private val compose4: MutableState<Pair<Float, Float>>,
    private val compose5: State<Pair<Float, Float>>,
) : (Composer, Int) -> Unit {
    /**
     * The Composer and Int arguments come from the function type this class implements and are not
     * used.
     */
    @Composable
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") environment: Composer,
        @Suppress("UNUSED_PARAMETER") unusedInt: Int,
    ) {
        // The box has no size of its own and wraps its child. The NavHost inside asks for
        // fillMaxSize, so it takes whatever space the box's parent allows.
        Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
            // Argument order must match NavHostBuilder's constructor. The State, MutableState and
            // Float values are positional and several share a type, so a swap would still compile.
            NavHost(
                navController = navController,
                startDestination = "medialibrary",
                modifier = Modifier.fillMaxSize(),
                builder = NavHostBuilder(
                    compose,
                    queueItem,
                    visibilityState,
                    oboeFailedText,
                    activityResultLauncher,
                    amplitudeState,
                    deletedMediaIdWithFileAccess,
                    deletedMediaIdState,
                    monoFilterState,
                    viewLifecycleOwner,
                    searchKeywordState,
                    eqPresetsFlow,
                    stateFlow,
                    compose2,
                    compose3,
                    compose4,
                    compose5,
                ),
            )
        }
    }
}
