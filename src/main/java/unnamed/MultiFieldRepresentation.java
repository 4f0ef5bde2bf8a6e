/*
 * Holds the list of a multi-field value class's underlying property names and types, which
 * toString prints as they are.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldRepresentation extends ValueClassLayout {
    public final ArrayList propertyTypes;

    public MultiFieldRepresentation(ArrayList propertyTypes) {
        this.propertyTypes = propertyTypes;
        PairMaps.toMap(propertyTypes);
    }

    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.propertyTypes + ")";
    }
}
