/*
 * Sorted map that keeps its smallest keys, at most 16, in an ArrayList ordered by key, and all
 * further keys in a TreeMap overflow. Lookups binary-search the list, then fall back to the
 * overflow. Inserting into a full list pushes its last entry to overflow, and removing from the
 * list pulls the smallest overflow entry back, so the list stays full whenever overflow is
 * non-empty. Setting immutable makes each mutating call go to ErrorReporter.throwUnsupported.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {

	public static final int NO_OFFSET;

	public Map descendingView;
	public Map overflow;
	public volatile EntrySetView entrySetView;
	public List entries;
	public boolean immutable;

	/**
	 * The plain constructor leaves entries and overflow null, so maps must come from here,
	 * starting with shared empty collections.
	 */
	public static SmallSortedMap create() {
		SmallSortedMap map = new SmallSortedMap();
		List emptyList = Collections.emptyList();
		map.entries = emptyList;
		Map emptyMap = Collections.emptyMap();
		map.descendingView = emptyMap;
		map.overflow = emptyMap;
		return map;
	}

	/**
	 * Returns the list index of key, or -(insertion point + 1) when absent, checking the last
	 * entry first so appends cost one compare; with keys [2, 5, 9], 12 gives -4 (insert at 3), 5
	 * gives 1, 3 gives -2, and an empty list gives -1.
	 */
	public final int binarySearch(Comparable key) {
		int high = this.entries.size() - 1;
		if (high >= 0) {
			int cmp = key.compareTo(((SmallSortedEntry) this.entries.get(high)).key);
			if (cmp > 0) {
				return -(high + 2);
			}
			if (cmp == 0) {
				return high;
			}
		}

		int low = 0;
		int mid = -(low + 1);
		while (low <= high) {
			mid = (low + high) / 2;
			int cmp = key.compareTo(((SmallSortedEntry) this.entries.get(mid)).key);
			if (cmp < 0) {
				high = mid - 1;
			} else {
				if (cmp <= 0) {
					break;
				}
				low = mid + 1;
				mid = -(low + 1);
			}
		}
		if (low > high) {
			// no match, target index
			mid = -(low + 1);
		}
		return mid;
	}

	public final void checkMutable() {
		if (!this.immutable) {
			return;
		}
		ErrorReporter.throwUnsupported();
	}

	public final Map.Entry getEntry(int index) {
		return (Map.Entry) this.entries.get(index);
	}

	@Override
	public final void clear() {
		checkMutable();
		if (!this.entries.isEmpty()) {
			this.entries.clear();
		}
		if (!this.overflow.isEmpty()) {
			this.overflow.clear();
		}
	}

	@Override
	public final boolean containsKey(Object key) {
		Comparable comparableKey = (Comparable) key;
		int position = binarySearch(comparableKey);
		if (position >= 0) {
			return true;
		}
		if (this.overflow.containsKey(comparableKey)) {
			return true;
		}
		return false;
	}

	public final Set overflowEntrySet() {
		Set emptySet = Collections.emptySet();
		Map map = this.overflow;
		return (Set) (map.isEmpty() ? emptySet : map.entrySet());
	}

	/**
	 * On first use replaces the empty overflow with a TreeMap and points descendingView at its
	 * descending view; an existing TreeMap is kept.
	 */
	public final SortedMap ensureOverflowMap() {
		checkMutable();
		if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
			TreeMap newMap = new TreeMap();
			this.overflow = newMap;
			this.descendingView = newMap.descendingMap();
		}
		return (SortedMap) this.overflow;
	}

	@Override
	public final Set entrySet() {
		if (this.entrySetView == null) {
			this.entrySetView = new EntrySetView(this, 3);
		}
		return this.entrySetView;
	}

	/**
	 * When list sizes differ, falls back to entry-set comparison; otherwise compares list entries
	 * in order, then the overflow maps only if entries remain beyond the list.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SmallSortedMap)) {
			return super.equals(object);
		}
		SmallSortedMap other = (SmallSortedMap) object;
		int entriesSize = size();
		if (entriesSize != other.size()) {
			return false;
		}
		int entriesSize2 = this.entries.size();
		if (entriesSize2 != other.entries.size()) {
			Set entrySet = entrySet();
			Set otherEntrySet = other.entrySet();
			return ((AbstractSet) entrySet).equals(otherEntrySet);
		}
		for (int i = 0; i < entriesSize2; i++) {
			if (!getEntry(i).equals(other.getEntry(i))) {
				return false;
			}
		}
		if (entriesSize2 != entriesSize) {
			return this.overflow.equals(other.overflow);
		}
		return true;
	}

	/**
	 * Existing key: returns whatever the entry's setValue returns. New key: with a full list
	 * holding 0, 10, ..., 150, putting 5 (index 1) moves 150 into overflow and inserts 5,
	 * returning null, while putting 200 (index 16) goes to overflow and returns that map's put
	 * result.
	 */
	public final Object putEntry(Comparable comparable, Object object) {
		checkMutable();
		int a = binarySearch(comparable);
		if (a >= 0) {
			return ((SmallSortedEntry) this.entries.get(a)).setValue(object);
		}
		checkMutable();
		// The first insert swaps the immutable empty list for an ArrayList of capacity 16.
		if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
			this.entries = new ArrayList(16);
		}
		int i = -(a + 1);
		if (i >= 16) {
			SortedMap sortedMap = ensureOverflowMap();
			return sortedMap.put(comparable, object);
		}
		if (this.entries.size() == 16) {
			SmallSortedEntry SmallSortedEntry2 = (SmallSortedEntry) this.entries.remove(15);
			SortedMap sortedMap2 = ensureOverflowMap();
			Object key = SmallSortedEntry2.key;
			sortedMap2.put(key, SmallSortedEntry2.value);
		}
		this.entries.add(i, new SmallSortedEntry(this, comparable, object));
		return null;
	}

	@Override
	public final Object get(Object object) {
		Comparable comparableKey = (Comparable) object;
		int position = binarySearch(comparableKey);
		if (position >= 0) {
			return ((SmallSortedEntry) this.entries.get(position)).value;
		}
		Map overflowMap = this.overflow;
		return overflowMap.get(comparableKey);
	}

	@Override
	public final int hashCode() {
		int entriesSize = this.entries.size();
		int i = 0;
		for (int entriesIndex = 0; entriesIndex < entriesSize; entriesIndex++) {
			i += ((SmallSortedEntry) this.entries.get(entriesIndex)).hashCode();
		}
		if (this.overflow.size() > 0) {
			i += this.overflow.hashCode();
		}
		return i;
	}

	@Override
	public final Object put(Object key, Object object2) {
		return putEntry((Comparable) key, object2);
	}

	/**
	 * After the removal, the smallest overflow entry (first in the TreeMap's ascending order) is
	 * appended, keeping the list sorted and full while overflow has entries.
	 */
	public final Object removeArrayEntry(int i) {
		Object obj;
		checkMutable();
		SmallSortedEntry SmallSortedEntry2 = (SmallSortedEntry) this.entries.remove(i);
		obj = SmallSortedEntry2.value;
		if (!this.overflow.isEmpty()) {
			SortedMap sortedMap = ensureOverflowMap();
			Iterator iterator = sortedMap.entrySet().iterator();
			Map.Entry next = (Map.Entry) iterator.next();
			Object key = next.getKey();
			Object nextEntry = next.getValue();
			SmallSortedEntry SmallSortedEntry3 = new SmallSortedEntry(this, (Comparable) key, nextEntry);
			this.entries.add(SmallSortedEntry3);
			iterator.remove();
		}
		return obj;
	}

	/**
	 * Returns the removed value, or null when the key is in neither part.
	 */
	@Override
	public final Object remove(Object object) {
		checkMutable();
		Comparable comparableKey = (Comparable) object;
		int b = binarySearch(comparableKey);
		if (b >= 0) {
			return removeArrayEntry(b);
		}
		if (this.overflow.isEmpty()) {
			return null;
		}
		Map overflowMap = this.overflow;
		return overflowMap.remove(comparableKey);
	}

	@Override
	public final int size() {
		return this.entries.size() + this.overflow.size();
	}

	static {
		NO_OFFSET = 0;
	}
}
