/*
 * Single-method callback interface whose implementers receive one no-argument onComplete call that
 * returns nothing.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
