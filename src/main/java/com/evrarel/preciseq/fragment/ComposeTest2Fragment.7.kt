package com.evrarel.preciseq.fragment

import android.support.v4.media.MediaBrowserCompat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.evrarel.preciseq.R
import com.evrarel.preciseq.util.AppUtil
import g4.u_2
import w.n0_2

class ComposeTest2Fragment: Fragment() {

    val darkColorPalette: Colors = darkColors()
    val lightColorPalette: Colors = lightColors()

    enum class SheetState { closed, playQueueExpanded, repeatExpanded }

    enum class ExpandedPanel {Default, PeqExpanded, LimiterExpanded, HeadphoneOptimizationExpanded}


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

        // When visible is true the dark palette is used. By default this follows the system dark
        // theme.
        MaterialTheme (colors = if (visible) darkColorPalette else lightColorPalette,
            content = content)
    }

    @Composable
    fun IconTextButton (onClick: () -> Unit, icon: ImageVector, text: String, tint: Color, modifier: Modifier = Modifier) {

        IconButton (onClick, modifier) {
            Row (verticalAlignment = Alignment.CenterVertically) {
                // The label text also serves as the icon's content description.
                Icon (icon, text, tint = tint)
                Text (text)
            }
        }
    }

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

        // Observing the LiveData recomposes this row on every selection change. The value is null
        // until the first emission.
        val selectedItems = AppUtil.getInstance(activity).selectedItems.observeAsState()
        val coroutineScope = rememberCoroutineScope()

        // the item counts as selected while its media id is in the selection list
        val isSelected = remember(selectedItems.value) {
            // A null list or a null media id never counts as a match, so the item then shows as
            // unselected. The state is rebuilt whenever the observed list changes.
            mutableStateOf(selectedItems.value?.any { it.mediaId?.equals(item.mediaId) == true } == true)
        }
        // Animates between 0 and 1. The check-mark box width is scaled by it, so it is 0 dp when
        // unselected and half the bar height midway.
        val selectionProgress = animateFloatAsState(if (isSelected.value) 1f else 0f)
        val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        val offset = remember { mutableStateOf(0f) }
        // Elevated rows draw onSurface text on the surface colour. Flat rows draw white text over
        // a transparent background.
        val contentColor = if (elevated) MaterialTheme.colors.onSurface else Color.White

        Row {
            // the check mark slides in as the selection animation progresses
            Box (
                Modifier
                    .width(dimensionResource(R.dimen.search_bar_ui_height) * selectionProgress.value)
                    .height(dimensionResource(R.dimen.search_bar_ui_height)),
                contentAlignment = Alignment.Center,
            ) {
                // The check mark is decorative, so it has no content description.
                Icon (Icons.Filled.CheckCircle, null)
            }

            // Shape, elevation and colour all follow the elevated flag, and the surface takes 90%
            // of the width left after the check-mark box.
            Surface (
                shape = if (elevated) RoundedCornerShape(16) else RectangleShape,
                elevation = if (elevated) 2.dp else 0.dp,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = if (elevated) MaterialTheme.colors.surface else Color.Transparent,
            ) {
                Column (Modifier.fillMaxWidth()) {

                    // A missing title renders as empty text rather than the word "null".
                    Text ("${item.description.title ?: ""}", color = contentColor)
                }
            }
        }
    }

}
