/*
 * Handles uncaught exceptions for a scoped context. It first passes the exception to shared error
 * handling with a task runner built from its scope and holder. It then forwards the exception to
 * the handler registered in the holder's parent context, or rethrows it unchecked if the parent
 * has none.
 */
package unnamed;

public final class ExceptionHandler extends ContextElement implements UncaughtHandler {
    public final ScopeHandle coroutineScope;
    public final ContextHolder holder;

    public ExceptionHandler(ScopeHandle scopeHandle, ContextHolder contextHolder) {
        super(SharedInstances.EXCEPTION_HANDLER_KEY);
        this.coroutineScope = scopeHandle;
        this.holder = contextHolder;
    }

    @Override
    public final void handle(ExecutionContext context, Throwable exception) {
        ContextHolder contextHolder = this.holder;
        ErrorHandling.handleWith(exception, new TaskRunner(10, this.coroutineScope, contextHolder));
        SharedInstances key = SharedInstances.EXCEPTION_HANDLER_KEY;
        // The lookup uses the same key this element registers under, so handling chains upward
        // through parent contexts.
        UncaughtHandler handler = (UncaughtHandler) contextHolder.parentContext.get(key);
        if (handler == null) throw sneakyThrow(exception);
        handler.handle(context, exception);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
