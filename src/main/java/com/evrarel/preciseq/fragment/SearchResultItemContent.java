/*
 * Draws one row of a media item list. It takes the item at the given index, reads its title,
 * remembers a selection state seeded from the item's extras, and places an AppTitleBarContent
 * inside a rounded surface whose height comes from a dimension resource. The fragment, the title,
 * the selection state and the coroutine scope all flow into AppTitleBarContent, which fills the
 * row.
 */
package com.evrarel.preciseq.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import w.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import i0.Composer;
import i0.MutableState;
import androidx.compose.ui.Modifier;

import com.evrarel.preciseq.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class SearchResultItemContent extends Lambda implements Function4 {
    public final ComposeTest2Fragment $fragment;
    public final List<MediaBrowserCompat.MediaItem> $mediaItems;
    public final CoroutineScope $coroutineScope;

    public SearchResultItemContent(List<MediaBrowserCompat.MediaItem> list,
                            ComposeTest2Fragment composeTest2Fragment,
                            CoroutineScope coroutineScope) {
        super(4);
        this.$mediaItems = list;
        this.$fragment = composeTest2Fragment;
        this.$coroutineScope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty = i2;
        // The bits under mask 14 describe the item scope and those under mask 112 describe the
        // index. When the caller left them unset, they are filled in by asking the composer: 4 or
        // 32 mean changed, 2 or 16 mean unchanged.
        if ((i2 & 14) == 0) {
            $dirty |= composer.changed($this$items) ? 4 : 2;
        }
        if ((i2 & 112) == 0) {
            $dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skipping happens only when $dirty & 731 equals 146. For example, $dirty = 146 skips, but
        // 148 (scope changed) masks to 144, so the row is drawn.
        if (($dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        MediaBrowserCompat.MediaItem searchResultItem = this.$mediaItems.get(i);
        // String.valueOf turns a null title into the text "null" instead of throwing.
        String searchResultItemTitle = String.valueOf(searchResultItem.getDescription().getTitle());
        composer.startReplaceableGroup(-492369756);
        Object $this$mutableStateOf$iv = composer.rememberedValue();
        // The selection state is created only the first time this slot composes. Later
        // recompositions reuse it, so a toggled selection is not reset from the extras.
        if ($this$mutableStateOf$iv == Composer.Companion.getEmpty()) {
            Bundle extras = searchResultItem.getDescription().getExtras();
            // An item without extras throws a NullPointerException on first composition. A missing
            // "value" key reads as false through Bundle.getBoolean.
            Intrinsics.checkNotNull(extras);
            Object valueByKey = va.a_2.y(extras.getBoolean("value"));
            composer.updateRememberedValue(valueByKey);
            $this$mutableStateOf$iv = valueByKey;
        }
        composer.endReplaceableGroup();
        MutableState isSelected = (MutableState) $this$mutableStateOf$iv;
        // The int overload of RoundedCornerShape takes a percentage, so the corners are 16 percent
        // of the shape's size.
        RoundedCornerShape shapes = RoundedCornerShapeKt.RoundedCornerShape(16);
        u0.h_2 fillMaxWidth$default = v.v1_2.i(u0.h_2.a_2.k, 0.9F);
        int dimenResourceId = R.dimen.search_bar_ui_height;
        // The row height comes from R.dimen.search_bar_ui_height, which is resolved through the
        // composer on each composition.
        d0.t5_2.a(v.v1_2.k(fillMaxWidth$default, q6.c_2.y(dimenResourceId, composer)), shapes,
                ((d0.a1_2) composer.consume(d0.b1_2.a_5)).l(), 0L, null, 2,
                (Function2) androidx.activity.o_2.r(composer, -819926033,
                        new AppTitleBarContent(this.$fragment, searchResultItemTitle, isSelected, (ih.y_2) this.$coroutineScope)),
                composer, 1769472, 24);
    }
}
