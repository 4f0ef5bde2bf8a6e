/*
 * Pairs a Float weight with a mutable owner. Equality and hash combine both, so reassigning owner
 * changes both results.
 */
package unnamed;

public final class OptionalWeight {

    public final Float weight;
    public WeightTarget owner;

    public OptionalWeight(Float weight, WeightTarget owner) {
        this.weight = weight;
        this.owner = owner;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OptionalWeight) {
            OptionalWeight optionalWeight = (OptionalWeight) obj;
            // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f.
            if (optionalWeight.weight.equals(this.weight) && Equality.areEqual(optionalWeight.owner, this.owner)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.owner.hashCode() + CommonHelpers.hashStep(0, this.weight.hashCode() * 31, 31);
    }
}
