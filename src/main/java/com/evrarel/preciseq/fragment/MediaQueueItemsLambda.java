/*
 * Composable item content for a media queue section. When visibleFlag is non-zero it draws a
 * header: a box with the fragment's TrackIcon for the first item that has a media URI, covered by
 * a three-stop brush. Over it sits a column with the current item's title and a row with the
 * pluralised track count and the summed duration. Both branches then draw a list through z7.b_2.b
 * with a MediaQueueListLambda that shares the fragment, queue state, items and navigator. Queue
 * data comes from queueState, whose pair holds the current item first and the queued list second.
 */
package com.evrarel.preciseq.fragment;

import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import va.a_2;

public final class MediaQueueItemsLambda extends zg.i_2 implements yg.q_2 {
    /**
     * A non-zero value draws the header; zero leaves only the list.
     */
    public final int visibleFlag;

    public final ComposeTest2Fragment fragment;

    public final List<MediaBrowserCompat.MediaItem> items;

    /**
     * Only bits 13 to 15 of these caller flags are forwarded to TrackIcon.
     */
    public final int flags;

    /**
     * The pair's first element k is the current item and its second element l is the list of
     * queued items. The pair or either part may be null, and each read below falls back when it
     * is.
     */
    public final i0.k2_2<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>> queueState;

    public final g4.i_2 navigator;

