/*
 * Provides two static helpers: one closes a resource while keeping an earlier failure as the
 * primary error, and one builds a mediated value that maps a source's current and later values
 * through a function.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    public static final void closeResource(AutoCloseable autoCloseable, Throwable throwable) {
        try {
            if (autoCloseable != null) {
                if (throwable != null) {
                    try {
                        // When a primary throwable is passed in, a failure during close is added
                        // to it as suppressed instead of replacing it; the caller is still
                        // responsible for throwing the primary.
                        Closeables.close(autoCloseable);
                        return;
                    } catch (Throwable closeError) {
                        Throwables.addSuppressed(throwable, closeError);
                        return;
                    }
                }
                if (autoCloseable instanceof AutoCloseable) {
                    // This runs only when no primary throwable was given, and an exception from
                    // close here leaves through the outer catch.
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException interruptedException) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else {
                    if (!(autoCloseable instanceof MediaMetadataRetriever)) {
                        ErrorReporter.unsupportedType();
                        return;
                    }
                    ((MediaMetadataRetriever) autoCloseable).release();
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword ends the statement for the compiler; sneakyThrow throws the
            // original throwable itself, so nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final MediatedValue asSingle(ItemWrapper source, UnaryFunction mapper) {
        MediatedValue mediatedValue;
        // If the source already holds data, the result starts with the mapped current value;
        // otherwise it starts empty.
        if (source.data != ValueHolder.NOT_SET) {
            mediatedValue = new MediatedValue(mapper.invoke(source.getValue()));
        } else {
            mediatedValue = new MediatedValue();
        }
        SubscriberCallback subscriberCallback = new SubscriberCallback(9, mediatedValue, mapper);
        // The source is registered with the result through addSource, passing a callback built
        // from the same result and mapper so later source changes reach it.
        mediatedValue.addSource(source, new CallbackWrapper(3, subscriberCallback));
        return mediatedValue;
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
