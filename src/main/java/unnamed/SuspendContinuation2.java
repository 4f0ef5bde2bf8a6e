/*
 * Continuation for DashboardSectionLoader.load: on resume it stores the result, sets label's sign
 * bit and calls load again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public final DashboardSectionLoader loader;

   public SuspendContinuation2(DashboardSectionLoader loader, ContinuationBase completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DashboardSectionLoader.load(this.loader, this);
   }
}
