/*
 * Does nothing except call composer.e() when the flags masked with 0xb are 2 and composer.B() is
 * true; every call returns og.m_2.a.
 */
package app.callbacks;

/** Composable lambda that emits nothing. */
public final class ComposableSingletons$BlankLambdaE extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as closeIconLambda.
     */
    public static final ComposableSingletons$BlankLambdaE INSTANCE = new ComposableSingletons$BlankLambdaE();

    public ComposableSingletons$BlankLambdaE() {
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
