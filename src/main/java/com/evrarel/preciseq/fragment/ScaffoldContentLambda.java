/*
 * Compose content lambda that calls b8.b_2.a with the title and top-bar lambdas from
 * BackdropLambdas and padding built from the a8.n_2.a_5 value. It also passes a
 * ConcealedContentLambda bound to the drawer state and coroutine scope.
 */
package com.evrarel.preciseq.fragment;

public final class ScaffoldContentLambda extends zg.i_2 implements yg.p_2
{
    public final d0.l0_2 drawerState;
    public final ih.y_2 coroutineScope;

    public ScaffoldContentLambda(d0.l0_2 drawerState, ih.y_2 coroutineScope)
    {
        super(2);
        this.drawerState = drawerState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object a0(Object composer,
                               Object changed)
    {
        i0.h_2 c = (i0.h_2) composer;
        // The test holds only when changed & 0b1011 equals 2. For example, changed = 2 qualifies,
        // while 3 gives 1 and always runs the body; c.e() runs only if c.B() is also true.
        if (((((Number) changed).intValue() & 0b1011) ^ 0b0010) == 0 && c.B())
            c.e();
        else {

            // An elevation of 0 is passed to b8.b_2.a.
            float elevation = (float)0;
            v.j1_2 contentPadding = ea.c_2.s(((a8.m_2) c.J(a8.n_2.a_5)).a(), true, true, true, false, c, 496);
            BackdropLambdas singletons = BackdropLambdas.INSTANCE;
            b8.b_2.a((yg.p_2) BackdropLambdas.mediaLibraryTitleLambda,
                    null,
                    contentPadding,
                    (yg.p_2) androidx.activity.o_2.r(c, -819873134,
                    new ConcealedContentLambda(drawerState,
                    coroutineScope)),
                    (yg.q_2) BackdropLambdas.topAppBarLambda,
                    0L,
                    0L,
                    elevation,
                    c,
                    12610566,
                    98);
        }
        return og.m_2.a;
    }
}
