/*
 * No-argument function bound to a fragment whose selector picks which value of the fragment's
 * required host to return; each call asks the host again.
 */
package unnamed;

public final class ValueSupplier3 extends FunctionBase implements ClickCallback {
    public final int selector;
    public final SwipeRefreshListFragment fragment;

    public ValueSupplier3(final SwipeRefreshListFragment swipeRefreshListFragment, final int selector) {
        super(0);
        this.selector = selector;
        this.fragment = swipeRefreshListFragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 returns the store, 1 the creation extras, and any other value the factory.
        switch (this.selector) {
            default: {
                return this.fragment.requireHost().getFactory();
            }
            case 0: {
                return this.fragment.requireHost().getStore();
            }
            case 1: {
                return this.fragment.requireHost().getCreationExtras();
            }
        }
    }
}
