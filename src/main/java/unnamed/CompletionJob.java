/*
 * Bridges a status callback to a completion source: a received status has its H value passed with
 * null to TaskResults.setResult for the listener, and completion releases the held pending
 * request.
 */
package unnamed;

import com.google.android.gms.internal.location.zzl;

public final class CompletionJob extends StatusCallbackStub {
    public final CompletionSource listener;
    public final PendingRequest job;

    public CompletionJob(CompletionSource completionSource, PendingRequest pendingRequest) {
        this.listener = completionSource;
        this.job = pendingRequest;
    }

    @Override
    public final void onCompleted() {
        this.job.release();
    }

    @Override
    public final void onStatus(zzl result) {
        TaskResults.setResult(result.H, null, this.listener);
    }
}
