/*
 * Helpers that fetch the Job stored under CoroutineKeys.JOB in a coroutine context and cancel it,
 * test or require that it is active, return it, or attach a completion handler; each handles a
 * missing Job in its own way.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.CancellationException;

public abstract class CoroutineUtils {
  /**
   * Does nothing when the context has no Job.
   */
  public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
    CoroutineJob coroutineJob = (CoroutineJob) coroutineContext.get(CoroutineKeys.JOB);
    if (coroutineJob != null) {
      coroutineJob.cancel(cancellationException);
    }
  }

  /**
   * Loops over the size of the new instance, not the source, copying each element by index.
   */
  public static final ResourceRef copy(ResourceRef resourceRef) {
    ResourceRef create = resourceRef.newInstance();
    int size = create.size();
    for (int i = 0; i < size; i++) {
      create.set(i, resourceRef.get(i));
    }
    return create;
  }

  /**
   * Throws the Job's own cancellation exception when it is inactive; with no Job it returns
   * normally.
   */
  public static final void ensureActive(CoroutineContext coroutineContext) {
    CoroutineJob job = (CoroutineJob) coroutineContext.get(CoroutineKeys.JOB);
    if (job != null) {
      if (!job.isActive()) {
        throw job.getCancellationException();
      }
    }
  }

  /**
   * Logs a warning and returns null when no Job is present, so callers must handle null.
   */
  public static final CoroutineJob getCurrentJob(CoroutineContext coroutineContext) {
    CoroutineJob coroutineJob = (CoroutineJob) coroutineContext.get(CoroutineKeys.JOB);
    if (coroutineJob != null) {
      return coroutineJob;
    }
    DebugUtils.warn("Current context doesn't contain Job in it: ", coroutineContext);
    return null;
  }

  /**
   * A Job instance takes the direct path; any other CoroutineJob gets the handler plus an
   * ActionDispatcher2 that refers to the handler's invoke(Throwable) method.
   */
  public static final CompletionHandle invokeOnCompletion(CoroutineJob coroutineJob, boolean onCancelling, CancelHandlerBase cancelHandlerBase) {
    if (coroutineJob instanceof Job) {
      return ((Job) coroutineJob).invokeOnCompletionDirect(onCancelling, cancelHandlerBase);
    }
    return coroutineJob.invokeOnCompletionWith(cancelHandlerBase.getHandler(), onCancelling, new ActionDispatcher2(1, cancelHandlerBase, CancelHandlerBase.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 14));
  }

  /**
   * A context without a Job counts as active.
   */
  public static final boolean isActive(CoroutineContext coroutineContext) {
    CoroutineJob job = (CoroutineJob) coroutineContext.get(CoroutineKeys.JOB);
    return job != null ? job.isActive() : true;
  }

  public abstract void onCodeChanged(int i);

  public abstract void onFontApplied(Typeface typeface, boolean flag);
}
