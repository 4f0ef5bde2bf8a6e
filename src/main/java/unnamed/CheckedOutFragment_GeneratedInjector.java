package unnamed;

/**
 * The fragment component injects CheckedOutFragment through this.
 */
public interface CheckedOutFragment_GeneratedInjector {
    void injectCheckedOutFragment(CheckedOutFragment fragment);
}
