/*
 * Exposes the shared ConfigRegistry instance as a constant that implementing classes inherit.
 */
package unnamed;

public interface ConfigConstants {
    public static final ConfigRegistry DEFAULT_REGISTRY = ConfigRegistry.INSTANCE;
}
