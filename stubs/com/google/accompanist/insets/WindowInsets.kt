// Stands in for accompanist-insets (LocalWindowInsets, statusBarsPadding) on foundation's WindowInsets; the real
// library's POM needs dynamicanimation-ktx, which Maven Central doesn't serve.
package com.google.accompanist.insets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.WindowInsets as FoundationInsets
import androidx.compose.foundation.layout.ime as foundationIme
import androidx.compose.foundation.layout.navigationBars as foundationNavigationBars
import androidx.compose.foundation.layout.statusBars as foundationStatusBars
import androidx.compose.foundation.layout.statusBarsPadding as foundationStatusBarsPadding

/**
 * LocalWindowInsets here is a plain object, not accompanist's CompositionLocal; each read takes
 * foundation's insets and keeps only top and bottom pixels.
 */
class Insets(val top: Int, val bottom: Int)

class WindowInsets(val statusBars: Insets, val navigationBars: Insets, val ime: Insets)

object LocalWindowInsets {
    val current: WindowInsets
        @Composable get() {
            val density = LocalDensity.current
            fun of(insets: FoundationInsets) = Insets(insets.getTop(density), insets.getBottom(density))
            return WindowInsets(
                of(FoundationInsets.foundationStatusBars),
                of(FoundationInsets.foundationNavigationBars),
                of(FoundationInsets.foundationIme)
            )
        }
}

fun Modifier.statusBarsPadding(): Modifier = foundationStatusBarsPadding()
