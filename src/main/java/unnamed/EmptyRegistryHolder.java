/*
 * Sets SharedRegistry.instance once, when this class is initialized, using double-checked locking
 * on SharedRegistry.class.
 */
package unnamed;

public final class EmptyRegistryHolder implements RegistryAware {
    // Resolves the shared empty registry once, preferring the full implementation when it is present.
    static {
        if (SharedRegistry.instance == null) {
            synchronized (SharedRegistry.class) {
                if (SharedRegistry.instance == null) {
                    Class registryClass = RegistryClasses.fullRegistryClass;
                    SharedRegistry registry = null;
                    if (registryClass != null) {
                        try {
                            // Reflectively calls a static no-argument getEmptyRegistry; any
                            // exception leaves registry null, so the plain emptyInstance is used
                            // below.
                            registry = (SharedRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception ignored) {
                        }
                    }
                    SharedRegistry.instance = registry == null ? SharedRegistry.emptyInstance : registry;
                }
            }
        }
    }
}
