/*
 * Item comparison for list diffing, with one shared instance for each of three item types, chosen
 * by kind. Identity is judged by id, or by key for the fallback type. Contents are judged by
 * equals, except for locations, which compare their mapped Location values.
 */
package unnamed;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.LocationResultsFactoryKt;

public final class DiffCallback extends DiffCallbackBase {
    public static final DiffCallback BIBS = new DiffCallback(0);
    public static final DiffCallback LOCATIONS = new DiffCallback(1);
    public static final DiffCallback AVAILABILITY = new DiffCallback(2);

    // Selects which item type this callback compares.
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object o1, Object o2) {
        int ordinal = kind;
        if (ordinal == 0) {
            if (!((BibsData) o1).equals((BibsData) o2)) {
                return false;
            }
            return true;
        } else if (ordinal == 1) {
            // Both items are mapped first and the results are compared, so two LocationData
            // objects count as equal whenever their mapped locations are equal.
            if (!Checks.areEqual(LocationResultsFactoryKt.mapToLocation((LocationData) o1), LocationResultsFactoryKt.mapToLocation((LocationData) o2))) {
                return false;
            }
            return true;
        } else if (ordinal == 2) {
            if (!((BibAvailabilityFormat) o1).equals((BibAvailabilityFormat) o2)) {
                return false;
            }
            return true;
        } else if (!((KeyedItem) o1).equals((KeyedItem) o2)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object o1, Object o2) {
        int ordinal = kind;
        if (ordinal == 0) {
            // Identity uses only the id, so an item whose other fields change is still the same
            // item and then goes to areContentsTheSame.
            if (!Checks.areEqual(((BibsData) o1).getId(), ((BibsData) o2).getId())) {
                return false;
            }
            return true;
        } else if (ordinal == 1) {
            if (!Checks.areEqual(((LocationData) o1).getId(), ((LocationData) o2).getId())) {
                return false;
            }
            return true;
        } else if (ordinal == 2) {
            if (!Checks.areEqual(((BibAvailabilityFormat) o1).getId(), ((BibAvailabilityFormat) o2).getId())) {
                return false;
            }
            return true;
        } else if (!((KeyedItem) o1).key.equals(((KeyedItem) o2).key)) {
            return false;
        } else {
            return true;
        }
    }
}
