/*
 * Provides two shared g91 singletons distinguished by kind. COMPLETED, kind 0, throws
 * IllegalStateException from getContext and resumeWith and returns the completion message from
 * toString. NOOP, like any non-zero kind, returns z12.H as its context and ignores resumeWith.
 */
package unnamed;

public final class EmptyContinuation
implements g91 {
    public static final EmptyContinuation COMPLETED;
    public static final EmptyContinuation NOOP;
    public final int kind;

    static {
        COMPLETED = new EmptyContinuation(0);
        NOOP = new EmptyContinuation(1);
    }

    private final void accept(Object object) {
    }

    @Override
    public final ea1 getContext() {
        // Case 0 falls out of the switch to the throw, while every other kind returns.
        switch (this.kind) {
            default: {
                return z12.H;
            }
            case 0: 
        }
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public final void resumeWith(Object object) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: 
        }
        return "This continuation is already complete";
    }

    public EmptyContinuation(int kind) {
        this.kind = kind;
    }
}
