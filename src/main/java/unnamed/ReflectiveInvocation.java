/*
 * Reflective caller over either a field write or a method call, with mode recording which. Field
 * constructors set mode 0 and work through value; method constructors set mode 1 and work through
 * invoke. For fields, a bound caller takes its receiver from the first argument, and a flag can
 * forbid null values. For methods, a void return becomes UnitValue.INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveInvocation extends CallerBase {

    public final boolean unitReturn;
    public int mode;

    public ReflectiveInvocation(Field field, boolean nonNullValue, boolean bound) {
        super(field, void.class, bound ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        mode = 0;
        this.unitReturn = nonNullValue;
    }

    public ReflectiveInvocation(Method method, boolean bound, Type[] types) {
        super(method, method.getGenericReturnType(), bound ? method.getDeclaringClass() : null, types);
        mode = 1;
        this.unitReturn = method.getGenericReturnType().equals(void.class);
    }

    public ReflectiveInvocation(Method method, boolean bound, int flags) {
        // When flags has the 2 bit set, binding comes from the method itself: instance methods are
        // bound and static ones are not. Otherwise the bound argument decides.
        this(method, (flags & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : bound, method.getGenericParameterTypes());
        mode = 1;
    }

    @Override
    public Object value(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        // A bound field takes its receiver from the first argument and an unbound one uses null;
        // the value written is always the last argument.
        Object receiver = instanceClass != null ? ListUtils.first(args) : null;
        ((Field) member).set(receiver, ListUtils.last(args));
        return UnitValue.INSTANCE;
    }

    @Override
    public void checkArguments(Object[] args) {
        switch (this.mode) {
            case 0:
                super.checkArguments(args);
                if (this.unitReturn && ListUtils.last(args) == null) {
                    ErrorUtils.fail("null is not allowed as a value for this property.");
                }
                break;
            default:
                super.checkArguments(args);
                break;
        }
    }

    public Object invoke(Object[] args, Object receiver) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        Object[] copiedArray = Arrays.copyOf(args, args.length);

        Object result = ((Method) member).invoke(receiver, copiedArray);

        if (this.unitReturn) {
            return UnitValue.INSTANCE;
        }
        return result;
    }
}
