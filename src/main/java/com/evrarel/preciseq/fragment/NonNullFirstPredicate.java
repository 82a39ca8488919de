package com.evrarel.preciseq.fragment;

import java.util.function.Predicate;

/**
 * Returns {@code true} when the first element of a {@code String[]} is not null.
 */
public final class NonNullFirstPredicate<T> implements Predicate {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final NonNullFirstPredicate FIRST_NOT_NULL = new NonNullFirstPredicate<>();

    @Override
    public final boolean test(Object obj) {
        // A null array, an empty array or a non-String[] argument throws.
        return ((String[]) obj)[0] != null;
    }
}
