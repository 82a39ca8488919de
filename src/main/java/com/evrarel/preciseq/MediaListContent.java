/*
 * Takes padding, the composer and a change mask, and, unless the skip test passes, builds two
 * nested nodes with the same sequence of calls. It places NewMainActivity.MainScreen in the inner
 * node, giving it a MediaItemsBrowser built from the media items state, the padding, the activity,
 * the scope and fetchState. The outer node uses v.v1_2.h on the modifier companion with the
 * u0.a_2.a_3.c alignment. The inner node uses v.v1_2.g over v.v1_2.i(companion, 0.9F) with the
 * u0.a_2.a_3.b alignment. After MainScreen, a fixed run of F and G calls on the composer ends the
 * body.
 */
package com.evrarel.preciseq;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

public final class MediaListContent extends Lambda implements Function3 {
    public final g4.u_2 fetchState;
    public final ih.y_2 scope;
    public final NewMainActivity activity;
    public final i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItemsState;

    public MediaListContent(NewMainActivity $activity, i0.k2_2<? extends List<? extends MediaBrowserCompat.MediaItem>> $mediaItems, ih.y_2 $scope, g4.u_2 $fetchState) {
        super(3);
        activity = $activity;
        // The unchecked cast only changes the generic type; the object stored is the same one
        // passed in as $mediaItems.
        mediaItemsState = (i0.k2_2<List<MediaBrowserCompat.MediaItem>>) (i0.k2_2) $mediaItems;
        scope = $scope;
        fetchState = $fetchState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        v.j1_2 padding = (v.j1_2) p1;
        i0.h_2 composer = (i0.h_2) p2;
        // When the bits 0xe of changed are zero, the mask is completed from composer.L(padding): 4
        // if it returns true, 2 if not.
        int changed = ((Number) p3).intValue();
        // Fails with an exception naming pd if padding is null, before any drawing. Skip example:
        // changed 0 with L false gives 2, and (2 & 0x5b) ^ 0x12 = 0x10, so the nodes are drawn;
        // changed 0x12 gives (0x12 & 0x5b) ^ 0x12 = 0, so e() may run.
        Intrinsics.checkNotNullParameter(padding, "pd");
        // Skip recomposition when the padding is unchanged and skipping is allowed
        if (((((changed & 0xe) == 0 ? changed | (composer.L(padding) ? 4 : 2) : changed) & 0x5b) ^ 0x12) == 0 && composer.B()) {
            composer.e();
        } else {
            u0.h_2.a_2 modifierCompanion = u0.h_2.a_2.k;
            u0.h_2 boxModifier = v.v1_2.h(modifierCompanion);
            u0.b_2 topStart = u0.a_2.a_3.c;
            NewMainActivity activity = this.activity;
            i0.k2_2<List<MediaBrowserCompat.MediaItem>> mediaItems = mediaItemsState;
            ih.y_2 scope = this.scope;
            // fetchState is read into a local named navController, and that local is what
            // MediaItemsBrowser receives.
            g4.u_2 navController = fetchState;
            // The outer measure policy comes from this call, which also receives the keys
            // 733328855 and -1323940314; those same two keys are passed straight to composer.f for
            // the inner node below.
            m1.b0_2 boxPolicy = androidx.viewpager2.adapter.a_2.c(composer, 733328855, topStart, false, composer, -1323940314);
            // Density, layout direction and view configuration are each read with composer.J using
            // these three keys, and the same keys are read again for the inner node.
            i0.l2_2 localDensity = androidx.compose.ui.platform.t0_2.e_4;
            i2.b_2 density = (i2.b_2) composer.J(localDensity);
            i0.l2_2 localLayoutDirection = androidx.compose.ui.platform.t0_2.k_3;
            i2.j_2 layoutDirection = (i2.j_2) composer.J(localLayoutDirection);
            i0.l2_2 localViewConfiguration = androidx.compose.ui.platform.t0_2.o_3;
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
            w_2$a nodeFactory = o1.f_2.a_2.b_4;
            Function3<i0.w1_2<o1.f_2>, i0.h_2, Integer, Unit> materializer = m1.q_2.a(boxModifier);
            // Both nodes are built only when composer.K() is an i0.d. Otherwise e0.a_2.y() is
            // called, and if it returns, throw null raises a NullPointerException, so the steps
            // after it never run with another kind.
            if (!(composer.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer.A();
            // composer.q() picks between o(nodeFactory) and t(); the inner node below makes the
            // same choice with the same nodeFactory.
            if (composer.q()) {
                composer.o(nodeFactory);
            } else {
                composer.t();
            }
            composer.H();
            // The four values are applied to the outer node in the order measure policy, density,
            // layout direction, view configuration; b7.k_2.b applies the same four pairs, in the
            // same order, to the inner node in one call.
            f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
            b1.c_2.Z(composer, boxPolicy, setMeasurePolicy);
            f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
            b1.c_2.Z(composer, density, setDensity);
            f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
            b1.c_2.Z(composer, layoutDirection, setLayoutDirection);
            f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
            i0.w1_2 updater = androidx.activity.l_2.b(composer, viewConfiguration, setViewConfiguration, composer);
            ((p0.b_2) (Object) materializer).invoke(updater, composer, 0);
            composer.f(2058660585);
            composer.f(-2137368960);
            // The inner modifier applies v.v1_2.i with 0.9F to the companion, then v.v1_2.g to the
            // result.
            u0.h_2 innerModifier = v.v1_2.g(v.v1_2.i(modifierCompanion, 0.9F));
            composer.f(733328855);
            // The inner policy uses the u0.a_2.a_3.b alignment instead of the outer topStart, with
            // the same false flag.
            m1.b0_2 innerPolicy = v.i_2.d(u0.a_2.a_3.b, false, composer);
            composer.f(-1323940314);
            i2.b_2 innerDensity = (i2.b_2) composer.J(localDensity);
            i2.j_2 innerLayoutDirection = (i2.j_2) composer.J(localLayoutDirection);
            androidx.compose.ui.platform.e2_2 innerViewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(localViewConfiguration);
            Function3<i0.w1_2<o1.f_2>, i0.h_2, Integer, Unit> innerMaterializer = m1.q_2.a(innerModifier);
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
            i0.w1_2 innerUpdater = b7.k_2.b(composer, composer, innerPolicy, setMeasurePolicy, composer, innerDensity, setDensity, composer, innerLayoutDirection, setLayoutDirection, composer, innerViewConfiguration, setViewConfiguration, composer);
            ((p0.b_2) (Object) innerMaterializer).invoke(innerUpdater, composer, 0);
            composer.f(2058660585);
            composer.f(-2137368960);
            // MainScreen gets nulls as its second and third arguments and 4096 and 3 as its last
            // two. The browser it receives holds the padding that was passed into this lambda.
            NewMainActivity.MainScreen(activity, null, null, new MediaItemsBrowser(mediaItems, padding, activity, scope, navController), composer, 4096, 3);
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
        return Unit.INSTANCE;
    }
}
