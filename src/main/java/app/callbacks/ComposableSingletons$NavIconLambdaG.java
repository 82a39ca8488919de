/*
 * Two-argument lambda whose a0 hands androidx.navigation.fragment.b_2.h() to g0.s0_2.b with no
 * description, unless the flags masked with 0xb equal 2 and composer.B() holds.
 */
package app.callbacks;

/** Composable lambda that shows an icon without a content description. */
public final class ComposableSingletons$NavIconLambdaG extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as actionsLambda, not as menuIconLambda.
     */
    public static final ComposableSingletons$NavIconLambdaG INSTANCE = new ComposableSingletons$NavIconLambdaG();

    public ComposableSingletons$NavIconLambdaG() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            g0.s0_2.b(androidx.navigation.fragment.b_2.h(), null, null, 0L, composer, 48, 12);
        }
        return og.m_2.a;
    }
}
