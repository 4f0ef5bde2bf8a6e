/*
 * Four named redirect states, with separate states for a plain cancellation and a cancelled
 * redirect.
 */
package unnamed;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
