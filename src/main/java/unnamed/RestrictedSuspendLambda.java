/*
 * Base for restricted suspend lambdas that may only run with the empty coroutine context. The
 * constructor rejects a completion that has any other context, and getContext always returns the
 * empty context.
 */
package unnamed;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationBase {
   public RestrictedSuspendLambda(Continuation completion) {
      super(completion);
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         ErrorUtils.reportError("Coroutines with restricted suspension must have EmptyCoroutineContext");
         // Reached only if reportError returns; throwing null then raises NullPointerException.
         throw null;
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
