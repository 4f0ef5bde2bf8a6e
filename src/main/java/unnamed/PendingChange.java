/*
 * Three-state marker with the constants NONE, ADDING and REMOVING and no behaviour of its own.
 */
package unnamed;

public enum PendingChange {
    NONE,
    ADDING,
    REMOVING
}
