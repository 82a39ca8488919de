/*
 * Two-argument lambda whose a0 hands be.d.e() to g0.s0_2.b with a null description, except when
 * the flags masked with 0xb equal 2 and composer.B() is true.
 */
package app.callbacks;

/** Composable lambda that shows an icon without a content description. */
public final class ComposableSingletons$IconLambdaJ extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as iconLambda.
     */
    public static final ComposableSingletons$IconLambdaJ INSTANCE = new ComposableSingletons$IconLambdaJ();

    public ComposableSingletons$IconLambdaJ() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            g0.s0_2.b(be.d.e(), null, null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
