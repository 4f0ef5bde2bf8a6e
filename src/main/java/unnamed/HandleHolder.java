/*
 * Carries one ResourceHandle in a public final field set once at construction.
 */
package unnamed;

public final class HandleHolder {
    public final ResourceHandle handle;

    public HandleHolder(ResourceHandle handle) {
        this.handle = handle;
    }
}
