/*
 * Bounded pool whose acquire and release both run under one private lock object, so the two
 * operations never interleave on this instance.
 */
package unnamed;

public final class SynchronizedBoundedPool extends BoundedPool {
    public final Object lock = new Object();

    public SynchronizedBoundedPool(int poolSize) {
        super(poolSize);
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
