/*
 * Value source whose value is always null.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyValue implements Serializable, ValueSource {

    public static final EmptyValue INSTANCE = new EmptyValue(0);
    public final int kind;

    public EmptyValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 1 prints "null". INSTANCE uses kind 0, so it falls back to Object's toString.
        switch (kind) {
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
