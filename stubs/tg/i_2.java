// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8 tg.i_2: i = create, k = invokeSuspend); runs as a real coroutine.
package tg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlinx.coroutines.CoroutineScope;

/**
 * Based on SuspendLambda's own base ContinuationImpl: SuspendLambda is a Function&lt;Object&gt;, which the raw yg.p_2 of
 * the subclasses clashes with. Real scopes and continuations reaching i or a0 are wrapped as ih.y_2 and rg.d.
 */
public abstract class i_2 extends ContinuationImpl implements SuspendFunction, rg.d<og.m_2> {
    public i_2(int arity, rg.d completion) {
        super(completion);
    }

    public abstract rg.d<og.m_2> i(Object value, rg.d<?> completion);

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(scope(value), continuation(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return og.m_2.toKotlin(k(result));
    }

    /** Function2.invoke of a suspend lambda, as Kotlin's startCoroutineUninterceptedOrReturn calls it. */
    public Object invoke(Object receiver, Object completion) {
        return og.m_2.toKotlin(((yg.p_2) this).a0(scope(receiver), continuation((Continuation) completion)));
    }

    private static Object scope(Object receiver) {
        return receiver instanceof CoroutineScope && !(receiver instanceof ih.y_2) ? (ih.y_2) ((CoroutineScope) receiver)::getCoroutineContext : receiver;
    }

    private static rg.d continuation(Continuation completion) {
        if (completion == null || completion instanceof rg.d) {
            return (rg.d) completion;
        }
        return new rg.d<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
