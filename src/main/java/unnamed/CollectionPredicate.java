/*
 * Maps an input to a Boolean using a fixed collection. Modes 0 and 1 both test membership, while
 * any other mode treats the input as a List and trims that list in place.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ValueMapper {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        this.mode = i;
        this.collection = collection;
    }

    @Override // unnamed.ValueMapper
    public final Object test(Object obj) {
        int i = this.mode;
        Collection collection = this.collection;
        boolean result;
        switch (i) {
            case 0:
                result = collection.contains(obj);
                break;
            case 1:
                result = collection.contains(obj);
                break;
            // Any mode other than 0 or 1 changes the caller's list: retainAll removes every
            // element not in the collection, and the result is true only if the list changed.
            default:
                result = ((List) obj).retainAll(collection);
                break;
        }
        return Boolean.valueOf(result);
    }
}
