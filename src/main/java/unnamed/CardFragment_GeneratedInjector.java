package unnamed;

/**
 * The fragment component injects CardFragment through this.
 */
public interface CardFragment_GeneratedInjector {
    void injectCardFragment(CardFragment fragment);
}
