/*
 * Wraps one double as a value node; getValue returns it boxed as a Double.
 */
package unnamed;

public final class DoubleValue extends ValueNode {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
        // agrees with Double.hashCode.
        return Double.compare(value, ((DoubleValue) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(value);
    }
}
