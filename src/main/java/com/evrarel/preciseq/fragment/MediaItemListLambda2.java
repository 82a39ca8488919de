/*
 * Item-content lambda for a list of MediaBrowserCompat.MediaItem, run once per index. It reads the
 * item's title, subtitle, media id and "type" extra, and looks up the selected EqTarget for that
 * type. It then emits a clickable column. Inside it, a row holds a selector, a spacer and the
 * title; an optional subtitle ItemRow and a trailing ItemRow follow. A click runs a
 * MediaItemClickLambda bound to the coroutine scope, fragment, type and media id, and
 * parentChanged is folded into the flags given to both ItemRow calls.
 */
package com.evrarel.preciseq.fragment;

import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;

import com.evrarel.preciseq.R;
import com.evrarel.preciseq.model.EqTarget;

import java.util.List;
import java.util.Objects;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import u0.a_2;

public final class MediaItemListLambda2 extends zg.i_2 implements yg.r_2 {
    public final List mediaItems;
    public final ComposeTest2Fragment fragment;
    public final ih.y_2 coroutineScope;
    public final int parentChanged;

    @Override
    public final Object O0(Object scopeArg, Object indexArg, Object composer, Object changedArg) {
        w.g_2 items = (w.g_2)scopeArg;
        int index = ((Number)indexArg).intValue();
        i0.h_2 compos = (i0.h_2)composer;
        int changed = ((Number)changedArg).intValue();
        o7.g_2.k(items, "$this$items");
        // If bits 1 to 3 are empty, they are filled with 4 when compos.L(items) returns true,
        // otherwise 2.
        if((changed & 14) == 0) {
            changed |= compos.L(items) ? 4 : 2;
        }
        // Bits 4 to 6 are filled in the same way for the index, using 32 or 16.
        if((changed & 112) == 0) {
            changed |= compos.j(index) ? 32 : 16;
        }
        // The mask test passes only when bits 2, 16 and 128 are set and bits 1, 8, 64 and 512 are
        // clear. For example, 146 passes, but 148 (items marked 4) masks to 144 and fails, so the
        // body runs. compos.e() runs only if compos.B() is also true.
        if((changed & 731) == 146 && compos.B()) {
            compos.e();
        } else {
            MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem)this.mediaItems.get(index);
            CharSequence titleText = item.getDescription().getTitle();
            String title;
            // A null title, and below a null subtitle, becomes an empty string.
            if (titleText == null || (title = titleText.toString()) == null) {
                title = "";
            }
            CharSequence subtitleText = item.getDescription().getSubtitle();
            String subtitle;
            if (subtitleText == null || (subtitle = subtitleText.toString()) == null) {
                subtitle = "";
            }
            String uri = item.getMediaId();

            BaseBundle extras = item.getDescription().getExtras();
            o7.g_2.d(extras);
            // Bundle.getInt returns 0 when the item has no "type" key.
            int type = extras.getInt("type");
            String.valueOf(type);
            // The target selected for this item's type; its id is compared with the media id below
            // to decide whether the selector shows as selected.
            EqTarget selected = EqTarget.getSelectedEqTarget(this.fragment.getContext(), type);
            u0.h_2.a_2 modifierCompanion = u0.h_2.a_2.k;
            u0.h_2 clickableModifier = s.s_2.d(v.v1_2.i(modifierCompanion, 0.9F), false, new MediaItemClickLambda(this.coroutineScope, this.fragment, type, uri), 7);

            // Inlined column layout
            compos.f(-483455358);
            v.d arrangement = v.d.a;
            m1.b0_2 columnPolicy = v.q_2.a(v.d.d_4, a_2.a_3.m, compos);
            compos.f(-1323940314);
            i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
            i2.b_2 density = (i2.b_2) compos.J(localDensity);
            i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
            i2.j_2 layoutDirection = (i2.j_2) compos.J(localLayoutDirection);
            i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) compos.J(localViewConfiguration);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(clickableModifier);
            // If compos.K() is not an i0.d, e0.a_2.y() is called and then throw null raises a
            // NullPointerException, so no node is emitted.
            boolean hasApplier = compos.K() instanceof i0.d;
            String noId = null;
            if (!hasApplier) {
                e0.a_2.y();
                throw null;
            }
            compos.A();
            if (compos.q()) {
                compos.o(nodeFactory);
            } else {
                compos.t();
            }
            compos.H();
            f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
            // The column node receives its measure policy, density, layout direction and view
            // configuration in that order, through the o1.f_2.a_2 setters.
            b1.c_2.Z(compos, columnPolicy, setMeasurePolicy);
            f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
            b1.c_2.Z(compos, density, setDensity);
            f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
            b1.c_2.Z(compos, layoutDirection, setLayoutDirection);
            f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
            i0.w1_2 columnUpdate = androidx.activity.l_2.b(compos, viewConfiguration, setViewConfiguration, compos);
            Integer columnZero = 0;
            ((p0.b_2) (Object) columnContent).Z(columnUpdate, compos, columnZero);
            compos.f(2058660585);
            compos.f(-1163856341);

