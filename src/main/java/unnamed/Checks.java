/*
 * Throws IllegalArgumentException with the given message, so a call never returns.
 */
package unnamed;

public abstract class Checks {
   public static final void failWithMessage(String message) {
      throw new IllegalArgumentException(message);
   }
}
