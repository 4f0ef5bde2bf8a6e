package unnamed;

/**
 * The fragment component injects the card-options sheet (LibraryCardOptionsFragment.kt) through this.
 */
public interface LibraryCardOptionsFragment_GeneratedInjector {
    void injectLibraryCardOptionsFragment(LibraryCardOptionsFragment fragment);
}
