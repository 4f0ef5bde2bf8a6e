/*
 * Fixed logging options value with no state: every instance equals every other, hashCode is a
 * constant to stay consistent with that, and toString returns a constant description.
 */
package unnamed;

public final class MLKitLoggingOptions {
    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MLKitLoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }
}
