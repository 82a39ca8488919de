/*
 * BackLayerLambda.INSTANCE is a two-argument function singleton, and BackdropLambdas wraps it as
 * backLayerLambda. When it runs, it builds a node from a measure policy, a density, a layout
 * direction and a view configuration, and then calls d0.k7_2.b ten times. The node's setup runs in
 * a fixed order: the keyed composer.f calls, the applier check, node creation or reuse, the three
 * b1.c_2.Z updates, the content invocation, the loop, and then androidx.activity.m_2.c.
 */
package com.evrarel.preciseq.fragment;

public final class BackLayerLambda extends zg.i_2 implements yg.p_2 {
    public static final BackLayerLambda INSTANCE = new BackLayerLambda();

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        i0.h_2 composer = (i0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Java binds & before ^, so this tests whether (changed & 11) equals 2. For changed = 6, 6
        // & 11 = 2, so composer.B() decides whether composer.e() replaces the body. For changed =
        // 3, (3 & 11) ^ 2 = 1, so the body runs.
        if ((changed & 11 ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // full-width layout node holding ten "backLayerContent" text rows
            u0.h_2 modifier = v.v1_2.i(u0.h_2.a_2.k, 1.0F);
            composer.f(-483455358);
            v.d arrangement = v.d.a;
            v.d$k verticalArrangement = v.d.d_4;
            u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.m;
            // The measure policy comes from the vertical arrangement d_4 and the horizontal
            // alignment m; the two arrangement locals just before it only stage those values.
            m1.b0_2 measurePolicy = v.q_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.f(-1323940314);
            i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
            o1.w_2$a nodeFactory = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);

            if (!(composer.K() instanceof i0.d)) {
                // reports an invalid applier and does not return
                e0.a_2.y();
                throw null;
            }

            composer.A();
            // composer.q() chooses the path: when it is true, nodeFactory goes to composer.o;
            // otherwise composer.t() is called instead.
            if (composer.q()) {
                composer.o(nodeFactory);
            } else {
                composer.t();
            }
            composer.H();

            // The measure policy, the density and the layout direction are each paired with their
            // own o1.f_2.a_2 setter. The view configuration goes through androidx.activity.l_2.b,
            // which supplies the value handed to the content below.
            b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
            i0.w1_2 skippableUpdate = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
            Integer zero = 0;
            ((p0.b_2) (Object) content).Z(skippableUpdate, composer, zero);
            composer.f(2058660585);
            composer.f(-1163856341);

            // The loop runs exactly ten times, and each call passes the same literal with the
            // flags 6, 0 and 65534.
            for (int i = 0; i < 10; i++) {
                d0.k7_2.b("backLayerContent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
            }

            androidx.activity.m_2.c(composer);
        }

        return og.m_2.a;
    }

    public BackLayerLambda() {
        super(2);
    }
}
