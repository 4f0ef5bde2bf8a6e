/*
 * Sets a reflected static field: call validates the arguments, then writes the last array element
 * into the field with a null receiver and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends ReflectiveInvocation implements ReflectionCaller {
    public StaticFieldSetter(Field field, boolean nonNullValue, boolean instanceRequired) {
        super(field, nonNullValue, instanceRequired);
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        validateArguments(objArr);
        ((Field) this.member).set(null, ListUtils.lastElement(objArr));
        return Unit.INSTANCE;
    }
}
