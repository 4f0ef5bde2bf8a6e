/*
 * Caches the main looper thread's id once, when the class loads, and stores -1 if the lookup
 * throws any Exception.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
   public static final long mainThreadId;

   static {
      long threadId;
      try {
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         threadId = -1L;
      }

      mainThreadId = threadId;
   }
}
