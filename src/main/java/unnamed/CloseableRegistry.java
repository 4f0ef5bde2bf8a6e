/*
 * Holds a closed flag, a Mutex and insertion-ordered collections for closeables, plus a helper
 * that closes one AutoCloseable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
  public volatile boolean isClosed;
  public final Mutex mutex = new Mutex();
  public final LinkedHashMap closeables = new LinkedHashMap();
  public final LinkedHashSet closeableSet = new LinkedHashSet();

  /**
   * Null input is skipped; an exception from closing goes to ThrowHelper.reportError instead of
   * propagating.
   */
  public static void closeQuietly(AutoCloseable autoCloseable) {
    if (autoCloseable != null) {
      try {
        HashUtils.close(autoCloseable);
      } catch (Exception e) {
        ThrowHelper.reportError(e);
      }
    }
  }
}
