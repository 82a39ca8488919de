/*
 * Supplies a three-argument callback that picks its layout from the ordinal of a
 * ComposeTest2Fragment.SearchMode value. Ordinal 1 builds an outer column holding two parts: a
 * header row with four q.m_2.d calls switched by showHeader and isExpanded, and a list column with
 * the top items as rows and the bottom items as single texts. Ordinal 2 hands scrollState,
 * visibleState and the shifted flags to the fragment's ActionBar. Any other ordinal makes only an
 * f call and an F call. The constructor captures every state, the scope and the callbacks once,
 * and Z reads them on each non-skipped run, so new state values are picked up then.
 */
package com.evrarel.preciseq.fragment;

import android.content.Context;

import androidx.compose.ui.platform.g1_2$a;

import app.media.MediaInfo;

import java.util.List;
import java.util.Objects;

import o1.f_2$MediaInfo$a;
import o1.f_2$MediaInfo$b;
import o1.f_2$MediaInfo$c;
import o1.f_2$MediaInfo$e;
import o1.w_2$a;

import v.d$b;
import v.d$k;

public final class StateContentLambda extends zg.i_2 implements yg.q_2 {
    /**
     * Used only on the ordinal 2 path, where it is shifted and masked before reaching ActionBar.
     */
    public final int flags;
    public final ComposeTest2Fragment fragment;
    /**
     * Goes through v.v1_2.k as the size input of the header row and of every bottom item's
     * modifier.
     */
    public final float fraction;
    /**
     * Passed on to ComposeTest2TextFieldContent and AnimatedVisibilityContent; Z calls nothing on
     * it directly.
     */
    public final x0.i_2 listener;
    /**
     * Read through readBooleanSnapshot to decide the boolean passed to all four header-row calls.
     */
    public final i0.u0_2<Boolean> showHeader;
    /**
     * Shared by all four header-row contents and by ActionBar.
     */
    public final g4.u_2 scrollState;
    /**
     * Read only on the ordinal 2 path, as ActionBar's second argument.
     */
    public final i0.u0_2<Boolean> visibleState;
    /**
     * Given to the text-field content, AnimatedVisibilityContent and each bottom item's
     * ClearInputAction.
     */
    public final i0.u0_2<String> query;
    /**
     * Read through readBooleanPlain, and only in the first header-row call's condition.
     */
    public final i0.u0_2<Boolean> isExpanded;
    /**
     * Source of the text color for both item lists; also passed to every header-row content and to
     * StatefulContentLambda.
     */
    public final i0.k2_2<z0.r_2> themeState;
    /**
     * Given to a new ActionExtensionKt or ClearInputAction for each item.
     */
    public final ih.y_2 scope;
    /**
     * Only handed to ComposeTest2TextFieldContent.
     */
    public final x0.w_2 onAction;
    /**
     * A null value yields no top rows; each pair holds the category in k and the MediaInfo in l.
     */
    public final i0.k2_2<List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>> topItems;
    /**
     * Same pair layout as topItems, but each entry becomes a single text with no row of its own.
     */
    public final i0.k2_2<List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>> bottomItems;

    /**
     * Parameter order differs from field order: the first boolean state becomes visibleState, the
     * second showHeader, the third isExpanded, and the string state becomes query. Swapping two
     * same-typed states still compiles but changes which condition each one drives.
     */
    public StateContentLambda(ComposeTest2Fragment fragment, g4.u_2 scrollState, i0.u0_2<Boolean> mutableState, int flags, float fraction, i0.u0_2<Boolean> mutableState2, i0.u0_2<Boolean> mutableState3, i0.k2_2<z0.r_2> state, x0.w_2 onAction, i0.u0_2<String> mutableState4, x0.i_2 listener,
        i0.k2_2<? extends List<? extends og.f_2<? extends app.callbacks.DataViewModel.MediaCategory, ? extends MediaInfo>>> state2, ih.y_2 scope, i0.k2_2<? extends List<? extends og.f_2<? extends app.callbacks.DataViewModel.MediaCategory, ? extends MediaInfo>>> state3) {
        super(3);
        this.fragment = fragment;
        this.scrollState = scrollState;
        this.visibleState = mutableState;
        this.flags = flags;
        this.fraction = fraction;
        this.showHeader = mutableState2;
        this.isExpanded = mutableState3;
        this.themeState = state;
        this.onAction = onAction;
        this.query = mutableState4;
        this.listener = listener;
        // The cast through the raw type only changes the compile-time type; generics are erased,
        // so no element check happens here, and a wrong element type would fail only at the casts
        // where pairs are read in Z.
        this.topItems = (i0.k2_2<List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>>) (i0.k2_2) state2;
        this.scope = scope;
        this.bottomItems = (i0.k2_2<List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>>) (i0.k2_2) state3;
    }

