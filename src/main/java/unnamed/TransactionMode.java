/*
 * Five transaction commands; $ENTRIES wraps values() in an EnumEntriesList.
 */
package unnamed;

public enum TransactionMode {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;

    private static final EnumEntries $ENTRIES =
            new EnumEntriesList(values());
}
