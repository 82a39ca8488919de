package com.evrarel.preciseq.fragment

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import coil.compose.rememberImagePainter
import com.google.accompanist.insets.LocalWindowInsets
import com.evrarel.preciseq.R
import com.evrarel.preciseq.util.AppUtil
import model.MainViewModel

class ComposeTest2Fragment : Fragment() {
    enum class SheetState {
        closed,
        playQueueExpanded,
        repeatExpanded,
    }

    // --- Fields ---
    @JvmField
    val activeColors: Colors

    @JvmField
    val sheetState: Colors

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
        // This is the status bar inset plus a 16 dp gap. For example, a 24 dp status bar gives 40
        // dp.
        val topPadding = with(LocalDensity.current) { LocalWindowInsets.current.statusBars.top.toDp() } + 16.dp
        // Without a measured search bar, fall back to its resource height
        val searchBarHeight = size?.let { with(LocalDensity.current) { it.height.toDp() } }
            ?: dimensionResource(R.dimen.search_bar_ui_height)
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
                    // The weight takes up the leftover width, which pushes the count text to the
                    // right end of the row.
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

    @Composable
    fun TrackIcon(
        item: MediaBrowserCompat.MediaItem?,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        playing: Boolean = false
    ) {
        var flipped by remember { mutableStateOf(false) }
        var currentItem by remember { mutableStateOf(item) }
        // On first composition previous and next share one URI, so nothing visibly fades until the
        // item changes.
        var previousIconUri by remember { mutableStateOf(currentItem?.description?.iconUri) }
        var nextIconUri by remember { mutableStateOf(item?.description?.iconUri) }

        // When the item changes, keep the old artwork and flip over to the new one
        if (currentItem != item) {
            // This must be read before currentItem is reassigned, or the previous image would show
            // the new artwork too.
            previousIconUri = currentItem?.description?.iconUri
            currentItem = item
            nextIconUri = item?.description?.iconUri
            // The flip is a toggle rather than a fixed target, so every change of item restarts
            // the animation from its current end.
            flipped = !flipped
        }
        // The crossfade runs for 500 ms.
        val flipProgress by animateFloatAsState(if (flipped) 1.0f else 0.0f, tween(500))

        Surface(modifier = modifier, color = Color.Gray) {
            // Either flip direction brings the new artwork from 0 to full alpha. With flipped true
            // and progress 0.25, next is 0.25 and previous is 0.75. With flipped false and
            // progress 0.75, next is again 0.25.
            val nextAlpha = if (flipped) flipProgress else 1.0f - flipProgress
            Box {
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
                // The overlay is drawn after both images so it darkens them. It is 0.5 alpha when
                // playing and 0.3 when only selected.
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

    @Composable
    fun ShowMediaDetail(
        id: Int,
        navController: NavController,
        category: String?,
        mediaId: String?
    ) {
        rememberCoroutineScope()
        val vm = AppUtil.obtainMainViewModel(activity)
        val currentEntryName = Uri.decode(category)
        val actualData = Uri.decode(mediaId)
        // Playlists are looked up in their own list because "PLAYLIST" does not go through
        // parseCategory.
        val itemFromCategory = if (currentEntryName == "PLAYLIST") {
            // Items without a mediaId never match, even if actualData is null.
            vm.playlists.items?.firstOrNull { it.mediaId != null && it.mediaId == actualData }
        } else {
            currentEntryName?.let {
                vm.parseCategory(it)
                    ?.let { mediaCategory -> vm.getCategoryItems(mediaCategory).value as List<MediaBrowserCompat.MediaItem>? }
                    ?.firstOrNull { mediaItem -> mediaItem.mediaId != null && mediaItem.mediaId == actualData }
            }
        }
        // This runs on every recomposition. If no item matches or getChildItems returns null,
        // detailItems keeps whatever it held before.
        itemFromCategory?.also { item ->
            vm.getChildItems(item)
                ?.also {
                    vm.detailItems[id].value = item to it
                }
        }

        // This starts as null, so the list stays empty until detailItems for this id has a value.
        val detailState = vm.detailItems[id].observeAsState(null)
        val listState = rememberLazyListState()
        SearchSheet(listState) {
            val detail = detailState.value
            if (detail != null) {
                // Each child row shows only its 48 dp artwork.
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
            Spacer(
                Modifier
                    .fillMaxWidth(0.7f)
                    .height(with(LocalDensity.current) { 1.0f.toDp() })
                    .background(MaterialTheme.colors.secondary)
                    .align(Alignment.Center)
            )
        }
    }

}
