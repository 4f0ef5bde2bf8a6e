/*
 * Three-valued state whose entries list is built once from values().
 */
package unnamed;

public enum TriState
{
    Yes,
    No,
    NotInitialized;

    private static final EntryList $ENTRIES;

    static {
        $ENTRIES = new ArrayEntries(TriState.values());
    }
}
