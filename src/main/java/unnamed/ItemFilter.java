/*
 * Single-method predicate that says whether a FilterableItem matches.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(FilterableItem other);
}
