/*
 * Its only possible effect is composer.e(), called when the second argument masked with 0xb equals
 * 2 and composer.B() is true; a0 returns og.m_2.a on every path.
 */
package app.callbacks;

/** Composable lambda that emits nothing. */
public final class ComposableSingletons$BlankLambdaA extends zg.i_2 implements yg.p_2 {

    /**
     * ComposableSingletons wraps this INSTANCE as emptyContentLambda.
     */
    public static final ComposableSingletons$BlankLambdaA INSTANCE = new ComposableSingletons$BlankLambdaA();

    public ComposableSingletons$BlankLambdaA() {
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
