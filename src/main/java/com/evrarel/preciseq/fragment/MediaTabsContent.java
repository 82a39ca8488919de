/*
 * Builds rows of outlined chips for a selected media item. The category is parsed from the
 * selected item's description text. Every other category except Song and Folder gets one row. Each
 * row holds one chip per distinct pair of extras strings, read from mediaItems under that
 * category's two keys. Tapping a chip hands listState, the category's item state and the chip's
 * pair to NavigateToDetailLambda.
 */
package com.evrarel.preciseq.fragment;

import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.fragment.app.Fragment;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class MediaTabsContent extends zg.i_2 implements yg.p_2 {
    public final ComposeTest2Fragment fragment;
    /**
     * The k element of the pair is read as the selected MediaItem, and the pair itself may be
     * null.
     */
    public final i0.k2_2<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>> selectedPairState;
    public final List<MediaBrowserCompat.MediaItem> mediaItems;
    /**
     * Passed unchanged to the click handler of every chip built here.
     */
    public final g4.i_2 listState;

    public MediaTabsContent(ComposeTest2Fragment fragment,
            i0.k2_2<? extends og.f_2<? extends MediaBrowserCompat.MediaItem, ? extends List<? extends MediaBrowserCompat.MediaItem>>> selectedPairState,
            List<? extends MediaBrowserCompat.MediaItem> mediaItems, g4.i_2 listState) {
        super(2);
        this.fragment = fragment;
        this.selectedPairState = (i0.k2_2<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>>) (i0.k2_2) selectedPairState;
        this.mediaItems = (List<MediaBrowserCompat.MediaItem>) mediaItems;
        this.listState = listState;
    }

    @Override
    public final Object a0(Object o, Object o2) {
        i0.h_2 composer = (i0.h_2) o;
        // The bits of o2 under 0xb must equal exactly 2 for the skip path. For example, o2 = 2
        // gives 2 ^ 2 = 0, so composer.e() runs if composer.B() is true, while o2 = 3 gives 1 and
        // the body composes.
        if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            DataViewModel viewModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
            og.f_2 selectedPair = ComposeTest2Fragment.readFunctionState(selectedPairState);
            MediaBrowserCompat.MediaItem selectedItem;
            MediaDescriptionCompat description;
            CharSequence descriptionText;
            String categoryName;
            // A null anywhere in the chain (no pair, no item, no description or no description
            // text) leaves categoryName null, which still goes on to parseCategory.
            if (selectedPair != null && (selectedItem = (MediaBrowserCompat.MediaItem) selectedPair.k) != null
                    && (description = selectedItem.getDescription()) != null
                    && (descriptionText = description.getDescription()) != null) {
                categoryName = descriptionText.toString();
            } else {
                categoryName = null;
            }
            o7.g_2.d(categoryName);
            DataViewModel.MediaCategory currentCategory = viewModel.parseCategory(categoryName);
            DataViewModel.MediaCategory[] allCategories = DataViewModel.MediaCategory.values();
            // A mutable ArrayList is built from all category values so the removals below can drop
            // entries.
            ArrayList categories = new ArrayList<>(new pg.h_2(allCategories, false));
            categories.remove(DataViewModel.MediaCategory.Song);
            categories.remove(DataViewModel.MediaCategory.Folder);
            // Removing a value that is not in the list, such as null or a category already
            // removed, leaves the list unchanged, so at most three entries go.
            categories.remove(currentCategory);
            Fragment host = this.fragment;
            Iterable items = this.mediaItems;
            g4.i_2 navigation = this.listState;
            // One row of chips for each remaining category
            for (DataViewModel.MediaCategory category : (ArrayList<DataViewModel.MediaCategory>) categories) {
                // Each remaining category gets its own item state. That state is given to the
                // click handler of every chip in the row.
                i0.k2_2 categoryState = be.c_2.d(AppUtil.obtainMainViewModel(host.getActivity()).getCategoryItems(category), composer);
                u0.h_2 rowModifier = be.d.h(u0.h_2.a_2.k, be.d.i(composer));
                composer.f(693286680);
                m1.b0_2 measurePolicy = v.o1_2.a(v.d.b, u0.a_2.a_3.j, composer);
                composer.f(-1323940314);
                i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
                i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
                androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
                o1.w_2$a nodeFactory = o1.f_2.a_2.b_4;
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> materialized = m1.q_2.a(rowModifier);
                // If composer.K() is not an i0.d, e0.a_2.y() runs and the method exits by
                // throwing, so no row is emitted.
                if (!(composer.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer.A();
                if (composer.q()) {
                    composer.o(nodeFactory);
                } else {
                    composer.t();
                }
                composer.H();
                b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
                b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
                b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
                i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
                materialized.Z(updater, composer, 0);
                composer.f(2058660585);
                composer.f(-678309503);
                // The two keys decide which extras strings form each chip's pair. They are looked
                // up once per category, not once per item.
                String firstKey = AppUtil.obtainMainViewModel(host.getActivity()).getCategoryKey(category, true);
                String secondKey = AppUtil.obtainMainViewModel(host.getActivity()).getCategoryKey(category, false);
                ArrayList pairs = new ArrayList<>(pg.o_2.l0(items, 10));
                for (MediaBrowserCompat.MediaItem item : (Iterable<MediaBrowserCompat.MediaItem>) items) {
                    BaseBundle extras;
                    BaseBundle secondExtras;
                    // An item with no extras bundle gives null for that part of its pair. A key
                    // missing from the bundle also gives null, so pairs may hold nulls.
                    pairs.add(new og.f_2((extras = item.getDescription().getExtras()) == null ? null
                            : extras.getString(firstKey),
                            (secondExtras = item.getDescription().getExtras()) == null ? null : secondExtras.getString(secondKey)));
                }
                // The LinkedHashSet drops pairs equal to an earlier one and keeps first-seen
                // order. Chips come from iterating pg.t_2.L0 of that set, so each distinct pair
                // yields one chip.
                for (Iterator iterator = pg.t_2.L0(new LinkedHashSet<>(pairs)).iterator(); iterator.hasNext();) {
                    og.f_2 pair = (og.f_2) iterator.next();
                    NavigateToDetailLambda onClick = new NavigateToDetailLambda(navigation, categoryState, pair);
                    u0.h_2 chipModifier = b1.c_2.T(u0.h_2.a_2.k, 5, 0.0F, 0.0F, 0.0F, 14);
                    float borderWidth = 1;
                    // Border colour depends on the category
                    long borderColor;
                    // The colour is chosen by enum ordinal, so reordering the MediaCategory
                    // constants changes the colours. Ordinals 0 to 6 are mapped and any other
                    // throws cd.r_2. For example, ordinal 3 gives z0.r_2.m.
                    switch (category.ordinal()) {
                        case 0:
                            borderColor = z0.r_2.h;
                            break;
                        case 1:
                            borderColor = z0.r_2.f;
                            break;
                        case 2:
                            borderColor = z0.r_2.i;
                            break;
                        case 3:
                            borderColor = z0.r_2.m;
                            break;
                        case 4:
                            borderColor = z0.r_2.k;
                            break;
                        case 5:
                            borderColor = z0.r_2.l;
                            break;
                        case 6:
                            borderColor = z0.r_2.j;
                            break;
                        default:
                            throw new cd.r_2();
                    }
                    s.p_2 border = q6.c_2.a(borderWidth, borderColor);
                    p0.a_2 label = androidx.activity.o_2.r(composer, -819807093, new CategoryChipLabel(pair));
                    composer.f(-1776134358);
                    composer.f(-492369756);
                    // The value in the slot is reused unless it equals i0.h_2.a_2.b. In that case
                    // db.r5_2.f(composer) supplies the interaction source.
                    Object remembered = composer.g();
                    if (remembered == i0.h_2.a_2.b) {
                        remembered = db.r5_2.f(composer);
                    }
                    composer.F();
                    u.l_2 interactionSource = (u.l_2) remembered;
                    a0.a_2 shape = ((d0.w4_2) composer.J(d0.x4_2.a_5)).a;
                    composer.f(-2124406093);
                    i0.l2_2 colorsLocal = d0.b1_2.a_5;
                    long backgroundColor = ((d0.a1_2) composer.J(colorsLocal)).l();
                    long contentColor = ((d0.a1_2) composer.J(colorsLocal)).h();
                    long disabledContentColor = z0.r_2.b(((d0.a1_2) composer.J(colorsLocal)).g(), androidx.compose.ui.platform.y_2.i(composer));
                    // The same backgroundColor fills both the first and the third slot of the
                    // colours.
                    d0.k1_2 chipColors = new d0.k1_2(backgroundColor, contentColor, backgroundColor, disabledContentColor);
                    composer.F();
                    // The chip is always enabled. It gets the row's click handler, padding
                    // modifier, interaction source, themed shape, category border, colours and the
                    // pair label.
                    d0.y0_2.a(onClick, chipModifier, true, interactionSource, null, shape, border, chipColors, d0.u0_2.b, (yg.q_2) label, composer, 805306416, 0);
                    composer.F();
                }
                androidx.activity.m_2.c(composer);
            }
        }
        return og.m_2.a;
    }
}
