/*
 * Two-argument lambda whose a0 hands e0.b_2.c() to g0.s0_2.b with a null description, except when
 * the flags masked with 0xb equal 2 and composer.B() is true.
 */
package app.callbacks;

/** Composable lambda that shows an icon without a content description. */
public final class ComposableSingletons$IconLambdaC extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as actionIconLambda.
     */
    public static final ComposableSingletons$IconLambdaC INSTANCE = new ComposableSingletons$IconLambdaC();

    public ComposableSingletons$IconLambdaC() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            g0.s0_2.b(e0.b_2.c(), null, null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
