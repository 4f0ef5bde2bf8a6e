/*
 * Fragment that forwards each window insets update to insetsHandler and returns the insets
 * unchanged.
 */
package unnamed;

public final class WindowInsetsFragment extends BaseFragment2 {
    /**
     * Must be set before insets arrive, or onApplyWindowInsets throws NullPointerException.
     */
    public ValueConsumer insetsHandler;

    @Override
    public final InsetsState onApplyWindowInsets(InsetsState insets) {
        this.insetsHandler.accept(insets);
        return insets;
    }
}
