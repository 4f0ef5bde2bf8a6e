/*
 * Creates view model instances by reflection through a public no-argument constructor and also
 * reports the current thread's id. Reflection failures are passed to InstantiationErrors.raise. A
 * constructor that throws has its wrapping exception rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class InstanceFactory {
    public static final int NONE = 0;

    /**
     * Creates an instance of the given class through its public no-argument constructor.
     */
    public static BaseViewModel createInstance(Class<?> clazz) {
        Constructor<?> ctor;
        try {
            // getDeclaredConstructor also finds non-public constructors, so the public check below
            // is what rejects them.
            ctor = clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            InstantiationErrors.raise("Cannot create an instance of ", clazz, e);
            return null;
        }
        if (!Modifier.isPublic(ctor.getModifiers())) {
            throw new RuntimeException("Cannot create an instance of " + clazz);
        }
        try {
            Object obj = ctor.newInstance();
            // The cast fails when the class is not a BaseViewModel.
            return (BaseViewModel) obj;
        } catch (InstantiationException e2) {
            InstantiationErrors.raise("Cannot create an instance of ", clazz, e2);
            return null;
        } catch (IllegalAccessException e3) {
            InstantiationErrors.raise("Cannot create an instance of ", clazz, e3);
            return null;
        } catch (InvocationTargetException e4) {
            // Propagated unchanged without being declared.
            throw rethrowUnchecked(e4);
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
