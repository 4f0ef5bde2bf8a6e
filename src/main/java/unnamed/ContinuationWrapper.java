/*
 * Coroutine continuation for OperationQueue.process: when resumed it stores the incoming result,
 * sets the top bit of label so process can see the resumption, and calls process again with
 * itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public Object result;
    public int label;
    public final OperationQueue queue;
    public RowBinding rowBinding;

    public ContinuationWrapper(OperationQueue queue, ContinuationBase continuationBase) {
        super(continuationBase);
        this.queue = queue;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return OperationQueue.process(this.queue, this);
    }
}
