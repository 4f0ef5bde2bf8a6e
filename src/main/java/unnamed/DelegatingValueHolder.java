/*
 * Forwards every value read and write to the wrapped MutableValue while reporting a fixed
 * CoroutineContext as its owner, so it can be passed where a Scope2 is expected.
 */
package unnamed;

public final class DelegatingValueHolder implements MutableValue, Scope2 {
    public final MutableValue delegate;
    public final CoroutineContext owner;

    public DelegatingValueHolder(final MutableValue delegate, final CoroutineContext owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final CoroutineContext getOwner() {
        return this.owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(final Object value) {
        this.delegate.setValue(value);
    }
}
