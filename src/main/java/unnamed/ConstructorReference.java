/*
 * Function reference to ConstructorHolder's constructor: invoke wraps a reflective Constructor
 * argument in a new ConstructorHolder, and CONSTRUCTOR_REF is one shared instance of it.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorReference extends FunctionReferenceBase implements UnaryFunction {
    public static final ConstructorReference CONSTRUCTOR_REF = new ConstructorReference(1, ConstructorHolder.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

    @Override
    public final Object invoke(Object input) {
        return new ConstructorHolder((Constructor) input);
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
