package unnamed;

/**
 * A listener with three callbacks.
 */
public interface Listener2 {

    /**
     * No default bodies are declared, so implementers must supply all three callbacks.
     */
    void onStarted();

    void onFinished();

    void onCancelled();
}
