/*
 * Cloneable call contract: run synchronously through execute or asynchronously through enqueue,
 * with cancellation.
 */
package unnamed;

public interface CancellableTask extends Cloneable
{
    boolean isCanceled();

    void cancel();

    CancellableTask clone();

    void enqueue(final ResponseCallback p0);

    CallResult execute();
}
