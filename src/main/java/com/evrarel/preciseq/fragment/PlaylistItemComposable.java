/*
 * Item content for a lazy list of media items. Given the item scope, an index, the composer and an
 * int of flags, it draws one card with corner size 16. The title comes from the item's
 * description, and the click runs a MediaItemClickAction with the scope, the nav controller, the
 * fragment and the media id.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;

import java.util.List;

public final class PlaylistItemComposable extends zg.i_2 implements yg.r_2 {
    public final ComposeTest2Fragment fragment;
    public final List items;
    public final g4.u_2 navController;
    public final ih.y_2 scope;

    public PlaylistItemComposable(List items, ih.y_2 coroutineScope, g4.u_2 navController, ComposeTest2Fragment fragment) {
        super(4);
        this.items = items;
        this.scope = coroutineScope;
        this.navController = navController;
        this.fragment = fragment;
    }

    @Override
    public final Object O0(Object obj, Object obj2, Object obj3, Object obj4) {
        w.g_2 itemScope = (w.g_2) obj;
        int intValue = ((Number) obj2).intValue();
        i0.h_2 composer = (i0.h_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        o7.g_2.k(itemScope, "$this$items");
        int i2 = intValue2;
        // Flag bits are added from composer.L and composer.j only while their masked bits are
        // still zero.
        if ((i2 & 14) == 0) {
            i2 |= composer.L(itemScope) ? 4 : 2;
        }
        if ((i2 & 112) == 0) {
            i2 |= composer.j(intValue) ? 32 : 16;
        }
        // When the masked flags equal 146 and composer.B() is true, drawing is skipped through
        // composer.e(); otherwise the item is read and drawn.
        if ((i2 & 731) == 146 && composer.B()) {
            composer.e();
        } else {
            // The index is not range-checked here, so it must lie within items.
            MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) items.get(intValue);
            CharSequence title = item.getDescription().getTitle();
            String str = "";
            String titleText;
            // A null title, or a null string from it, leaves str empty, so the card always gets
            // some text.
            if (title != null && (titleText = title.toString()) != null) {
                str = titleText;
            }
            // Items whose description equals "brand" pass false to s.s_2.d next to the click
            // action, and all other items pass true.
            boolean isBrand = o7.g_2.a("brand", item.getDescription().getDescription());
            String mediaId = item.getMediaId();
            a0.f_2 shape = a0.g_2.a(16);
            d0.t5_2.a(s.s_2.d(v.v1_2.k(v.v1_2.i(u0.h_2.a_2.k, 0.9F),
                    q6.c_2.y(R.dimen.search_bar_ui_height, composer)), !isBrand,
                    new MediaItemClickAction(scope, navController, fragment, mediaId), 6), shape,
                    ((d0.a1_2) composer.J(d0.b1_2.a_5)).l(), 0L, null, 2,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819922553, new MediaItemTitleContent(str)), composer, 1769472, 24);
        }
        return og.m_2.a;
    }
}
