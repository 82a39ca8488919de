/*
 * Calls composer.e() only when the second argument masked with 0xb equals 2 and composer.B() is
 * true; otherwise it calls nothing, and it always returns og.m_2.a.
 */
package app.callbacks;

/** Composable lambda that emits nothing. */
public final class ComposableSingletons$BlankLambdaI extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as blankLambdaD.
     */
    public static final ComposableSingletons$BlankLambdaI INSTANCE = new ComposableSingletons$BlankLambdaI();

    public ComposableSingletons$BlankLambdaI() {
        super(2);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        i0.h_2 composer = (i0.h_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        }
        return og.m_2.a;
    }
}
