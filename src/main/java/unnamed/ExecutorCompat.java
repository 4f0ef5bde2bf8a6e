package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {

  /**
   * The Method for enabling remove on cancel for ScheduledThreadPoolExecutors, or null if the
   * method does not exist.
   */
  public static final Method removeOnCancelMethod;

  static {
    Method method = null;
    try {
      // Looked up by reflection. Callers must check for null before invoking.
      method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
    } catch (Throwable t) {
      // Do nothing if method doesn't exist, or method isn't supported.
    }
    // Stays null when the lookup throws for any reason.
    removeOnCancelMethod = method;
  }

}
