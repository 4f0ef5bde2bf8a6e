/*
 * Wraps one boolean as a literal value. getValue returns it boxed, and equality and hash depend
 * only on that boolean.
 */
package unnamed;

public final class BooleanValue extends LiteralValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Two instances are equal exactly when both hold the same boolean. Any other type, including a
     * plain Boolean, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanValue) {
            BooleanValue booleanValue = (BooleanValue) obj;
            if (this.value == booleanValue.value) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
