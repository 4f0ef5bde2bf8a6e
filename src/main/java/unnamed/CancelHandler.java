/*
 * Cancellation handler that, when notified, resumes its stored continuation for its job with the
 * unit value and ignores the cause it is given; it reports itself as not interruptible.
 */
package unnamed;

final public class CancelHandler extends CancelHandlerBase {

    public final WaitingJob job;
    public final ResumeTarget continuation;

    public CancelHandler(WaitingJob job, ResumeTarget continuation) {
        this.job = job;
        this.continuation = continuation;
    }

    @Override
    public final boolean isInterruptible() {
        return false;
    }

    @Override
    public final void onCancel(Throwable throwable) {
        continuation.resume(job, UnitValue.INSTANCE);
    }
}
