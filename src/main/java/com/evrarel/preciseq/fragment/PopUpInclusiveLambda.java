/*
 * Shared popUpTo configuration that sets inclusive to true. As a result, the destination named in
 * popUpTo is removed from the back stack too, not only the entries above it.
 */
package com.evrarel.preciseq.fragment;

import g4.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpInclusiveLambda extends Lambda implements Function1 {
    public static final PopUpInclusiveLambda INSTANCE = new PopUpInclusiveLambda();

    public PopUpInclusiveLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder $this$popUpTo = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    }
}
