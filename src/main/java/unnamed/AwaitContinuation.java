/*
 * Resolves why an awaited job ended. It reads the state of the job it holds, not the state of the
 * job passed in, and falls back to the passed job's cancellation cause.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationBase {
    public final JobSupport job;

    public AwaitContinuation(BuiltinBlobSerializer builtinBlobSerializer, JobSupport job) {
        super(1, builtinBlobSerializer);
        this.job = job;
    }

    @Override // unnamed.ContinuationBase
    public final String getName() {
        return "AwaitContinuation";
    }

    @Override // unnamed.ContinuationBase
    public final Throwable getFailure(JobSupport jobSupport) {
        Object state$kotlinx_coroutines_core = this.job.getState$kotlinx_coroutines_core();
        if (state$kotlinx_coroutines_core instanceof CompletionState) {
            Throwable th = ((CompletionState) state$kotlinx_coroutines_core).getRootCause();
            if (th != null) {
                return th;
            }
        }
        if (state$kotlinx_coroutines_core instanceof Failed) {
            return ((Failed) state$kotlinx_coroutines_core).cause;
        }
        return jobSupport.getCancellationCause();
    }
}
