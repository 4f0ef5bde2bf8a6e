/*
 * Callback with three notifications: start, a result value, or an error value.
 */
package unnamed;

public interface ResultCallback {
   void onResult(final ResultValue result);

   void onError(final ErrorValue error);

   void onStart();
}
