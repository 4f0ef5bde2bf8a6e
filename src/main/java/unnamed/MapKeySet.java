/*
 * Key set of an immutable map. Membership asks the map for a non-null value, while iteration and
 * copying use the list view supplied at construction.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSet {
  public final transient ImmutableMap map;
  public final transient ImmutableAsList asList;

  public MapKeySet(ImmutableMap map, ImmutableAsList asList) {
    this.map = map;
    this.asList = asList;
  }

  @Override
  public final Iterator iterator() {
    return asList.listIterator(0);
  }

  @Override
  public final boolean contains(Object o) {
    return map.get(o) != null;
  }

  // This key set holds as many keys as the map.
  @Override
  public final int size() {
    return map.size();
  }

  @Override
  public final int copyInto(Object[] dst) {
    return asList.copyInto(dst);
  }
}
