/*
 * Callback interface that receives an ExploreFilterEvent result.
 */
package unnamed;

public interface ResultListener {
    void onResult(ExploreFilterEvent result);
}
