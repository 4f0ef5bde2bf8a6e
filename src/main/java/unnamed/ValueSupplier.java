/*
 * Interface for objects that supply a ValueDescriptor through getDescriptor.
 */
package unnamed;

public interface ValueSupplier {
    ValueDescriptor getDescriptor();
}
