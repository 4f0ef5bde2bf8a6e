/*
 * Keeps the saved state of a suspended FetchUseCase.fetch call; on resume it stores the result,
 * sets label's top bit and calls fetch again with itself.
 */
package unnamed;

public final class FetchContinuation extends ContinuationBase {
   public int label;
   public CacheStore cache;
   public ServiceRepository repository;
   public FlowCollector collector;
   public Consumer callback;
   public Object result;

   public FetchContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.result = data;
      this.label |= Integer.MIN_VALUE;
      return FetchUseCase.fetch(null, null, 0L, null, this);
   }
}
