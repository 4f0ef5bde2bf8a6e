/*
 * Provides a shared one-argument function reference to FieldMember's constructor; invoke casts its
 * argument to java.lang.reflect.Field and wraps it in a new FieldMember.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldConstructorFunction
extends FunctionReferenceBase
implements UnaryFunction {
    public static final FieldConstructorFunction INSTANCE = new FieldConstructorFunction(1, FieldMember.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    @Override
    public final Object invoke(Object object) {
        // Passing an argument that is not a Field throws ClassCastException.
        Field field = (Field) object;
        return new FieldMember(field);
    }

    public FieldConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
