/*
 * Random-access List whose without(int) returns another ReadOnlyIntList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ReadOnlyIntList extends List, RandomAccess {
    ReadOnlyIntList without(int i);
}
