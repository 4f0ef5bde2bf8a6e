/*
 * Calls a reflected Method in one of three argument layouts chosen by mode2. setValue first
 * validates the arguments, then splits them into receiver and method arguments according to the
 * mode before calling invokeMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends ReflectiveInvocation {
    public final int mode2;

    public MethodCaller(Method method) {
        // This constructor always uses mode 0, kind 6 and a false flag.
        super(method, false, 6);
        this.mode2 = 0;
        method.getClass();
    }

    public MethodCaller(int kind, int mode2, Method method, boolean flag) {
        super(method, flag, kind);
        this.mode2 = mode2;
    }

    @Override
    public final Object setValue(Object[] args) throws IllegalAccessException, InvocationTargetException {
        int i = this.mode2;
        if (i == 0) {
            // The first argument is the receiver, the rest are passed on to the method
            validateArguments(args);
            Object obj = args[0];
            // For args [obj, a, b] the method runs on obj with [a, b]; a single-element array
            // calls it on args[0] with no arguments.
            return invokeMethod(args.length <= 1 ? new Object[0] : ListUtils.copyOfRange(args, 1, args.length), obj);
        } else if (i != 1) {
            // Any mode other than 0 or 1 passes all arguments with a null receiver.
            validateArguments(args);
            return invokeMethod(args, (Object) null);
        } else {
            validateArguments(args);
            // Mode 1 hands the first argument, or null when there are none, to unitReturn, then
            // calls with a null receiver and the remaining arguments.
            unitReturn(args.length == 0 ? null : args[0]);
            return invokeMethod(args.length <= 1 ? new Object[0] : ListUtils.copyOfRange(args, 1, args.length), (Object) null);
        }
    }
}
