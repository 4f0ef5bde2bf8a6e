/*
 * Map key that identifies a ClassLoader by identity without keeping it alive. The loader is held
 * only through a WeakReference, and its identity hash is captured at construction, so hashCode
 * stays stable after the loader is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference loaderRef;
    public final int hash;

    public ClassLoaderKey(ClassLoader loader) {
        this.loaderRef = new WeakReference(loader);
        this.hash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the current referents with ==, so two keys whose loaders have both been
        // collected compare equal.
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader loader = (ClassLoader) this.loaderRef.get();
        if (loader != null) {
            String s = loader.toString();
            if (s != null) {
                return s;
            }
        }
        return "<null>";
    }
}
