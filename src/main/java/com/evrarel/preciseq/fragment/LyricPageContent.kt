/*
 * Draws one page of a vertical pager as centered 18 sp text, taken from the lyric rows held in
 * state and coloured by a second state. The page index picks the row, so page 3 shows the fourth
 * row's second column. A null row list shows empty text. A page index past the end of the list
 * makes get throw.
 */
package com.evrarel.preciseq.fragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class LyricPageContent(
    private val lyricLines: State<List<Array<String>>?>,
    private val textColor: State<Color>
) : Lambda<Unit>(4), Function4<d8.g_2, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$VerticalPager`: d8.g_2,
        page: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The second column of a lyric row holds the text to show
        val text = lyricLines.value?.get(page)?.get(1) ?: ""
        // Keyed on both the pager scope and the page, so the transform is built again only when
        // one of them changes, not on every recomposition.
        val pageModifierBlock = remember(`$this$VerticalPager`, page) {
            PagerItemTransform(`$this$VerticalPager`, page)
        }
        Text(
            text,
            androidx.activity.o_2.C(v.v1_2.u(Modifier, null, 3), pageModifierBlock),
            textColor.value,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}
