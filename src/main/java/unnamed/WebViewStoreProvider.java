/*
 * Supplies the view-model factory for a web view fragment. It reads the lazily held value and,
 * when that value is a ViewModelFactoryProvider with a non-null default factory, returns that
 * factory. Otherwise it falls back to the fragment's own default factory, and both index branches
 * run this same lookup.
 */
package unnamed;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

public final class WebViewStoreProvider extends FunctionBase implements ClickCallback {
    public final int index;
    public final WebViewFragment fragment;
    public final Lazy lazyStore;

    public WebViewStoreProvider(WebViewFragment fragment, Lazy lazyStore, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.lazyStore = lazyStore;
    }

    @Override
    public final Object invoke() {
        Lazy lazyStore;
        int index = this.index;
        DefaultFactoryOwner instance = this.fragment;
        ViewModelFactoryProvider owner = null;
        Lazy lazyStore2 = this.lazyStore;
        switch (index) {
            case 0:
                ProviderValue value = (ProviderValue) lazyStore2.getValue();
                if (value instanceof ViewModelFactoryProvider) {
                    owner = (ViewModelFactoryProvider) value;
                }
                // owner stays null when the value is any other type, including null, since
                // instanceof is false for null.
                if (owner != null) {
                    ViewModelFactory defaultVMFactory = owner.getDefaultFactory();
                    // A provider without its own default factory still defers to the fragment's
                    // factory.
                    if (defaultVMFactory == null) {
                        return instance.getDefaultFactory();
                    }
                    return defaultVMFactory;
                }
                return instance.getDefaultFactory();
            default:
                lazyStore = lazyStore2;
                ProviderValue currentValue = (ProviderValue) lazyStore.getValue();
                if (currentValue instanceof ViewModelFactoryProvider) {
                    owner = (ViewModelFactoryProvider) currentValue;
                }
                if (owner != null) {
                    ViewModelFactory defaultVMFactory = owner.getDefaultFactory();
                    if (defaultVMFactory == null) {
                        return instance.getDefaultFactory();
                    }
                    return defaultVMFactory;
                }
                return instance.getDefaultFactory();

        }
    }
}