    @Override
    public final Object Z(Object o, Object o2, Object o3) {
        w.g_2 itemScope = (w.g_2) o;
        i0.h_2 composer = (i0.h_2) o2;
        int changed = ((Number) o3).intValue();
        o7.g_2.k(itemScope, "$this$item");
        // Because & binds before ^, this tests that changed & 0x51 equals 0x10: bit 0x10 set, bits
        // 0x01 and 0x40 clear. Only then, and only if composer.B() is true, does it call
        // composer.e() and draw nothing. For example, changed of 0x10 qualifies and 0x11 does not.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.B()) {
            composer.e();
        } else {
            composer.f(1136814878);
            if (this.visibleFlag != 0) {
                u0.h_2 boxModifier = a_2.j(zc.u0_2.j(v.v1_2.f(v.v1_2.i(u0.h_2.a_2.k, 0.8F), 0.6F)), a0.g_2.a(16));
                ComposeTest2Fragment fragment = this.fragment;
                Iterable items = this.items;
                int flags = this.flags;
                i0.k2_2<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>> queueState = this.queueState;
                composer.f(733328855);
                m1.b0_2 boxPolicy = v.i_2.d(u0.a_2.a_3.b, false, composer);
                composer.f(-1323940314);
                i2.b_2 boxDensity = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
                i2.j_2 boxLayoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
                androidx.compose.ui.platform.e2_2 boxViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
                Objects.requireNonNull(o1.f_2.g);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> boxContent = m1.q_2.a(boxModifier);
                // The box, column and row blocks each repeat one order of calls. First,
                // composer.K() must be an i0.d, otherwise e0.a_2.y() runs and a
                // NullPointerException is thrown. Then come A, then o or t depending on q, then
                // the policy, density, layout direction and view configuration setters, and
                // finally the content call with 0.
                if (!(composer.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer.A();
                if (composer.q()) {
                    composer.o(o1.f_2.a_2.b_4);
                } else {
                    composer.t();
                }
                composer.H();
                b1.c_2.Z(composer, boxPolicy, o1.f_2.a_2.e_4);
                b1.c_2.Z(composer, boxDensity, o1.f_2.a_2.d_4);
                b1.c_2.Z(composer, boxLayoutDirection, o1.f_2.a_2.f);
                i0.w1_2 boxSkippable = androidx.activity.l_2.b(composer, boxViewConfiguration, o1.f_2.a_2.g, composer);
                Integer boxChanged = 0;
                ((p0.b_2) (Object) boxContent).Z(boxSkippable, composer, boxChanged);
                composer.f(2058660585);
                composer.f(-2137368960);
                // first item that has a non-empty media URI
                Iterator iterator = items.iterator();
                Object candidate;
                int hasUri;
                // If items is empty or no item qualifies, candidate ends as null, and TrackIcon
                // receives null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    Uri mediaUri = ((MediaBrowserCompat.MediaItem) candidate).getDescription().getMediaUri();
                    String uriString;
                    if (mediaUri != null && (uriString = mediaUri.toString()) != null && (uriString.length() > 0 ? 1 : 0) == 1) {
                        hasUri = 1;
                    } else {
                        hasUri = 0;
                    }
                } while (hasUri == 0);
                MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) candidate;
                // 0xe000 & flags | 8 keeps bits 13 to 15 of flags and always sets bit 3. So flags
                // of 0xFFFF passes 0xE008, and flags of 0 passes 8.
                fragment.TrackIcon(item, null, false, false, composer, 0xe000 & flags | 8, 14);
                u0.h_2.a_2 modifierCompanion = u0.h_2.a_2.k;
                u0.h_2 fillSize = v.v1_2.h(modifierCompanion);
                z0.m_2.a_2 brushCompanion = z0.m_2.a;
                // The stops sit at 0, 0.5 and 1.0. The first two share the value named
                // transparent, and only the third differs: it comes from z0.r_2.b applied to
                // z0.r_2.g with 0.8.
                og.f_2[] colorStops = new og.f_2[3];
                Float stopStart = 0.0F;
                z0.r_2.a_2 colorCompanion = z0.r_2.b;
                long transparent = z0.r_2.n;
                z0.r_2 startColor = new z0.r_2(transparent);
                colorStops[0] = new og.f_2<>(stopStart, startColor);
                Float stopMiddle = 0.5F;
                z0.r_2 middleColor = new z0.r_2(transparent);
                colorStops[1] = new og.f_2<>(stopMiddle, middleColor);
                Float stopEnd = 1.0F;
                long endColorValue = z0.r_2.b(z0.r_2.g, 0.8F);
                z0.r_2 endColor = new z0.r_2(endColorValue);
                colorStops[2] = new og.f_2<>(stopEnd, endColor);
                // The two q6.c_2.d values differ only in their second coordinate, 0 against
                // positive infinity. The resulting brush is applied over the full-size modifier.
                androidx.activity.o_2.f(p6.b_2.f(fillSize,
                        brushCompanion.b(Arrays.copyOf(colorStops, 3), q6.c_2.d(0.0F, 0.0F), q6.c_2.d(0.0F, Float.POSITIVE_INFINITY), 0)),
                        composer, 0);
                u0.b_2 columnAlignment = u0.a_2.a_3.h;
                u0.h_2 columnModifier = v.v1_2.i(new v.h_2(columnAlignment, false), 1.0F);
                composer.f(-483455358);
                v.d arrangement = v.d.a;
                m1.b0_2 columnPolicy = v.q_2.a(v.d.d_4, u0.a_2.a_3.m, composer);
                composer.f(-1323940314);
                i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
                i2.b_2 columnDensity = (i2.b_2) composer.J(localDensity);
                i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
                i2.j_2 columnLayoutDirection = (i2.j_2) composer.J(localLayoutDirection);
                i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
                androidx.compose.ui.platform.e2_2 columnViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
                Objects.requireNonNull(o1.f_2.g);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> columnContent = m1.q_2.a(columnModifier);
                if (!(composer.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer.A();
                if (composer.q()) {
                    composer.o(o1.f_2.a_2.b_4);
                } else {
                    composer.t();
                }
                composer.H();
                b1.c_2.Z(composer, columnPolicy, o1.f_2.a_2.e_4);
                b1.c_2.Z(composer, columnDensity, o1.f_2.a_2.d_4);
                b1.c_2.Z(composer, columnLayoutDirection, o1.f_2.a_2.f);
                i0.w1_2 columnSkippable = androidx.activity.l_2.b(composer, columnViewConfiguration, o1.f_2.a_2.g, composer);
                Integer columnChanged = 0;
                ((p0.b_2) (Object) columnContent).Z(columnSkippable, composer, columnChanged);
                composer.f(2058660585);
                composer.f(-1163856341);
                // The title falls back to an empty string when the pair, its first item, that
                // item's description, the title or its string is null.
                og.f_2 current = ComposeTest2Fragment.readFunctionState(queueState);
                MediaBrowserCompat.MediaItem currentItem;
                MediaDescriptionCompat description;
                CharSequence title;
                String titleText;
                if (current == null || (currentItem = (MediaBrowserCompat.MediaItem) current.k) == null
                        || (description = currentItem.getDescription()) == null || (title = description.getTitle()) == null
                        || (titleText = title.toString()) == null) {
                    titleText = "";
                }
                Fragment host = fragment;
                d0.k7_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                        65534);
                u0.h_2 rowModifier = v.v1_2.i(modifierCompanion, 1.0F);
                composer.f(693286680);
                m1.b0_2 rowPolicy = v.o1_2.a(v.d.h, u0.a_2.a_3.j, composer);
                composer.f(-1323940314);
                i2.b_2 rowDensity = (i2.b_2) composer.J(localDensity);
                i2.j_2 rowLayoutDirection = (i2.j_2) composer.J(localLayoutDirection);
                androidx.compose.ui.platform.e2_2 rowViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
                yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> rowContent = m1.q_2.a(rowModifier);
                if (!(composer.K() instanceof i0.d)) {
                    e0.a_2.y();
                    throw null;
                }
                composer.A();
                if (composer.q()) {
                    composer.o(o1.f_2.a_2.b_4);
                } else {
                    composer.t();
                }
                // Unlike the box and column blocks, the row passes composer, policy, density,
                // layout direction and view configuration with their setters in one b7.k_2.b call
                // rather than separate b1.c_2.Z calls.
                i0.w1_2 rowSkippable = b7.k_2.b(composer, composer, rowPolicy, o1.f_2.a_2.e_4, composer, rowDensity,
                        o1.f_2.a_2.d_4, composer, rowLayoutDirection, o1.f_2.a_2.f, composer, rowViewConfiguration,
                        o1.f_2.a_2.g, composer);
                Integer rowChanged = 0;
                ((p0.b_2) (Object) rowContent).Z(rowSkippable, composer, rowChanged);
                composer.f(2058660585);
                composer.f(-678309503);
                // Resources come from the fragment, so it must be attached; Fragment.getResources
                // throws IllegalStateException otherwise.
                Resources resources = host.getResources();
                // count selects the plural form and count1 fills the format argument. Both read
                // the same list size, or 0 when the pair or list is null. For example, 3 queued
                // items give the n_items form for 3 with 3 inserted.
                og.f_2 value = queueState.getValue();
                Collection tracks;
                int count;
                if (value != null && (tracks = (List) value.l) != null) {
                    count = tracks.size();
                } else {
                    count = 0;
                }
                Object[] formatArgs = new Object[1];
                og.f_2 value1 = queueState.getValue();
                Collection tracks1;
                int count1;
                if (value1 != null && (tracks1 = (List) value1.l) != null) {
                    count1 = tracks1.size();
                } else {
                    count1 = 0;
                }
                formatArgs[0] = count1;
                String quantityString;
                o7.g_2.j(quantityString = resources.getQuantityString(com.evrarel.preciseq.R.plurals.n_items, count, formatArgs),
                        "resources.getQuantityStr\u2026                        )");
                d0.k7_2.b(quantityString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 0, 0, 65534);
                og.f_2 value2 = queueState.getValue();
                // Collects each queued item's long under "android.media.metadata.DURATION", then
                // sums the list. An item with no extras adds 0, and Bundle.getLong also returns 0
                // for a missing key. Two tracks of 180000 and 240000 therefore give 420000 for
                // formatDuration.
                long totalDuration = 0L;
                if (value2 != null) {
                    Iterable queueTracks = (List) value2.l;
                    if (queueTracks != null) {
                        ArrayList durations = new ArrayList<>(pg.o_2.l0(queueTracks, 10));
                        for (MediaBrowserCompat.MediaItem track : (Iterable<MediaBrowserCompat.MediaItem>) queueTracks) {
                            BaseBundle extras = track.getDescription().getExtras();
                            durations.add(Long.valueOf(extras == null ? 0L
                                    : extras.getLong("android.media.metadata.DURATION")));
                        }
                        for (Number number : (ArrayList<Number>) durations) {
                            totalDuration += number.longValue();
                        }
                    }
                }
                String durationText;
                o7.g_2.j(durationText = com.evrarel.preciseq.util.AppUtil.formatDuration(totalDuration),
                        "msToString(\n            \u2026                   ?: 0L)");
                d0.k7_2.b(durationText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0,
                        65534);
                // These twelve F calls match the twelve f calls made since the visibleFlag check,
                // and the three G calls match the three A calls. A block added above needs
                // matching calls here.
                composer.F();
                composer.F();
                composer.G();
                composer.F();
                composer.F();
                composer.F();
                composer.F();
                composer.G();
                composer.F();
                composer.F();
                composer.F();
                composer.F();
                composer.G();
                composer.F();
                composer.F();
            }
            // Matches the f(1136814878) call, so it runs whether or not the header was drawn.
            composer.F();
            // The list is drawn in both branches. Its content lambda is passed through
            // androidx.activity.o_2.r with -819810695.
            z7.b_2.b(v.v1_2.i(u0.h_2.a_2.k, 1.0F), null, null, 0.0F, null, 0.0F, null,
                    (yg.p_2) androidx.activity.o_2.r(composer, -819810695,
                            new MediaQueueListLambda(this.fragment, this.queueState, this.items, this.navigator)),
                    composer, 12582918, 126);
        }
        return og.m_2.a;
    }

    /**
     * Takes a wildcard-typed list and state and casts them unchecked to the concrete field types.
     * super(3) equals the number of arguments Z takes.
     */
    public MediaQueueItemsLambda(int visibleFlag, ComposeTest2Fragment fragment, List<? extends MediaBrowserCompat.MediaItem> items, int flags,
            i0.k2_2<? extends og.f_2<? extends MediaBrowserCompat.MediaItem, ? extends List<? extends MediaBrowserCompat.MediaItem>>> queueState,
            g4.i_2 navigator) {
        super(3);
        this.visibleFlag = visibleFlag;
        this.fragment = fragment;
        this.items = (List<MediaBrowserCompat.MediaItem>) items;
        this.flags = flags;
        this.queueState = (i0.k2_2<og.f_2<MediaBrowserCompat.MediaItem, List<MediaBrowserCompat.MediaItem>>>) (i0.k2_2) queueState;
        this.navigator = navigator;
    }
}
