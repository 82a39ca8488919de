/*
 * Suspend body that reads the current text from the stored state via
 * MediaListComposable.currentText and passes it to the main view model's
 * setSearchKeywordForHeadphone. invoke makes a fresh instance through create for each continuation
 * and runs its body once with Unit. The body returns Unit directly, so the whole update happens in
 * that one call.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import com.evrarel.preciseq.util.AppUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import i0.MutableState;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.evrarel.preciseq.NewMainActivity$onCreate$1$2$10$1$3$1",
        f = "NewMainActivity.kt",
        l = {},
        m = "invokeSuspend"
)

public final class UpdateTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewMainActivity activity;
    public final MutableState<String> state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateTextCoroutine) (Continuation) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.ui.platform.u_2.l(obj);
        // The text is read when the body runs, not when the coroutine is built, so any edit made
        // in between is what gets stored.
        AppUtil.obtainMainViewModel(activity).setSearchKeywordForHeadphone(MediaListComposable.currentText(state));
        return Unit.INSTANCE;
    }

    public UpdateTextCoroutine(NewMainActivity activity, MutableState<String> mutableState, Continuation<? super UpdateTextCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.activity = activity;
        state = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the activity and state carry over into the new instance; the obj argument is
        // ignored.
        return (Continuation<Unit>)(Continuation)(new UpdateTextCoroutine(activity, state, (Continuation)continuation));
    }
}
