/*
 * Helpers that wrap a new platform Path in Path2 and throw an IllegalStateException with the given
 * message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
    public static final Path2 createPath() {
        return new Path2(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
