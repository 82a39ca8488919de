/*
 * Shared stateless predicate that is true for floats at most 1.0. For example, 1.0 gives true and
 * 1.01 gives false, while a null input throws NullPointerException.
 */
package com.evrarel.preciseq.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmallFractionPredicate extends Lambda<Boolean> implements Function1<Float, Boolean> {
    public static final SmallFractionPredicate INSTANCE = new SmallFractionPredicate();

    public SmallFractionPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Float num) {
        return num.floatValue() <= 1.0f;
    }
}
