package unnamed;

/**
 * The fragment component injects PreferredLocationFragment through this.
 */
public interface PreferredLocationFragment_GeneratedInjector {
    void injectPreferredLocationFragment(PreferredLocationFragment fragment);
}
