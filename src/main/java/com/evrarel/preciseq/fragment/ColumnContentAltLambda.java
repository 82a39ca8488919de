/*
 * Composable body that, unless the call may be skipped, opens replaceable groups, derives a
 * measure policy from v.d.d_4 and an alignment through v.q_2.a, and reads three values from the
 * composer. It then creates or reuses a node and hands the policy and values to b1.c_2.Z and
 * androidx.activity.l_2.b. Next it runs the modifier's materializer and passes be.d.e() to
 * d0.c3_2.b. FragmentComposables wraps it as composableLambda6, and its body matches
 * ColumnContentLambda.
 */
package com.evrarel.preciseq.fragment;

import i0.Applier;
import i0.Composer;
import i0.SkippableUpdater;
import p0.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ColumnContentAltLambda extends Lambda implements Function2 {
    public static final ColumnContentAltLambda INSTANCE = new ColumnContentAltLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when changed & 11 equals 2 and the composer reports skipping;
        // e.g. changed 2 or 6 (6 & 11 = 2) with skipping true jumps to skipToGroupEnd, while
        // changed 1 gives 1 and always runs the body.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.n;
            composer.startReplaceableGroup(-483455358);
            u0.h_2.a_2 modifier = u0.h_2.a_2.k;
            m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            i2.b_2 density = (i2.b_2) composer.consume(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.consume(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.consume(androidx.compose.ui.platform.t0_2.o_3);
            o1.w_2$a nodeConstructor = o1.f_2.a_2.b_4;
            Function3<SkippableUpdater<o1.f_2>, Composer, Integer, Unit> materializer = m1.q_2.a(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                e0.a_2.y();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, on the first composition of this group, a new node is built from
            // nodeConstructor; otherwise the node already recorded is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            SkippableUpdater updater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer changedFlags = 0;
            ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, changedFlags);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            d0.c3_2.b(be.d.e(), null, null, 0L, composer, 48, 12);
            androidx.activity.m_2.c(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ColumnContentAltLambda() {
        // Arity 2 matches invoke's Composer and changed-flags arguments.
        super(2);
    }
}
