package app.util;

import androidx.annotation.Nullable;

/** Interface for a finite pool of items. */
public interface Pool<T> {

    /** Returns an instance from the pool if available, or null if the pool is empty. */
    @Nullable T acquire();

    /**
     * Adds an instance to the pool if there's space.
     *
     * @return Whether the instance was added to the pool.
     */
    boolean release(T instance);
}
