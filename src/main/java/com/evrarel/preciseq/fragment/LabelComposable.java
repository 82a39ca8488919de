/*
 * Emits the stored string inside a layout node with vertically centered content, as a two-argument
 * function that takes a composer and change flags. When the flags show no change and the composer
 * is skipping, the whole body is skipped. Otherwise it reads density, layout direction and view
 * configuration from the composer, builds or reuses the node, writes those values onto it, and
 * then emits the text.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import i0.Applier;
import i0.Composer;
import i0.SkippableUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LabelComposable extends Lambda implements Function2 {
    public final String text;

    public LabelComposable(String str) {
        super(2);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked flags equal exactly 2 and the composer is skipping. Flags 2
        // give 2 & 11 = 2 and 2 ^ 2 = 0, so the body is skipped. Flags 3 give 3 ^ 2 = 1, so the
        // body runs.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            u0.h_2.a_2 companion = u0.h_2.a_2.k;
            u0.h_2 modifier = v.v1_2.i(companion, 1.0F);
            u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.k;
            String str = this.text;
            // Row layout holding the text, vertically centered.
            composer.startReplaceableGroup(693286680);
            v.d arrangement = v.d.a;
            m1.b0_2 measurePolicy = v.o1_2.a(v.d.b, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // These three values are read before the node starts and are written onto the node
            // below.
            i2.b_2 density = (i2.b_2) composer.consume(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.consume(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.consume(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            o1.w_2$a uiNodeFactory = o1.f_2.a_2.b_4;
            Function3<SkippableUpdater<o1.f_2>, Composer, Integer, Unit> materializerOf = m1.q_2.a(modifier);
            // If the applier is not an Applier, the next call runs and the method ends by throwing
            // instead of emitting a node.
            if (!(composer.getApplier() instanceof Applier)) {
                e0.a_2.y();
                throw null;
            }
            composer.startNode();
            // A node is created through the factory only while the composer is inserting; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(uiNodeFactory);
            } else {
                composer.useNode();
            }
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            SkippableUpdater skippableUpdater = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer integer = 0;
            ((p0.b_2) (Object) materializerOf).invoke(skippableUpdater, composer, integer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // 65532 is 0xFFFC. Its two low bits are clear, matching the two explicit arguments
            // (text and modifier), and its fourteen set bits match the fourteen placeholder
            // arguments that follow.
            d0.k7_2.b(str, v.q1_2.a(v.r1_2.a, companion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
            androidx.activity.m_2.c(composer);
        }
        return Unit.INSTANCE;
    }
}
