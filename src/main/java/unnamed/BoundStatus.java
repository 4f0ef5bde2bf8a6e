/*
 * Two-value enum, BoundReached and Finished, with an entry list built from values().
 */
package unnamed;

public enum BoundStatus {
    BoundReached,

    Finished;

    private static final EntryList $ENTRIES = new EntryListImpl(values());

}