    /**
     * The arguments must be a SearchMode, the composer and a Number. When (changed & 14) is 0,
     * composer.L(sbs) contributes 4 or 2 to the value tested for skipping.
     */
    @Override
    public final Object Z(Object sbs, Object composer, Object changed) {
        ComposeTest2Fragment.SearchMode sbs2 = (ComposeTest2Fragment.SearchMode) sbs;
        i0.h_2 composer2 = (i0.h_2) composer;
        int changed2 = ((Number) changed).intValue();
        o7.g_2.k(sbs2, "sbs");
        // Skip when the mode is unchanged and the composer allows skipping
        if (((((changed2 & 14) == 0 ? changed2 | (composer2.L(sbs2) ? 4 : 2) : changed2) & 91) ^ 18) == 0 && composer2.B()) {
            composer2.e();
        } else {
            // Branching goes by ordinal, so reordering the SearchMode constants changes which
            // layout each mode gets.
            int ordinal = sbs2.ordinal();
            if (ordinal == 1) {
                composer2.f(1511556383);
                float fraction = this.fraction;
                // In this branch mutableState is showHeader, mutableState2 is isExpanded and
                // mutableState3 is query.
                final i0.u0_2<Boolean> mutableState = this.showHeader;
                i0.u0_2<Boolean> mutableState2 = this.isExpanded;
                final g4.u_2 scrollState = this.scrollState;
                final i0.k2_2<z0.r_2> state = this.themeState;
                final x0.w_2 onAction = this.onAction;
                final i0.u0_2<String> mutableState3 = this.query;
                final ComposeTest2Fragment composeTest2Fragment = this.fragment;
                final x0.i_2 listener = this.listener;
                i0.k2_2<List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>> topItems = this.topItems;
                final ih.y_2 scope = this.scope;
                i0.k2_2<List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>> bottomItems = this.bottomItems;
                composer2.f(-483455358);
                u0.h_2.a_2 baseModifier = u0.h_2.a_2.k;
                v.d arrangement = v.d.a;
                d$k composableLambda = v.d.d_4;
                u0.b_2.a_2 alignment = u0.a_2.a_3.m;
                // The outer column and the later list column both take composableLambda and
                // alignment, so a change to either affects both.
                m1.b0_2 columnPolicy = v.q_2.a(composableLambda, alignment, composer2);
                composer2.f(-1323940314);
                i2.b_2 density = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
                i2.j_2 layoutDirection = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
                androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
                Objects.requireNonNull(o1.f_2.g);
                w_2$a nodeFactory = o1.f_2.a_2.b_4;
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(baseModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(nodeFactory);
                } else {
                    composer2.t();
                }
                composer2.H();
                // The four setters, like nodeFactory, are kept in locals because the header row
                // and the list column pass the same ones to b7.k_2.b.
                f_2$MediaInfo$c policySetter = o1.f_2.a_2.e_4;
                b1.c_2.Z(composer2, columnPolicy, policySetter);
                f_2$MediaInfo$a densitySetter = o1.f_2.a_2.d_4;
                b1.c_2.Z(composer2, density, densitySetter);
                f_2$MediaInfo$b layoutDirectionSetter = o1.f_2.a_2.f;
                b1.c_2.Z(composer2, layoutDirection, layoutDirectionSetter);
                f_2$MediaInfo$e viewConfigurationSetter = o1.f_2.a_2.g;
                ((p0.b_2) ((Object) columnContent)).Z(androidx.activity.l_2.b(composer2, viewConfiguration, viewConfigurationSetter, composer2), composer2, 0);
                composer2.f(2058660585);
                composer2.f(-1163856341);
                // fraction enters v.v1_2.k here the same way HeadphoneHeaderLambda feeds in its
                // dimension height.
                u0.h_2 headerModifier = v.v1_2.j(v.v1_2.k(baseModifier, fraction));
                u0.b_2.b_3 rowAlignment = u0.a_2.a_3.k;
                d$b headerArrangement = v.d.f;
                composer2.f(693286680);
                m1.b0_2 headerPolicy = v.o1_2.a(headerArrangement, rowAlignment, composer2);
                composer2.f(-1323940314);
                i2.b_2 headerDensity = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
                i2.j_2 headerLayoutDirection = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
                androidx.compose.ui.platform.e2_2 headerViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> headerContent = m1.q_2.a(headerModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(nodeFactory);
                } else {
                    composer2.t();
                }
                ((p0.b_2) ((Object) headerContent)).Z(b7.k_2.b(composer2, composer2, headerPolicy, policySetter, composer2, headerDensity, densitySetter, composer2, headerLayoutDirection, layoutDirectionSetter, composer2, headerViewConfiguration, viewConfigurationSetter, composer2), composer2, 0);
                composer2.f(2058660585);
                composer2.f(-678309503);

                v.r1_2 rowScope = v.r1_2.a;
                // Let S be readBooleanSnapshot of showHeader and P be readBooleanPlain of
                // isExpanded. When S is true, only the second and third calls get true. When S is
                // false, the fourth gets true, and the first does too when P is false. Example: S
                // false and P true gives true to the fourth call alone.
                q.m_2.d(rowScope, !ComposeTest2Fragment.readBooleanSnapshot(mutableState) && !ComposeTest2Fragment.readBooleanPlain(mutableState2), null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer2, -819914781, new AnimatedVisibilityContentAlt(scrollState, state)), composer2, 1572870, 30);
                // mutableState4 is the same object as mutableState, so the last two calls also
                // read showHeader.
                i0.u0_2<Boolean> mutableState4 = mutableState;
                q.m_2.d(rowScope, ComposeTest2Fragment.readBooleanSnapshot(mutableState), null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer2, -819915872, new AnimatedBottomBarContent(scrollState, mutableState2, mutableState, state)), composer2, 1572870, 30);
                // This is the only one of the four calls that passes a modifier; it uses the same
                // v.q1_2.a construction on rowScope with 1.0f as each top item's text.
                q.m_2.d(rowScope, ComposeTest2Fragment.readBooleanSnapshot(mutableState4), v.q1_2.a(rowScope, baseModifier, 1.0f, false, 2, null), null, null, null, (yg.q_2) androidx.activity.o_2.r(composer2, -819913296, new ComposeTest2TextFieldContent(onAction, mutableState3, state, scrollState, composeTest2Fragment, listener, mutableState4)), composer2, 1572870, 28);
                q.m_2.d(rowScope, !ComposeTest2Fragment.readBooleanSnapshot(mutableState4), null, null, null, null, (yg.q_2) androidx.activity.o_2.r(composer2, -819863389, new AnimatedVisibilityContent(scrollState, composeTest2Fragment, listener, mutableState4, mutableState3, state)), composer2, 1572870, 30);

                // These five calls pair in reverse order with the header row's four f calls and
                // its node step above; adding or removing a step there means changing this run
                // too.
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();

                // Only the list column gets this q.p_2-based addition through u0.g_2.a; the outer
                // column keeps the plain baseModifier.
                r.l0_2 anim = androidx.activity.o_2.U(0.0f, null, 7);
                u0.h_2 animatedModifier = u0.g_2.a(baseModifier, g1_2$a.l, new q.p_2(null, anim));
                composer2.f(-483455358);
                m1.b0_2 listPolicy = v.q_2.a(composableLambda, alignment, composer2);
                composer2.f(-1323940314);
                i2.b_2 listDensity = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
                i2.j_2 listLayoutDirection = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
                androidx.compose.ui.platform.e2_2 listViewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> listContent = m1.q_2.a(animatedModifier);
                if (!(composer2.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer2.A();
                if (composer2.q()) {
                    composer2.o(nodeFactory);
                } else {
                    composer2.t();
                }
                ((p0.b_2) ((Object) listContent)).Z(b7.k_2.b(composer2, composer2, listPolicy, policySetter, composer2, listDensity, densitySetter, composer2, listLayoutDirection, layoutDirectionSetter, composer2, listViewConfiguration, viewConfigurationSetter, composer2), composer2, 0);
                composer2.f(2058660585);
                composer2.f(-1163856341);

                int size = ComposeTest2Fragment.DEFAULT_TIMEOUT;
                // When topItems holds null the loop is skipped, but the f call below and the F
                // after the loop still both run, so they stay paired.
                Iterable<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>> iterable = (List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>) topItems.getValue();
                composer2.f(-1093548103);

                if (iterable != null) {
                    for (og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo> mediaInfoPair : iterable) {
                        // Each top item gets its own row with the same setup steps as the header
                        // row, ended by androidx.activity.m_2.c.
                        composer2.f(693286680);
                        u0.h_2.a_2 itemModifier = u0.h_2.a_2.k;
                        v.d arrangement3 = v.d.a;
                        m1.b0_2 rowArrangement = v.o1_2.a(v.d.b, u0.a_2.a_3.j, composer2);
                        composer2.f(-1323940314);
                        i2.b_2 density3 = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
                        i2.j_2 layoutDir3 = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
                        androidx.compose.ui.platform.e2_2 viewConfiguration3 = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
                        Objects.requireNonNull(o1.f_2.g);
                        w_2$a itemNodeFactory = o1.f_2.a_2.b_4;
                        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> itemContent = m1.q_2.a(itemModifier);
                        if (!(composer2.K() instanceof i0.d)) {
                            e0.a_2.y();
                            throw null;
                        }
                        composer2.A();
                        if (composer2.q()) {
                            composer2.o(itemNodeFactory);
                        } else {
                            composer2.t();
                        }
                        composer2.H();
                        b1.c_2.Z(composer2, rowArrangement, o1.f_2.a_2.e_4);
                        b1.c_2.Z(composer2, density3, o1.f_2.a_2.d_4);
                        b1.c_2.Z(composer2, layoutDir3, o1.f_2.a_2.f);
                        ((p0.b_2) ((Object) itemContent)).Z(androidx.activity.l_2.b(composer2, viewConfiguration3, o1.f_2.a_2.g, composer2), composer2, 0);
                        composer2.f(2058660585);
                        composer2.f(-678309503);

                        app.callbacks.DataViewModel.MediaCategory category = (app.callbacks.DataViewModel.MediaCategory) mediaInfoPair.k;
                        // Called once per item; requireContext throws IllegalStateException when
                        // the fragment is not attached.
                        Context context = composeTest2Fragment.requireContext();
                        o7.g_2.j(context, "requireContext()");
                        // Category name, a colon and a space, then the MediaInfo field picked by
                        // that same category; for a name A and field value B the text reads A: B.
                        String formattedText = category.getCategoryName(context) + ": " + ((MediaInfo) mediaInfoPair.l).getField((app.callbacks.DataViewModel.MediaCategory) mediaInfoPair.k);
                        // The color is read from themeState again for every item, and the bottom
                        // list reads it the same way.
                        long color1 = ComposeTest2Fragment.staticInstanceField(state);
                        u0.h_2 rowModifier = v.q1_2.a(rowScope, itemModifier, 1.0f, false, 2, null);
                        // composer3 is just another name for composer2.
                        i0.h_2 composer3 = composer2;
                        d0.k7_2.b(formattedText, rowModifier, color1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3, 0, 0, 65528);

                        // Each element holds a new ActionExtensionKt for this pair, plus content
                        // from a StatefulContentLambda built on themeState.
                        d0.b3_2.a(new ActionExtensionKt(scope, composeTest2Fragment, mediaInfoPair), null, false, null, (yg.p_2)
                                androidx.activity.o_2.r(composer3, -819859363, new StatefulContentLambda(state)), composer3, 24576, 14);

                        androidx.activity.m_2.c(composer2);
                    }
                }
                composer2.F();

                // Runs once between the two lists, whether or not either list is null.
                d0.r1_2.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);

                // Unlike the top list, this loop has no f/F pair around it and sets up no row per
                // item; each text is emitted directly in the list column.
                Iterable<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>> iterable2 = (List<og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo>>) bottomItems.getValue();
                if (iterable2 != null) {
                    for (og.f_2<app.callbacks.DataViewModel.MediaCategory, MediaInfo> mediaInfoPair2 : iterable2) {
                        app.callbacks.DataViewModel.MediaCategory category = (app.callbacks.DataViewModel.MediaCategory) mediaInfoPair2.k;
                        Context context = composeTest2Fragment.requireContext();
                        o7.g_2.j(context, "requireContext()");
                        String selectedText = category.getCategoryName(context) + ": " + ((MediaInfo) mediaInfoPair2.l).getField((app.callbacks.DataViewModel.MediaCategory) mediaInfoPair2.k);
                        long textColor = ComposeTest2Fragment.staticInstanceField(state);
                        // The size part matches the header row's fraction-based modifier; s.s_2.d
                        // adds a ClearInputAction holding the scope, fragment, this pair and the
                        // query state.
                        u0.h_2 textModifier = s.s_2.d(v.v1_2.j(v.v1_2.k(u0.h_2.a_2.k, fraction)), false, new ClearInputAction(scope, composeTest2Fragment, mediaInfoPair2, mutableState3), 7);

                        d0.k7_2.b(
                            selectedText,
                            textModifier,
                            textColor,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65528
                        );
                    }
                }
                // The first five calls pair with the list column's setup, the next five with the
                // outer column's, and the last F with f(1511556383) at the start of this branch.
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();
                composer2.F();
                composer2.F();
                composer2.G();
                composer2.F();
                composer2.F();
                composer2.F();
            } else if (ordinal == 2) {
                composer2.f(1511572460);
                // Only bits 1 to 3 of flags survive the shift and the mask, and 56 is always
                // added. Example: flags 14 shifts to 896, masks to 896 and totals 952, while flags
                // 1 shifts to 64, masks to 0 and totals 56.
                int flagsArg = this.flags << 6;
                this.fragment.ActionBar(this.scrollState, this.visibleState, composer2, (flagsArg & 896) | 56);
                composer2.F();
            } else {
                // Ordinal 0 and any ordinal above 2 get only this f call and the F right after it.
                composer2.f(1511572546);
                composer2.F();
            }
        }
        // Every branch, including the skip path, returns the same og.m_2.a value.
        return og.m_2.a;
    }

}
