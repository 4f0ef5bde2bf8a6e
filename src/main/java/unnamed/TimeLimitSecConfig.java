/*
 * Configuration key whose lookup name is the fixed string that getName returns.
 */
package unnamed;

public final class TimeLimitSecConfig extends ConfigKey {
    public static TimeLimitSecConfig INSTANCE;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
