/*
 * popUpTo block that sets inclusive to true, so the destination popped up to is removed from the
 * back stack as well; the single INSTANCE is shared because the class holds no state.
 */
package com.evrarel.preciseq.fragment;

import g4.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToInclusiveLambda extends Lambda implements Function1 {
    public static final PopUpToInclusiveLambda INSTANCE = new PopUpToInclusiveLambda();

    @Override
    public final Object invoke(Object p1) {

        PopUpToBuilder popUpToBuilder = (PopUpToBuilder) p1;
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.setInclusive(true);
        return Unit.INSTANCE;
    }

    public PopUpToInclusiveLambda() {
        super(1);
    }
}
