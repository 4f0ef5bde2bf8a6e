/*
 * Callback that receives a target together with an integer index.
 */
package unnamed;

public interface IndexedCallback {
    void onIndexed(IndexedTarget target, int i);
}
