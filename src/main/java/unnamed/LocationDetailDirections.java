/*
 * Describes a navigation action to a location detail destination, packing a location and a
 * presenter into the argument bundle. getArguments chooses Parcelable or Serializable storage for
 * each type by checking its class at run time. Equality, hashing and the text form use the two
 * fields, and the location id is always written as null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;

import java.io.Serializable;

public final class LocationDetailDirections implements NavDirections {

    public final LocationData locationData;

    public final Presenter presenter;

    public final int actionId = ViewIds.to_detail;

    public LocationDetailDirections(LocationData locationData, Presenter presenter) {
        this.locationData = locationData;
        this.presenter = presenter;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();

        // The check is made on the declared class, so it gives the same answer on every call. A
        // location type matching neither interface throws here instead of producing a bundle
        // without the location.
        if (Parcelable.class.isAssignableFrom(LocationData.class))
        {
            result.putParcelable("locationData", (Parcelable) (Object) this.locationData);
        } else if (Serializable.class.isAssignableFrom(LocationData.class)) {
            result.putSerializable("locationData", (Serializable) (Object) this.locationData);
        } else {
            // Without either interface no bundle can be made.
            throw new UnsupportedOperationException(LocationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // Unlike the location, a presenter type that matches neither interface is left out of the
        // bundle without any error.
        if (Parcelable.class.isAssignableFrom(Presenter.class))
        {
            result.putParcelable("presenter", (Parcelable) (Object) (this.presenter));
        } else if (Serializable.class.isAssignableFrom(Presenter.class)) {
            result.putSerializable("presenter", (Serializable)(this.presenter));
        }

        // The locationId key is always present, and its value is always null.
        result.putString("locationId", null);

        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LocationDetailDirections)) {
                return false;
            }

            // The location is compared by value with a null-tolerant check. The presenter is
            // compared only by reference.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.locationData, (Object)((LocationDetailDirections)other).locationData)
                    && this.presenter == ((LocationDetailDirections)other).presenter;
        }
        return true;
    }

    public int hashCode() {
        // Both fields must be non-null, or hashing throws. Example: a location hash of 2 and a
        // presenter hash of 3 give (2*31+3)*31 = 2015.
        return (((this.locationData.hashCode()) * 31) + (this.presenter.hashCode())) * 31;
    }

    public String toString() {
        return "ToDetail(locationData=" + this.locationData + ", presenter=" + this.presenter + ", locationId=null)";
    }
}
