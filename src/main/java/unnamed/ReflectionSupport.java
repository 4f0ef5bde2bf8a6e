/*
 * Chooses, once at class load, the ReflectionTypeAdapters that createAdapter uses: an instance of
 * ReflectionTypeAdaptersImpl made reflectively, or the base class when that instance cannot be
 * created.
 */
package unnamed;

import java.util.Collections;

public abstract class ReflectionSupport {
    public static final ReflectionTypeAdapters PLATFORM;

    static {
        ReflectionTypeAdapters reflectionTypeAdapters;
        ReflectionTypeAdapters reflectionTypeAdapters2 = null;
        try {
            // keeps the ClassNotFoundException catch valid
            if (false) {
                throw (ClassNotFoundException) null;
            }
            reflectionTypeAdapters2 = (ReflectionTypeAdapters) ReflectionTypeAdaptersImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (reflectionTypeAdapters2 != null) {
            reflectionTypeAdapters = reflectionTypeAdapters2;
        } else {
            reflectionTypeAdapters = new ReflectionTypeAdapters();
        }
        PLATFORM = reflectionTypeAdapters;
    }

    public static TypeAdapterFactory createAdapter(Class cls, TypeArgument typeArgument) {
        ReflectionTypeAdapters reflectionTypeAdapters = PLATFORM;
        // The class becomes a provider and the single type argument becomes a one-element list;
        // the final flag is passed as false.
        return reflectionTypeAdapters.createAdapter(reflectionTypeAdapters.createProvider(cls), Collections.singletonList(typeArgument), false);
    }
}
