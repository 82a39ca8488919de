/*
 * Suspend body that creates an AlipayHelper for the activity and submits an AlipayRestoreTask
 * wrapping it to a fresh single-thread executor. It then finishes without waiting for that task.
 * invoke builds a new instance through create for the given continuation and runs invokeSuspend on
 * it with Unit.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import com.evrarel.preciseq.fragment.AlipayRestoreTask;
import com.evrarel.preciseq.fragment.PurchaseUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.Executors;

@DebugMetadata(
        c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$2$1$5$1",
        f = "NewMainActivity.kt",
        l = {},
        m = "invokeSuspend"
)

public final class PurchaseCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewMainActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument only feeds the cast; create ignores it and copies just the activity
        // into the new instance.
        return ((PurchaseCoroutine3) (Continuation) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        PurchaseUtil.AlipayHelper helper = new PurchaseUtil.AlipayHelper(activity);
        // Each run makes its own executor, so the restore work runs on another thread and this
        // method returns Unit before that work completes.
        Executors.newSingleThreadExecutor().execute(new AlipayRestoreTask(helper));
        return Unit.INSTANCE;
    }

    public PurchaseCoroutine3(NewMainActivity activity, Continuation<? super PurchaseCoroutine3> continuation) {
        super(2, (Continuation)continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)(new PurchaseCoroutine3(activity, (Continuation)continuation));
    }
}
