/*
 * Three-argument lambda run in a v.q1_2 scope. Unless the flags masked with 0x51 equal 16 and
 * c.B() holds, it calls g0.r0_2.a with EmptyCallback.INSTANCE and the topAppBarLambda slot.
 */
package app.callbacks;

/** Top app bar action: an icon button showing the actions icon. */
public final class ComposableSingletons$TopAppBarLambda extends zg.i_2 implements yg.q_2 {

    public static final ComposableSingletons$TopAppBarLambda INSTANCE = new ComposableSingletons$TopAppBarLambda();

    public ComposableSingletons$TopAppBarLambda() {
        super(3);
    }

    @Override
    public final Object Z(Object scope, Object composer, Object flags) {
        i0.h_2 c = (i0.h_2) composer;
        o7.g_2.k((v.q1_2) scope, "$this$TopAppBar");
        if ((((Number) flags).intValue() & 0x51) == 16 && c.B()) {
            c.e();
        } else {
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            // Touching ComposableSingletons first runs its static block if needed, so
            // topAppBarLambda already holds the ActionsLambda wrapper when it is read here.
            g0.r0_2.a(
                    EmptyCallback.INSTANCE,
                    null, false, null, null,
                    (yg.p_2) ComposableSingletons.topAppBarLambda,
                    c, 196614, 30);
        }
        return og.m_2.a;
    }
}
