/*
 * Content lambda that draws one icon button whose action and icon depend on the concealed state.
 * While the state is Concealed it uses a LaunchHostAction with the menu icon; otherwise it uses a
 * LaunchCoroutineAction3 with the close icon. Both actions share the same scope and state.
 */
package com.evrarel.preciseq.fragment;

public final class ConcealedContentLambda extends zg.i_2 implements yg.p_2 {
    public final d0.l0_2 concealedState;
    public final ih.y_2 scope;

    public ConcealedContentLambda(d0.l0_2 concealedState, ih.y_2 scope) {
        super(2);
        this.concealedState = concealedState;
        this.scope = scope;
    }

    @Override
    public final Object a0(Object o, Object o1) {
        i0.h_2 composer = (i0.h_2) o;
        // Because & binds tighter than ^, this tests (flags & 0xb) == 2. Flags of 2 give 2 and
        // pass; flags of 3 give 3 and fail. Only when this passes and composer.B() is true is the
        // body replaced by composer.e().
        if ((((Number) o1).intValue() & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else if (this.concealedState.f() == d0.m0_2.Concealed) {
            composer.f(1131109024);
            LaunchHostAction revealAction = new LaunchHostAction(this.scope, this.concealedState);
            BackdropLambdas lambdas = BackdropLambdas.INSTANCE;
            d0.b3_2.a(revealAction, null, false, null, (yg.p_2) BackdropLambdas.menuIconLambda, composer, 24576, 14);
            composer.F();
        } else {
            composer.f(1131109505);
            LaunchCoroutineAction3 concealAction = new LaunchCoroutineAction3(this.scope, this.concealedState);
            BackdropLambdas lambdas = BackdropLambdas.INSTANCE;
            d0.b3_2.a(concealAction, null, false, null, (yg.p_2) BackdropLambdas.closeIconLambda, composer, 24576, 14);
            composer.F();
        }
        return og.m_2.a;
    }
}
