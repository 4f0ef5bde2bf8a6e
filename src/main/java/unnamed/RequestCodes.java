/*
 * Holds a shared atomic request-code counter, seeded at class load from device uptime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestCodes {
  public static final AtomicInteger nextRequestCode =
      new AtomicInteger((int) SystemClock.elapsedRealtime());
}
