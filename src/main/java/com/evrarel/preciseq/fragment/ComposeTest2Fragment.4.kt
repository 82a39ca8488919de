package com.evrarel.preciseq.fragment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.evrarel.preciseq.R
import kotlinx.coroutines.launch

class ComposeTest2Fragment : Fragment() {
    @JvmField
    val sheetState: d0.a1_2

    @JvmField
    val secondSheetState: d0.a1_2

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

    // Top bar with a close button and the select all, add to, share, properties and more actions;
    // the add-to panel below it is shown while showAddState is set.
    @Composable
    fun ActionBar(
        navController: NavController,
        showAddState: MutableState<Boolean>
    ) {
        // Coroutines launched here are cancelled when ActionBar leaves the composition, so a
        // pending tap handler never runs after that.
        val scope = rememberCoroutineScope()
        // The toolbar row reuses the search bar height, so both bars keep the same size.
        val toolbarHeight = dimensionResource(R.dimen.search_bar_ui_height)

        // The outer column stacks the toolbar row above the add-to panel, so opening the panel
        // pushes content below it down.
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(toolbarHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Going back through onBackPressedDispatcher runs any registered back callbacks,
                // not just a navigation pop. requireActivity() throws if the fragment is detached
                // by the time the coroutine runs.
                IconButton(
                    onClick = {
                        scope.launch { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    }
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }

                // fillMaxSize takes the width left after the back button. SpaceEvenly spreads the
                // five action buttons across it.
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
                        icon = b1.c_2.A(),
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
                        icon = be.d.e(),
                        text = getString(R.string.more),
                        tint = Color.White
                    )
                }
            }

            // The caller owns showAddState, so the Add to button and this panel read and flip the
            // same value. Each toggle recomposes both the panel and the button's darker
            // background.
            AnimatedVisibility(visible = showAddState.value) {
                // view is null when the fragment has no view, and then nothing is announced.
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

}
