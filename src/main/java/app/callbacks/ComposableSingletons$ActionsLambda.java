/*
 * Two-argument lambda whose a0 hands be.e_2.c() and "actions" to g0.s0_2.b, returning og.m_2.a on
 * both branches.
 */
package app.callbacks;

/** Composable lambda that shows the "actions" icon. */
public final class ComposableSingletons$ActionsLambda extends zg.i_2 implements yg.p_2 {

    public static final ComposableSingletons$ActionsLambda INSTANCE = new ComposableSingletons$ActionsLambda();

    public ComposableSingletons$ActionsLambda() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        // With 2 as the second argument, 2 & 0xb = 2 and composer.B() decides; with 3 the else
        // branch always runs.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            g0.s0_2.b(be.e_2.c(), "actions", null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
