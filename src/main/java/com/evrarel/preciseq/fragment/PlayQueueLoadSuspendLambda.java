/*
 * Coroutine body that feeds items from the main view model's refreshTrigger list into its play
 * queue. invoke makes a fresh instance bound to the given continuation and runs invokeSuspend at
 * once. invokeSuspend does nothing unless both playQueue and refreshTrigger hold values. For each
 * item it passes either the item alone, when its description is SONG, or the list from
 * getChildItems to appendItemsToQueue, then calls clearRefreshTrigger.
 */
package com.evrarel.preciseq.fragment;

import android.support.v4.media.MediaBrowserCompat;

import app.callbacks.DataViewModel;

import com.evrarel.preciseq.model.PlayQueue;
import com.evrarel.preciseq.util.AppUtil;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evrarel.preciseq.fragment.ComposeTest2Fragment$SelectUI$1$2$1$3$1", f = "ComposeTest2Fragment.kt", l = {}, m = "invokeSuspend")
public final class PlayQueueLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeTest2Fragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {

        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // Each call runs on its own instance; the value from invokeSuspend is dropped and Unit is
        // returned.
        PlayQueueLoadSuspendLambda lambda = new PlayQueueLoadSuspendLambda(this.fragment, completion);
        Unit unit = Unit.INSTANCE;

        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.compose.ui.platform.u_2.l(result);

        DataViewModel dspViewModel = AppUtil.obtainMainViewModel(this.fragment.getActivity());
        PlayQueue playQueue = (PlayQueue) dspViewModel.playQueue.getValue();
        if (playQueue != null) {
            // listSize is read once before the loop, so every item gets the same value; e.g. a
            // queue of 5 and three entries give three calls with 5.
            int listSize = playQueue.size();
            Iterable mediaItems = (List<MediaBrowserCompat.MediaItem>) dspViewModel.refreshTrigger.getValue();
            if (mediaItems != null) {
                Iterator iterator = mediaItems.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) element;
                    CharSequence description = item.getDescription().getDescription();
                    // A null description takes the non-song branch.
                    boolean isSong = description != null && description.equals("SONG");

                    if (isSong) {
                        dspViewModel.appendItemsToQueue(listSize, o0.b_2.O(item));
                        dspViewModel.clearRefreshTrigger();
                    } else {
                        List<MediaBrowserCompat.MediaItem> childItems = dspViewModel.getChildItems(item);

                        // A null child list skips the append, but clearRefreshTrigger still runs
                        // for that item.
                        if (childItems != null) {
                            dspViewModel.appendItemsToQueue(listSize, childItems);
                        }

                        dspViewModel.clearRefreshTrigger();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PlayQueueLoadSuspendLambda(ComposeTest2Fragment fragment, Continuation completion) {
        super(2, completion);

        this.fragment = fragment;
    }

    // Only the fragment is carried over; the value argument is ignored.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new PlayQueueLoadSuspendLambda(this.fragment, completion));
    }
}
