/*
 * Three nullability states; $ENTRIES wraps values() once as the enum's entry list.
 */
package unnamed;

public enum Nullability {
    NOT_NULL,
    NULLABLE,
    FLEXIBLE;

    private static final EnumEntries<Nullability> $ENTRIES = new EnumEntriesList(values());
}
