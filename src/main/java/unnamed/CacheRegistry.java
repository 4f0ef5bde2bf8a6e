/*
 * Holds a single static map shared by all code that references REGISTRY.
 */
package unnamed;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static final HashMap REGISTRY = new HashMap();
}
