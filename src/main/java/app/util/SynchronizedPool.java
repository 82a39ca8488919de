/*
 * Thread-safe array pool that wraps each acquire and release of the parent pool in a block
 * synchronized on a private lock.
 */
package app.util;

public final class SynchronizedPool<T> extends ObjectPool<T> {

    private final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
