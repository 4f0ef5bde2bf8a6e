package unnamed;

/**
 * The fragment component that BibActionSheetFragment reads its presenter through (the sheet
 * injects itself from the component's singletons).
 */
public interface BibActionSheetFragmentGeneratedInjector {
}
