/*
 * Configuration key singleton whose display name is "isEnabled" and whose value is stored under
 * "firebase_performance_collection_enabled".
 */
package unnamed;

public final class PerformanceCollectionFlag
extends ConfigKey {
    public static PerformanceCollectionFlag INSTANCE = new PerformanceCollectionFlag();

    @Override
    public final String getDisplayName() {
        return "isEnabled";
    }

    @Override
    public final String getStorageKey() {
        return "firebase_performance_collection_enabled";
    }
}
