/*
 * Two yes/no checks: whether an exception is retryable, whether a result is handled.
 */
package unnamed;

public interface ErrorFilter {
    boolean isRetryable(Exception error);

    boolean isHandled(ResultInfo error);
}
