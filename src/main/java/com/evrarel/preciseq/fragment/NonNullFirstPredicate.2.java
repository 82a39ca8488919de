/*
 * Predicate that passes a String array whose first element is non-null; an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evrarel.preciseq.fragment;

import java.util.function.Predicate;

public final class NonNullFirstPredicate<T> implements Predicate {
    public static final NonNullFirstPredicate INSTANCE = new NonNullFirstPredicate<>();

    @Override
    public final boolean test(Object obj) {
        return ((String[]) obj)[0] != null;
    }
}
