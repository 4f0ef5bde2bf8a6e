/*
 * READ and WRITE access modes, with the values() array kept in an ArrayEntryList as entries.
 */
package unnamed;

public enum AccessMode {
    READ,
    WRITE;
    private static final EntryList entries = new ArrayEntryList(values());
}
