package unnamed;

/**
 * The fragment component injects LocationFilterFragment through this.
 */
public interface LocationFilterFragment_GeneratedInjector {
    void injectLocationFilterFragment(LocationFilterFragment fragment);
}
