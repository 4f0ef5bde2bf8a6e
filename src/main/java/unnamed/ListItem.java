/*
 * List entry with an id, a reference to a shared sibling list, and optional start and end values
 * and states, all of which begin as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final public class ListItem implements Attachable {

    public final int id;
    public final List siblings;
    public Float start;
    public Float end;
    public ItemState startState;
    public ItemState endState;

    public ListItem(int i, ArrayList arrayList) {
        id = i;
        siblings = arrayList;
        start = null;
        end = null;
        startState = null;
        endState = null;
    }

    /**
     * Since ListItem does not override equals, contains falls back to identity, so an entry counts
     * as attached only if this exact object is in the list.
     */
    @Override
    public final boolean isAttached() {
        return siblings.contains(this);
    }
}
