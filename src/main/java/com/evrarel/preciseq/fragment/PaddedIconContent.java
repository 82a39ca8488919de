/*
 * Four-argument composable content that places a view with extra bottom space; it takes a scope, a
 * g4.f_2 entry, the composer and an int. Unlike the title contents it has no skip branch, so every
 * call runs the full body. It sets up a container with the measure policy from v.q_2.a and runs
 * its content. It then passes InflaterFunction, a padded modifier and ViewBindingLambda to
 * j2.a_2.a. Both padding values come from the constructor.
 */
package com.evrarel.preciseq.fragment;

import java.util.Objects;

import o1.w_2$a;

import u0.a_2;

public final class PaddedIconContent extends zg.i_2 implements yg.r_2 {
    public final float padBottom;
    public final float padExtra;

    @Override
    public final Object O0(Object obj, Object obj2, Object obj3, Object obj4) {
        q.n_2 scope = (q.n_2) obj;
        g4.f_2 entry = (g4.f_2) obj2;
        i0.h_2 composer = (i0.h_2) obj3;
        ((Number) obj4).intValue();
        o7.g_2.k(scope, "$this$myAnimatedComposable");
        o7.g_2.k(entry, "it");
        // The bottom padding is the sum of both fields, so padBottom 56 and padExtra 16 give 72,
        // with the other three sides at 0.
        float padBottom = this.padBottom;
        float padExtra = this.padExtra;
        composer.f(-483455358);
        u0.h_2.a_2 modifier = u0.h_2.a_2.k;
        v.d arrangement = v.d.a;
        m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, a_2.a_3.m, composer);
        composer.f(-1323940314);
        i2.b_2 density = (i2.b_2) composer.J(androidx.compose.ui.platform.t0_2.e_4);
        i2.j_2 layoutDirection = (i2.j_2) composer.J(androidx.compose.ui.platform.t0_2.k_3);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer.J(androidx.compose.ui.platform.t0_2.o_3);
        Objects.requireNonNull(o1.f_2.g);
        w_2$a nodeFactory = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> content = m1.q_2.a(modifier);
        if (!(composer.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer.A();
        // composer.q() picks between composer.o with nodeFactory and composer.t. After that, the
        // measure policy, density and layout direction go to b1.c_2.Z.
        if (composer.q()) {
            composer.o(nodeFactory);
        } else {
            composer.t();
        }
        composer.H();
        b1.c_2.Z(composer, measurePolicy, o1.f_2.a_2.e_4);
        b1.c_2.Z(composer, density, o1.f_2.a_2.d_4);
        b1.c_2.Z(composer, layoutDirection, o1.f_2.a_2.f);
        i0.w1_2 skippableUpdate = androidx.activity.l_2.b(composer, viewConfiguration, o1.f_2.a_2.g, composer);
        Integer integer = 0;
        ((p0.b_2) (Object) content).Z(skippableUpdate, composer, integer);
        composer.f(2058660585);
        composer.f(-1163856341);
        // Android view with both paddings added at the bottom
        j2.a_2.a(InflaterFunction.INSTANCE, b1.c_2.T(modifier, 0.0F, 0.0F, 0.0F, padBottom + padExtra, 7), ViewBindingLambda.INSTANCE, composer, 384, 0);
        androidx.activity.m_2.c(composer);
        return og.m_2.a;
    }

    public PaddedIconContent(float f, float f2) {
        super(4);
        this.padBottom = f;
        this.padExtra = f2;
    }
}
