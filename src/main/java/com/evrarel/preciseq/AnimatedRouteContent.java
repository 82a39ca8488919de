/*
 * Three-argument composable body for a route: unless the composer lets it skip, it reads the main
 * view model's EQ toggles into a State via be.c_2.d. It then calls the activity's screenScaffold
 * with a BrowseList built from that state, the activity and the scope.
 */
package com.evrarel.preciseq;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.evrarel.preciseq.util.AppUtil;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import q.n_2;
import i0.Composer;
import i0.State;

public final class AnimatedRouteContent extends Lambda implements Function3 {
    public final NewMainActivity activity;
    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Intrinsics.checkNotNullParameter((n_2)p1, "$this$myAnimatedComposable");
        // When the changed-flags in p3 fit the skip pattern and the composer allows skipping, the
        // earlier output is kept and nothing is read or built.
        if ((((((Number)p3).intValue() & 0x51) ^ 0x10) == 0 && ((Composer)p2).isSkipping())) {
            ((Composer)p2).skipToGroupEnd();
        } else {
            State state = be.c_2.d(AppUtil.obtainMainViewModel(activity).getEqToggles(), (Composer)p2);
            // The stored scope must really be an ih.y_2, or this cast throws ClassCastException.
            NewMainActivity.screenScaffold(activity, null, null, new BrowseList(state, activity, (ih.y_2) scope), (Composer)p2, 4096, 3);
        }

        return Unit.INSTANCE;
    }

    public AnimatedRouteContent(NewMainActivity activity, CoroutineScope scope) {
        super(3);
        this.activity = activity;
        this.scope = scope;
    }
}
