/*
 * Result carrying a LocationFilterDataModel, with equality, hash code and string form all taken
 * from that model.
 */
package unnamed;

import com.selsanex.core.datamodels.LocationFilterDataModel;

public final class LocationFilterCompleted extends LocationFilterResult {
    public final LocationFilterDataModel dataModel;

    public LocationFilterCompleted(LocationFilterDataModel locationFilterDataModel) {
        this.dataModel = locationFilterDataModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the two are the same object, or when both are LocationFilterCompleted
            // with equal data models; a null dataModel makes this comparison and hashCode throw
            // NullPointerException.
            if (!(obj instanceof LocationFilterCompleted) || !this.dataModel.equals(((LocationFilterCompleted) obj).dataModel)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dataModel.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(dataModel=" + this.dataModel + ")";
    }
}
