/*
 * A ConfigKey subclass that only returns a fixed metric name string, with a static slot for a
 * shared instance.
 */
package unnamed;

public final class ForegroundNetworkEventCounter extends ConfigKey {
    public static ForegroundNetworkEventCounter instance;

    @Override
    public final String getMetricName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
