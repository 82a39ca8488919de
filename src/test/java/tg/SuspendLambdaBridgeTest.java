/*
 * Runs a suspend lambda built on tg.i_2 through three entry points: og.a_2.c on an unconfined
 * scope, runBlocking, and a direct Function2.invoke with a hand-made continuation. RecordCoroutine
 * appends whatever its k receives to a list shared with the test, so each test checks that log and
 * the value returned. A last test checks that the project's NoOpCallbackLambda, invoked as a
 * Function0, gives Kotlin's Unit.
 */
package tg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evrarel.preciseq.fragment.NoOpCallbackLambda;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class SuspendLambdaBridgeTest {
    /** A suspend lambda in the decompiled shape of the project's *Coroutine classes. */
    static final class RecordCoroutine extends tg.i_2 implements yg.p_2 {
        /**
         * Every copy made by i keeps this same list, so the test still sees a value recorded by a
         * copy.
         */
        final List<Object> log;

        RecordCoroutine(List<Object> log, rg.d<? super RecordCoroutine> completion) {
            super(2, (rg.d) completion);
            this.log = log;
        }

        @Override
        public final rg.d<og.m_2> i(Object value, rg.d<?> completion) {
            // The value argument is ignored: the new instance only takes the given completion and
            // the same log.
            return (rg.d<og.m_2>) (rg.d) new RecordCoroutine(log, (rg.d) completion);
        }

        @Override
        public final Object a0(Object scope, Object completion) {
            // Copies the lambda through i, then runs its body k at once with og.m_2.a as the
            // resumed value, so the call ends in the caller's thread; a scope that is not an
            // ih.y_2 fails the cast with ClassCastException.
            return ((RecordCoroutine) i((ih.y_2) scope, (rg.d) completion)).k(og.m_2.a);
        }

        @Override
        public final Object k(Object result) {
            // The body never suspends: it records the value and returns og.m_2.a straight away.
            log.add(result);
            return og.m_2.a;
        }
    }

    @Test
    public void launchRunsTheLambdaAsARealCoroutine() {
        List<Object> log = new ArrayList<>();
        // Unconfined dispatching starts work in the calling thread, which the completed check
        // right after the call relies on.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = og.a_2.c((ih.y_2) scope::getCoroutineContext, null, 0, new RecordCoroutine(log, null), 3);
        assertTrue(job.isCompleted());
        assertEquals(Collections.singletonList(Unit.INSTANCE), log);
    }

    @Test
    public void runBlockingGetsKotlinUnit() throws InterruptedException {
        List<Object> log = new ArrayList<>();
        // One log entry shows that the body ran exactly once inside runBlocking.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RecordCoroutine(log, null));
        assertSame(Unit.INSTANCE, result);
        assertEquals(1, log.size());
    }

    @Test
    public void invokeWithRealScopeAndContinuation() {
        List<Object> log = new ArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // Its resumeWith drops the result, so the assertions rest only on what invoke returns
        // directly.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        Object result = ((Function2<Object, Object, Object>) new RecordCoroutine(log, null)).invoke(scope, completion);
        assertSame(Unit.INSTANCE, result);
        // The result must be Unit.INSTANCE itself while the log holds og.m_2.a, so the test ties
        // the two values together.
        assertEquals(Collections.singletonList(og.m_2.a), log);
    }

    @Test
    public void projectLambdaHandsKotlinUnit() {
        assertSame(Unit.INSTANCE, ((Function0<?>) NoOpCallbackLambda.INSTANCE).invoke());
    }
}
