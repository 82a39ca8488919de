/*
 * Three-argument lambda run in a v.k_2 scope. Unless the flags masked with 0x51 equal 16 and c.B()
 * holds, it reads density, lD and viewConfiguration through c.J, stores them with measurePolicy,
 * runs the content from m1.q_2.a(companion), and then calls j2.a_2.a with InflaterFunction and
 * ViewBindingLambda. Example: flags 16 gives 16 & 0x51 = 16, so c.B() decides; flags 17 gives 17,
 * so the else branch always runs.
 */
package app.callbacks;

import java.util.Objects;

import o1.w_2$a;

/** Animated screen content: a column layout holding an Android view. */
public final class ComposableSingletons$AnimatedScreenLambda extends zg.i_2 implements yg.q_2 {

    public static final ComposableSingletons$AnimatedScreenLambda INSTANCE = new ComposableSingletons$AnimatedScreenLambda();

    public ComposableSingletons$AnimatedScreenLambda() {
        super(3);
    }

    @Override
    public final Object Z(Object scope, Object composer, Object flags) {
        i0.h_2 c = (i0.h_2) composer;
        o7.g_2.k((v.k_2) scope, "$this$myAnimatedComposable");
        if ((((Number) flags).intValue() & 0x51) == 16 && c.B()) {
            c.e();
        } else {
            c.f(-483455358);
            u0.h_2.a_2 companion = u0.h_2.a_2.k;
            v.d dVar = v.d.a;
            m1.b0_2 measurePolicy = v.q_2.a(v.d.d_4, u0.a_2.a_3.m, c);
            c.f(-1323940314);
            i2.b_2 density = (i2.b_2) c.J(androidx.compose.ui.platform.t0_2.e_4);
            i2.j_2 lD = (i2.j_2) c.J(androidx.compose.ui.platform.t0_2.k_3);
            androidx.compose.ui.platform.e2_2 viewConfiguration = (androidx.compose.ui.platform.e2_2) c.J(androidx.compose.ui.platform.t0_2.o_3);
            Objects.requireNonNull(o1.f_2.g);
            w_2$a COMPOSE_UI_CONSTRUCTOR = o1.f_2.a_2.b_4;
            yg.q_2<i0.w1_2<o1.f_2>, i0.h_2, Integer, og.m_2> composableLambda = m1.q_2.a(companion);
            // When c.K() is not an i0.d, e0.a_2.y() runs and then throw null raises a
            // NullPointerException, so nothing after this point executes.
            if (!(c.K() instanceof i0.d)) {
                e0.a_2.y();
                throw null;
            }
            c.A();
            // c.q() chooses between c.o with the constructor from o1.f_2.a_2.b_4 and c.t(), and
            // c.H() follows either way.
            if (c.q()) {
                c.o(COMPOSE_UI_CONSTRUCTOR);
            } else {
                c.t();
            }
            c.H();
            b1.c_2.Z(c, measurePolicy, o1.f_2.a_2.e_4);
            b1.c_2.Z(c, density, o1.f_2.a_2.d_4);
            b1.c_2.Z(c, lD, o1.f_2.a_2.f);
            i0.w1_2 skippableUpdate = androidx.activity.l_2.b(c, viewConfiguration, o1.f_2.a_2.g, c);
            Integer changed = 0;
            ((p0.b_2) (Object) composableLambda).Z(skippableUpdate, c, changed);
            c.f(2058660585);
            c.f(-1163856341);
            j2.a_2.a(com.evrarel.preciseq.fragment.InflaterFunction.INSTANCE, null, com.evrarel.preciseq.fragment.ViewBindingLambda.INSTANCE, c, 384, 2);
            androidx.activity.m_2.c(c);
        }
        return og.m_2.a;
    }
}
