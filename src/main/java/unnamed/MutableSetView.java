/*
 * Marker type joining Set and Collection with ip3, declaring no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MutableSetView extends Set, Collection, ip3 {
}
