/*
 * Read-only delegate that returns the value of a lazy holder built once in the constructor;
 * thisRef is ignored.
 */
package unnamed;

public final class LazyValueHolder implements ReadOnlyDelegate {

    public final CameraStateHolder lazyValue;

    public LazyValueHolder(final ClickCallback initialValue) {
        this.lazyValue = LazyFactory.create(initialValue);
    }

    @Override
    public final Object getValue(PropertyRef thisRef) {
        return this.lazyValue.getValue();
    }
}
