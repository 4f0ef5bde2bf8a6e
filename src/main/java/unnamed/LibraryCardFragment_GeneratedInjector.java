package unnamed;

/**
 * The fragment component injects the card-options sheet (LibraryCardFragment3.kt) through this.
 */
public interface LibraryCardFragment_GeneratedInjector {
    void injectLibraryCardFragment(LibraryCardFragment fragment);
}
