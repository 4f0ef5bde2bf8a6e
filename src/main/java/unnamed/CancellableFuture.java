/*
 * A CompletableFuture linked to a j55 source: cancelling with the interrupt flag set also cancels
 * the source first, and without the flag only the future is cancelled.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final j55 source;

    public CancellableFuture(j55 source) {
        this.source = source;
    }

    @Override // java.util.concurrent.CompletableFuture, java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        if (z) {
            this.source.cancel();
        }
        return super.cancel(z);
    }
}
