/*
 * Collector that holds a failure and rethrows it from every resume call, whatever parameter and
 * continuation are passed.
 */
package unnamed;

public final class FailedSuspension implements SharingCommandCollector {

    public final Throwable failure;

    public FailedSuspension(Throwable failure) {
        super();
        this.failure = failure;
    }

    @Override
    public final Object resume(Object parameter, Continuation uCont) {
         // The outer throw is never reached, because sneakyThrow throws first; its return type
         // only lets this statement compile.
         throw sneakyThrow(failure);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
