/*
 * Collects items into one growable list that serves both as a flat name/value store, with each
 * name followed by its value, and as a table of type mappings. Items are appended singly, as
 * checked name/value pairs, or spread from arrays, collections, iterables and iterators. build
 * copies the list into a String array for a NameValueList, so every item must be a String by then
 * or toArray fails. findCompatibleTypes instead reads the same list as TypeMapping entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class StringListBuilder {
    public final ArrayList items;

    public StringListBuilder(int size) {
        this.items = new ArrayList(size);
    }

    /**
     * Only option 1 presizes the list to 20; every other option gets the default capacity, and the
     * flag is ignored.
     */
    public StringListBuilder(int options, boolean flag) {
        switch (options) {
            case 1:
                this.items = new ArrayList(20);
                break;
            case 3:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    public void addItem(Object item) {
        this.items.add(item);
    }

    public void addNameValue(String str, String str2) {
        // The getClass calls reject null arguments before any checks run.
        str.getClass(); str2.getClass();
        NameValueChecks.checkName(str);
        NameValueChecks.checkValue(str2, str);
        // The name is validated first and then the value against that name, and only then is the
        // pair appended.
        NameValueChecks.addLenient(this, str, str2);
    }

    public void addAllValues(Object obj) {
        // A null argument adds nothing.
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    // Grows the list once up front instead of resizing while the elements are
                    // copied one by one.
                    this.items.ensureCapacity(this.items.size() + objArr.length);

                    Collections.addAll(this.items, objArr);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                this.items.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                Iterator it3 = ((Iterable) obj).iterator();

                while (it3.hasNext()) {
                    this.items.add(it3.next());
                }
                return;
            }
            if (obj instanceof Iterator) {
                Iterator it = (Iterator) obj;

                while (it.hasNext()) {
                    this.items.add(it.next());
                }
                return;
            }
            // Any other non-null type cannot be spread and is rejected.
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    public NameValueList build() {
        Object obj = NameValueList.companion;
        ArrayList arrayList = this.items;
        // The zero-length array only fixes the element type, so toArray allocates an array of
        // exactly the list's size.
        String[] strArr = new String[0];
        return new NameValueList((String[]) arrayList.toArray(strArr));
    }

    public synchronized ArrayList findCompatibleTypes(Class typeFrom, Class typeTo) {
        ArrayList arrayList1;
        arrayList1 = new ArrayList();


        // If typeTo already accepts typeFrom, the result is just typeTo; otherwise each mapping
        // whose from accepts typeFrom and whose to fits typeTo contributes its to, with duplicates
        // skipped.
        if (typeTo.isAssignableFrom(typeFrom)) {
            arrayList1.add(typeTo);
        } else {
            for (TypeMapping mapping : (ArrayList<TypeMapping>) items) {
                if (mapping.from.isAssignableFrom(typeFrom) && typeTo.isAssignableFrom(mapping.to) && !arrayList1.contains(mapping.to)) {
                    arrayList1.add(mapping.to);
                }
            }
        }

        return arrayList1;
    }

    // Entries are stored as name/value pairs, so a match drops both the name and its value.
    public void removeIgnoreCase(String key) {
        int index = 0;
        while (index < this.items.size()) {
            if (key.equalsIgnoreCase((String) this.items.get(index))) {
                this.items.remove(index);
                this.items.remove(index);
                // Stepping back by 2 keeps the index on the slot that now holds the next pair. For
                // example, with [a, 1, B, 2] and key "b", index 2 matches, the list becomes [a,
                // 1], and the index returns to 2, which ends the loop.
                index -= 2;
            }
            index += 2;
        }
    }
}
