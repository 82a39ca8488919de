/*
 * Click callback that hands a new ToggleFavoriteCoroutine, built from the activity and key, to
 * og.a_2.c along with the captured scope, then flips the captured expanded flag.
 */
package com.evrarel.preciseq;

import i0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandToggleClickHandler extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final NewMainActivity activity;
    public final String key;
    public final MutableState<Boolean> expanded;

    public ExpandToggleClickHandler(CoroutineScope scope, NewMainActivity activity, String key, MutableState<Boolean> expanded) {
        super(0);
        this.scope = scope;
        this.activity = activity;
        this.key = key;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        og.a_2.c(this.scope, null, 0, new ToggleFavoriteCoroutine(this.activity, this.key, null), 3);
        MutableState<Boolean> expanded = this.expanded;
        // The flip runs right after og.a_2.c returns: false becomes true and true becomes false. A
        // null stored value would throw on unboxing.
        expanded.setValue(!expanded.getValue().booleanValue());
        return Unit.INSTANCE;
    }
}