            // Inlined row layout
            u0.b_2.b_3 verticalAlignment = a_2.a_3.k;
            compos.f(693286680);
            m1.b0_2 rowPolicy = v.o1_2.a(v.d.b, verticalAlignment, compos);
            compos.f(-1323940314);
            i2.b_2 rowDensity = (i2.b_2) compos.J(localDensity);
            i2.j_2 rowLayoutDirection = (i2.j_2) compos.J(localLayoutDirection);
            androidx.compose.ui.platform.e2_2 rowViewConfiguration = (androidx.compose.ui.platform.e2_2) compos.J(localViewConfiguration);
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> rowContent = m1.q_2.a(modifierCompanion);
            if (!(compos.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            compos.A();
            if (compos.q()) {
                compos.o(nodeFactory);
            } else {
                compos.t();
            }
            // b7.k_2.b receives the row's policy, density, layout direction and view
            // configuration, each paired with the same setters the column used.
            i0.w1_2 rowUpdate = b7.k_2.b(compos, compos, rowPolicy, setMeasurePolicy, compos, rowDensity, setDensity, compos, rowLayoutDirection, setLayoutDirection, compos, rowViewConfiguration, setViewConfiguration, compos);
            Integer rowZero = 0;
            ((p0.b_2) (Object) rowContent).Z(rowUpdate, compos, rowZero);
            compos.f(2058660585);
            compos.f(-678309503);
            v.r1_2 rowScope = v.r1_2.a;
            // noId is always null, so when no target is selected, null is compared with the item's
            // uri.
            boolean isSelected = o7.g_2.a(selected != null ? selected.getId() : noId, uri);
            // The selector's height comes from R.dimen.search_bar_ui_height.
            u0.h_2 selectorModifier = v.v1_2.o(modifierCompanion, q6.c_2.y(R.dimen.search_bar_ui_height, compos));
            d0.k4_2.a(isSelected, TrackItemEditor.INSTANCE, selectorModifier, false, null, null, compos, 3120, 48);
            androidx.activity.o_2.f(v.v1_2.s(modifierCompanion, 8), compos, 6);

            d0.k7_2.b(title, v.q1_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, compos, 0, 0, 65532);
            compos.F();
            compos.F();
            compos.G();
            compos.F();
            compos.F();
            // The subtitle row is emitted only for a non-empty subtitle; otherwise the item shows
            // just the title row and the trailing row.
            if(subtitle.length() > 0) {
                // (parentChanged << 6) & 896 moves the parent's bits 1 to 3 to bits 7 to 9 before
                // 54 is ORed in; for example, parentChanged = 4 gives 256 | 54 = 310.
                this.fragment.ItemRow(v.v1_2.i(modifierCompanion, 1.0F), (yg.p_2) androidx.activity.o_2.r(compos, -819931995, new SubtitleLambda(subtitle)), compos, (this.parentChanged << 6) & 896 | 54, 0);
            }

            // The same shift is combined with 48 (4 gives 304). Here the modifier is null and the
            // last argument is 1.
            this.fragment.ItemRow(null, (yg.p_2) androidx.activity.o_2.r(compos, -819931829, new MediaItemTrailingLambda(uri, type)), compos, (this.parentChanged << 6) & 896 | 48, 1);
            androidx.activity.m_2.c(compos);

        }

        return og.m_2.a;
    }



    /**
     * The 4 passed to super equals the number of arguments O0 takes.
     */
    public MediaItemListLambda2(List mediaItems, ComposeTest2Fragment fragment, ih.y_2 coroutineScope, int parentChanged) {
        super(4);
        this.mediaItems = mediaItems;
        this.fragment = fragment;
        this.coroutineScope = coroutineScope;
        this.parentChanged = parentChanged;
    }
}
