/*
 * Exposes the shared DescriptorResolver instance as an interface constant.
 */
package unnamed;

public interface DescriptorConstants {
    DescriptorResolver DEFAULT_RESOLVER = DescriptorResolver.INSTANCE;
}
