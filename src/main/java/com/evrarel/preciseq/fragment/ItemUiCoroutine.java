/*
 * Suspend lambda holding a fragment, a media item and an expanded state. When run, it reads the
 * state through ComposeTest2Fragment.readBooleanCast, then calls toggleQueueItem on the fragment
 * for the item. It returns Unit without suspending.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import i0.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DebugMetadata gives the Kotlin coroutine runtime the class, file and method names used in debug
 * stack traces; l is empty because the body has no suspension points.
 */
@DebugMetadata(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$ItemUI$1$2$2$3$2$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ItemUiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MediaBrowserCompat.MediaItem $item;
    public final i0.u0_2<Boolean> $expanded;
    public final ComposeTest2Fragment this$0;

    public ItemUiCoroutine(
            ComposeTest2Fragment composeTest2Fragment,
            MediaBrowserCompat.MediaItem mediaItem,
            i0.u0_2<Boolean> mutableState,
            Continuation<? super ItemUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = composeTest2Fragment;
        this.$item = mediaItem;
        this.$expanded = mutableState;
    }

    // Each start builds a fresh copy carrying the same fragment, item and state with the given
    // continuation. Any new captured field must be passed through here as well, or the running
    // copy would lack it.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ItemUiCoroutine(
                this.this$0,
                this.$item,
                this.$expanded,
                (Continuation<? super ItemUiCoroutine>) continuation);
    }

    // Starting the coroutine creates a new instance and runs its body at once with Unit as the
    // resumed value.
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ItemUiCoroutine) (Continuation) create((Object) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is handed to androidx.compose.ui.platform.u_2.l before any work,
        // since this is the body's only entry.
        androidx.compose.ui.platform.u_2.l(obj);
        ComposeTest2Fragment.readBooleanCast(this.$expanded);
        ComposeTest2Fragment.toggleQueueItem(this.this$0, this.$item);
        return Unit.INSTANCE;
    }
}
