package unnamed;

import com.selsanex.ui.fragments.webcontent.WebContentFragment;

/**
 * The fragment component injects WebContentFragment through this.
 */
public interface WebContentFragmentInjector {
    void injectWebContentFragment(WebContentFragment fragment);
}
