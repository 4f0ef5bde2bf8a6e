package unnamed;

/**
 * Gives the item at a position counted across all sections, not within one section.
 */
public interface ItemProvider {
  Item get(int globalPosition);
}
