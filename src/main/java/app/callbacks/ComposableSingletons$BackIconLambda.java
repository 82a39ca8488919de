/*
 * Two-argument lambda whose a0 hands a5.x_2.a() and the description "Back" to g0.s0_2.b, unless
 * the flags masked with 0xb equal 2 and composer.B() holds.
 */
package app.callbacks;

/** Composable lambda that shows the "Back" icon. */
public final class ComposableSingletons$BackIconLambda extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as backIconLambda.
     */
    public static final ComposableSingletons$BackIconLambda INSTANCE = new ComposableSingletons$BackIconLambda();

    public ComposableSingletons$BackIconLambda() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            g0.s0_2.b(a5.x_2.a(), "Back", null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
