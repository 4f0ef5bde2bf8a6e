/*
 * Plain holder for an entries list, a fixed maxSize of 5 and two time fields that start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedBuffer {
   public final ArrayList entries = new ArrayList();
   public final int maxSize = 5;
   public long startTime = 0L;
   public long endTime = 0L;
}
