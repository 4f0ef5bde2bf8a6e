/*
 * Runs a subclass's execute step and passes any Exception it throws to an optional listener
 * instead of letting it escape run.
 */
package unnamed;

public abstract class ErrorReportingRunnable implements Runnable {
    public final ErrorListener callback;

    public ErrorReportingRunnable() {
        this.callback = null;
    }

    public ErrorReportingRunnable(ErrorListener errorListener) {
        this.callback = errorListener;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
            return;
        }
        catch (Exception exception) {
            ErrorListener listener = this.callback;
            // With no listener the exception is dropped; throwables that are not Exceptions still
            // propagate.
            if (listener == null) return;
            listener.onError(exception);
        }
    }
}
