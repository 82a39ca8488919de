/*
 * Records through GlobalEqService.setGlobalEqApp whether DSP applies to the app named appName. It
 * then broadcasts ACTION_APPLY_DSP or ACTION_IGNORE_DSP with that name in the APP_NAME extra. The
 * suspend body has no suspension points. invoke builds a fresh instance around the given
 * continuation and runs invokeSuspend at once, so the work is finished when invoke returns; create
 * builds the same kind of copy.
 */
package com.evrarel.preciseq;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$2$1$1$2$1$2$1$1", f = "NewMainActivity.kt", l = {}, m = "invokeSuspend")
public final class ApplyDspCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewMainActivity activity;
    public final String appName;
    public final boolean apply;

    public ApplyDspCoroutine(NewMainActivity $activity, String $appName, boolean $apply, Continuation<? super ApplyDspCoroutine> $completion) {
        super(2, (Continuation) $completion);
        activity = $activity;
        appName = $appName;
        apply = $apply;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument p1 is ignored. Each call gets its own instance, carrying the same
        // three captured values and the continuation passed as p2.
        ApplyDspCoroutine coroutine = new ApplyDspCoroutine(activity, appName, apply, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        androidx.compose.ui.platform.u_2.l(p1);
        Context context = activity;
        // The setting is stored before the intent is sent, so the stored value has already changed
        // when the broadcast goes out.
        GlobalEqService.setGlobalEqApp(context, appName, this.apply);
        // No component or package is set, so the intent is an implicit broadcast that reaches any
        // receiver registered for the chosen action.
        Intent intent = new Intent();
        intent.setAction(apply ? "com.evrarel.preciseq.ACTION_APPLY_DSP" : "com.evrarel.preciseq.ACTION_IGNORE_DSP");
        intent.putExtra("APP_NAME", appName);
        context.sendBroadcast(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ApplyDspCoroutine(activity, appName, apply, (Continuation) $completion);
    }
}
