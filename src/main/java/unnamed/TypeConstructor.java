/*
 * Gson ObjectConstructor that builds instances for one stored Type, delegating to
 * ConstructorConstructor.d when kind is 0 and to ConstructorConstructor.b for any other kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeConstructor implements ObjectConstructor {
    /**
     * Fixed at construction, so each instance always uses the same delegate.
     */
    public final int kind;
    public final Type type;

    public TypeConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type type;
        switch (this.kind) {
            case 0:
                type = this.type;
                return ConstructorConstructor.d(type);
            default:
                type = this.type;
                return ConstructorConstructor.b(type);
        }
    }
}
