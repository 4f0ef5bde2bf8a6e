/*
 * List with two modes fixed by the constructor. Mode 0 exposes the groups of a regex matcher held
 * in a MenuItemListener, and mode 1 exposes another list through an index mapping. Each method
 * switches on the mode. In mode 0 the size is groupCount plus one, so group 0, the whole match,
 * comes first.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class MatcherOrListView extends AbstractListView {

    // 0: groups of a matcher held by source, 1: view of a list
    public final int mode;
    public final Object source;

    public MatcherOrListView(List list) {
        super(0);
        mode = 1;
        source = list;
    }

    @Override
    public final int getSize() {
        switch (mode) {
            case 0:
                // Example: a pattern with two groups gives size 3, covering groups 0, 1 and 2.
                return ((Matcher) ((MenuItemListener) source).holder).groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (mode) {
            case 0:
                // Group values are strings, so any other object is rejected before the inherited
                // search; indexOf and lastIndexOf do the same and return -1.
                return o instanceof String && super.contains(o);
            default:
                return super.contains(o);
        }
    }

    @Override
    public final Object get(int index) {
        switch (mode) {
            case 0:
                {
                    String group = ((Matcher) ((MenuItemListener) source).holder).group(index);
                    // Matcher.group returns null for a group that did not take part in the match,
                    // and that null is reported as an empty string.
                    return group == null ? "" : group;
                }
            default:
                // Mode 1 converts the view index with CollectionVisitor.toSourceIndex before
                // reading the wrapped list.
                return ((List) source).get(CollectionVisitor.toSourceIndex(this, index));
        }
    }

    @Override
    public int indexOf(Object o) {
        switch (mode) {
            case 0:
                return !(o instanceof String) ? -1 : super.indexOf(o);
            default:
                return super.indexOf(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 1:
                // Mode 1 iterates with a ListViewIterator starting at 0; mode 0 uses the inherited
                // iterator.
                return new ListViewIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        switch (mode) {
            case 0:
                return !(o instanceof String) ? -1 : super.lastIndexOf(o);
            default:
                return super.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (mode) {
            case 1:
                return new ListViewIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    public MatcherOrListView(MenuItemListener matchResult) {
        super(0);
        mode = 0;
        source = matchResult;
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (mode) {
            case 1:
                return new ListViewIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
