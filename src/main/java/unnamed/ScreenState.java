/*
 * Immutable snapshot of screen content plus two flags: whether more items exist and whether a
 * refresh is under way.
 */
package unnamed;

public final class ScreenState {
    public final ScreenContent content;
    public final boolean hasMore;
    public final boolean refreshing;

    public ScreenState(ScreenContent screenContent, boolean z, boolean z2) {
        this.content = screenContent;
        this.hasMore = z;
        this.refreshing = z2;
    }
}
