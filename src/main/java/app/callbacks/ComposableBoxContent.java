/*
 * Route content that builds a box around the supplied content lambda, with alignment u0.a_2.a_3.c
 * and the modifier from v.v1_2.h. When fraction is below 1 the content goes into a second box
 * nested inside, whose modifier comes from v.v1_2.i(companion, fraction) followed by v.v1_2.g;
 * otherwise the content runs directly in the outer box. Both boxes are built with the same
 * sequence: read density, layout direction and view configuration through composer2.J, emit the
 * node, pass the measure policy and those three values with their setters to the updater, then run
 * the modifier content.
 */
package app.callbacks;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import java.util.Objects;

public final class ComposableBoxContent extends zg.i_2 implements yg.r_2 {
    public final float fraction;
    public final yg.q_2<v.k_2, i0.h_2, Integer, og.m_2> content;

    public ComposableBoxContent(float height, yg.q_2<? super v.k_2, ? super i0.h_2, ? super Integer, og.m_2> function3) {
        super(4);
        this.fraction = height;
        this.content = (yg.q_2<v.k_2, i0.h_2, Integer, og.m_2>) function3;
    }

    @Override
    public final Object O0(Object composableScope, Object navBackStackEntry, Object composer, Object changed) {
        q.n_2 composableScope2 = (q.n_2) composableScope;
        g4.f_2 navBackStackEntry2 = (g4.f_2) navBackStackEntry;
        i0.h_2 composer2 = (i0.h_2) composer;
        ((Number) changed).intValue();
        o7.g_2.k(composableScope2, "$this$composable");
        o7.g_2.k(navBackStackEntry2, "it");

        u0.h_2.a_2 companion = u0.h_2.a_2.k;
        u0.h_2 modifier = v.v1_2.h(companion);
        u0.b_2 alignment = u0.a_2.a_3.c;
        // Read once per call; e.g. 0.5 takes the nested branch while 1.0 or 1.2 takes the else
        // branch.
        float height = this.fraction;
        yg.q_2<v.k_2, i0.h_2, Integer, og.m_2> function3 = this.content;

        composer2.f(733328855);
        m1.b0_2 measurePolicy = v.i_2.d(alignment, false, composer2);
        composer2.f(-1323940314);
        i2.b_2 density = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
        i2.j_2 layoutDirection = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
        androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
        Objects.requireNonNull(o1.f_2.g);
        w_2$a constructor = o1.f_2.a_2.b_4;
        yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> modifierContent = m1.q_2.a(modifier);
        // If composer2.K() is not an i0.d, e0.a_2.y() is called and the following throw null ends
        // the method, so no node is emitted.
        if (!(composer2.K() instanceof i0.d)) {
            e0.a_2.y();
            throw null;
        }
        composer2.A();
        // composer2.q() chooses between o(constructor), which receives the node constructor, and
        // t(); both paths then continue at H().
        if (composer2.q()) {
            composer2.o(constructor);
        } else {
            composer2.t();
        }
        composer2.H();

        // Each Z call pairs one value with its matching setter from o1.f_2.a_2; the fourth pair
        // goes through androidx.activity.l_2.b, whose return value is the updater handed to the
        // modifier content.
        f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        b1.c_2.Z(composer2, measurePolicy, setMeasurePolicy);
        f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        b1.c_2.Z(composer2, density, setDensity);
        f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        b1.c_2.Z(composer2, layoutDirection, setLayoutDirection);
        f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        i0.w1_2 updater = androidx.activity.l_2.b(composer2, viewConfiguration, setViewConfiguration, composer2);
        ((p0.b_2) (Object) modifierContent).Z(updater, composer2, 0);

        composer2.f(2058660585);
        composer2.f(-2137368960);

        v.l_2 boxScope = v.l_2.a;

        // below full height, wrap the content in a nested box limited to that fraction
        if (height < 1.0f) {
            // This branch opens five f calls (789733303 through -2137368960) that the five F calls
            // after the content balance, with one G after the second F; keep the count and order
            // matched when editing.
            composer2.f(789733303);

            u0.h_2 fillMaxWidth = v.v1_2.i(companion, height);
            u0.h_2 fillWithLimit = v.v1_2.g(fillMaxWidth);

            composer2.f(733328855);
            m1.b0_2 measurePolicy2 = v.i_2.d(alignment, false, composer2);
            composer2.f(-1323940314);
            i2.b_2 density2 = (i2.b_2) composer2.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 layoutDirection2 = (i2.j_2) composer2.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration2 = (androidx.compose.ui.platform.e2_2) composer2.J(androidx.compose.ui.platform.t0_2.o_3);
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> innerModifierContent = m1.q_2.a(fillWithLimit);
            if (!(composer2.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            composer2.A();
            if (composer2.q()) {
                composer2.o(constructor);
            } else {
                composer2.t();
            }
            // b7.k_2.b takes the same four values and setters that the outer box passed one Z call
            // at a time, and returns the updater for the inner modifier content.
            i0.w1_2 updater2 = b7.k_2.b(composer2, composer2, measurePolicy2, setMeasurePolicy, composer2, density2, setDensity, composer2, layoutDirection2, setLayoutDirection, composer2, viewConfiguration2, setViewConfiguration, composer2);
            ((p0.b_2) (Object) innerModifierContent).Z(updater2, composer2, 0);
            composer2.f(2058660585);
            composer2.f(-2137368960);
            // The content gets the shared boxScope and 6 in both branches, so its arguments are
            // the same whether or not it is nested.
            function3.Z(boxScope, composer2, 6);
            composer2.F();
            composer2.F();
            composer2.G();
            composer2.F();
            composer2.F();
            composer2.F();
        } else {
            // The else branch opens a single f(789733643) and closes it with the one F() after the
            // content.
            composer2.f(789733643);
            function3.Z(boxScope, composer2, 6);
            composer2.F();
        }

        // Runs after either branch and before returning og.m_2.a, so it must stay outside the
        // if-else.
        androidx.activity.m_2.c(composer2);
        return og.m_2.a;
    }
}
