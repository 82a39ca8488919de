/*
 * Two-argument lambda whose a0 hands bh.b_2.n() and the description "Search" to g0.s0_2.b, unless
 * the flags masked with 0xb equal 2 and composer.B() is true.
 */
package app.callbacks;

/** Composable lambda that shows the "Search" icon. */
public final class ComposableSingletons$SearchIconLambda extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as searchIconLambda.
     */
    public static final ComposableSingletons$SearchIconLambda INSTANCE = new ComposableSingletons$SearchIconLambda();

    public ComposableSingletons$SearchIconLambda() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            g0.s0_2.b(bh.b_2.n(), "Search", null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
