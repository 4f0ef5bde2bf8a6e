/*
 * Wraps a delegate resource behind a lock flag so that its release can be deferred. Calling
 * release while locked only marks the wrapper, and the later unlock finishes the job. Finishing
 * releases the delegate, clears it and returns this wrapper to a shared pool. Both methods are
 * synchronized, and unlock calls release while already holding the monitor.
 */
package unnamed;

// A class for keeping track of resources and their use
public final class ReferenceCountedResource implements LoadData, Resource {
    // Pool of recycled instances
    public static final ItemBinding3 POOL =
            Pools.create(
                    20, new PoolFactory(23));

    public final StateVerifier stateVerifier = new StateVerifier();
    public boolean isLocked;
    public boolean isPendingRelease;
    public LoadData delegate;

    /**
     * Calling unlock when not locked throws IllegalStateException, so each unlock must follow a
     * point where isLocked was set.
     */
    public synchronized void unlock()
    {
        this.stateVerifier.verify();

        if (this.isLocked) {
            this.isLocked = false;
            if (this.isPendingRelease) {
                this.release();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public synchronized void release()
    {
        this.stateVerifier.verify();
        // The pending flag is set even while locked, so unlock can later see it and finish the
        // release.
        this.isPendingRelease = true;
        if (!this.isLocked) {
            this.delegate.release();
            // The delegate is cleared after its release, so getSize, getResourceClass and get on a
            // released wrapper throw NullPointerException until a new delegate is assigned.
            this.delegate = null;
            POOL.release(this);
        }
    }

    @Override
    public StateVerifier getVerifier()
    {
        return this.stateVerifier;
    }

    @Override
    public int getSize()
    {
        return this.delegate.getSize();
    }

    @Override
    public Class getResourceClass()
    {
        return this.delegate.getResourceClass();
    }

    @Override
    public Object get()
    {
        return this.delegate.get();
    }
}
