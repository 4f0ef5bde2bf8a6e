/*
 * Supplies values from an unregister-account fragment by type: 0, 1 and 2 return the injected
 * component, component manager and fragment context wrapper from its component, and any other
 * value returns the fragment itself.
 */
package unnamed;

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment;

public final class UnregisterAccountSupplier extends FunctionBase implements ClickCallback {
    public final int type;
    public final UnregisterAccountFragment fragment;

    public UnregisterAccountSupplier(UnregisterAccountFragment fragment, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        int i = this.type;
        BaseFragment base = this.fragment;
        switch (i) {
            case 0:
                // getComponent is called afresh on each call; nothing is kept between calls.
                return base.getComponent().getInjectedComponent();
            case 1:
                return base.getComponent().getComponentManager();
            case 2:
                return base.getComponent().getFragmentContextWrapper();
            default:
                return base;
        }
    }
}
