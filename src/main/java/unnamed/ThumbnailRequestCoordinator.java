/*
 * Runs a primary request and falls back to a second request when the primary fails, presenting
 * both to a parent coordinator as a single request. Each child has its own status, all starting
 * CLEARED, and every state change happens under requestLock. begin starts only the first request.
 * onRequestFailed for the first request starts the second, and only the second request's failure
 * is reported to the parent. The first and second fields are used without null checks, so both
 * must be set before any call.
 */
package unnamed;

public final class ThumbnailRequestCoordinator
implements RequestCoordinatorNode,
Request2 {
    public volatile Request2 first;
    public volatile Request2 second;
    public RequestStatus status;
    /**
     * The chained assignment sets both status and secondStatus to CLEARED.
     */
    public RequestStatus secondStatus = status = RequestStatus.CLEARED;
    public final Object requestLock;
    public final RequestCoordinatorNode parent;

    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinatorNode parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean bl;
        synchronized (this.requestLock) {
            bl = this.first.isAnyResourceSet() || this.second.isAnyResourceSet();
        }
        return bl;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request2 request2) {
        synchronized (this.requestLock) {
            RequestCoordinatorNode parent = this.parent;
            boolean bl = false;
            if (parent == null || parent.canNotifyStatusChanged(this)) {
                RequestStatus status = this.status;
                RequestStatus failed = RequestStatus.FAILED;
                boolean valid;
                // Before the first request fails, only the first may notify; after it fails, only
                // the second may, and only once it has succeeded or failed. For example, with
                // status FAILED and secondStatus RUNNING this returns false.
                if (status != failed) {
                    valid = request2.equals(this.first);
                } else if (request2.equals(this.second)) {
                    RequestStatus secondStatus = this.secondStatus;
                    valid = secondStatus == RequestStatus.SUCCESS || secondStatus == failed;
                } else {
                    valid = false;
                }
                if (valid) {
                    bl = true;
                }
            }
            return bl;
        }
    }

    @Override
    public final boolean canSetImage(Request2 request2) {
        synchronized (this.requestLock) {
            RequestCoordinatorNode parent = this.parent;
            // Either child may set an image whenever the parent allows it; the request argument is
            // not checked.
            return parent == null || parent.canSetImage(this);
        }
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            RequestStatus cleared = RequestStatus.CLEARED;
            this.status = cleared;
            this.first.clear();
            // The first request is always cleared, while the second is cleared only if it is not
            // already CLEARED.
            if (this.secondStatus != cleared) {
                this.secondStatus = cleared;
                this.second.clear();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request2 request2) {
        synchronized (this.requestLock) {
            RequestCoordinatorNode parent = this.parent;
            // Clears are reported only for the first request.
            return (parent == null || parent.canNotifyCleared(this)) && request2.equals(this.first);
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            RequestStatus running = RequestStatus.RUNNING;
            // Only running children are paused, and each paused child is marked PAUSED so that
            // isRunning turns false.
            if (this.status == running) {
                this.status = RequestStatus.PAUSED;
                this.first.pause();
            }
            if (this.secondStatus == running) {
                this.secondStatus = RequestStatus.PAUSED;
                this.second.pause();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request2 request2) {
        if (request2 instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request2;
            // Equivalence compares the first requests with each other and the second requests with
            // each other, and it does not take the lock.
            if (this.first.isEquivalentTo(other.first) && this.second.isEquivalentTo(other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRequestSuccess(Request2 request2) {
        synchronized (this.requestLock) {
            // A request that matches neither child leaves both statuses unchanged, but the parent
            // is still told of a success.
            if (request2.equals(this.first)) {
                this.status = RequestStatus.SUCCESS;
            } else if (request2.equals(this.second)) {
                this.secondStatus = RequestStatus.SUCCESS;
            }
            RequestCoordinatorNode parent = this.parent;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final RequestCoordinatorNode getRoot() {
        // Follows the parent chain to the topmost coordinator, returning this coordinator when it
        // has no parent.
        RequestCoordinatorNode root = this;
        synchronized (this.requestLock) {
            RequestCoordinatorNode parent = this.parent;
            if (parent != null) {
                root = parent.getRoot();
            }
        }
        return root;
    }

    @Override
    public final boolean isCleared() {
        boolean bl;
        synchronized (this.requestLock) {
            RequestStatus cleared = RequestStatus.CLEARED;
            bl = this.status == cleared && this.secondStatus == cleared;
        }
        return bl;
    }

    @Override
    public final void onRequestFailed(Request2 request2) {
        synchronized (this.requestLock) {
            if (request2.equals(this.second)) {
                this.secondStatus = RequestStatus.FAILED;
                RequestCoordinatorNode parent = this.parent;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            // A failure of the first request is not reported upward; instead the fallback begins,
            // unless it is already running, so it never starts twice.
            this.status = RequestStatus.FAILED;
            RequestStatus running = RequestStatus.RUNNING;
            if (this.secondStatus != running) {
                this.secondStatus = running;
                this.second.begin();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean bl;
        synchronized (this.requestLock) {
            RequestStatus running = RequestStatus.RUNNING;
            // The coordinator counts as running while either child is running.
            bl = this.status == running || this.secondStatus == running;
        }
        return bl;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            RequestStatus running = RequestStatus.RUNNING;
            // Calling begin while already running does nothing, and the second request is started
            // only from onRequestFailed.
            if (this.status != running) {
                this.status = running;
                this.first.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean bl;
        synchronized (this.requestLock) {
            RequestStatus success = RequestStatus.SUCCESS;
            // Completion means either child succeeded, so a successful fallback counts as complete
            // even though the first request failed.
            bl = this.status == success || this.secondStatus == success;
        }
        return bl;
    }
}
