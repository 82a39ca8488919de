// Stands in for androidx.compose.runtime.EffectsKt (R8 e0.h_2): LaunchedEffect, the composition's coroutine scope.
package e0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class h_2 {
    /** InternalDisposableEffectScope */
    public static final i0.e0_2 l = i0.e0_2.INSTANCE;

    private h_2() {
    }

    /** LaunchedEffect(key, block): runs the block on the main thread, again when the key changes; a run is cancelled
     * when the key changes or the effect leaves the composition. */
    public static void g(Object key, yg.p_2 block, i0.h_2 composer) {
        Object[] kept = composer.remember(() -> {
            Object[] k = new Object[] {i0.h_2.a_2.b, null};
            composer.onDispose(() -> {
                if (k[1] != null) {
                    ((Job) k[1]).cancel(null);
                }
            });
            return k;
        });
        if (!java.util.Objects.equals(kept[0], key) || kept[1] == null) {
            if (kept[1] != null) {
                ((Job) kept[1]).cancel(null);
            }
            kept[0] = key;
            kept[1] = BuildersKt.launch(composer.coroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }
    }

    /** createCompositionCoroutineScope(context): a scope on the main thread, cancelled when it leaves the composition. */
    public static ih.y_2 j(Object context, i0.h_2 composer) {
        kotlin.coroutines.CoroutineContext parent = composer.coroutineScope().getCoroutineContext();
        Job job = kotlinx.coroutines.JobKt.Job(parent.get(Job.Key));
        kotlin.coroutines.CoroutineContext scope = parent.plus(job);
        composer.onDispose(() -> job.cancel(null));
        return () -> scope;
    }
}
