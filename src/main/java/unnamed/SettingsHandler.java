/*
 * Adapts one fragment to a ClickCallback chosen by index: 0, 1 and 2 return g(), e() and d() from
 * the fragment's U(), and any other index returns the fragment itself.
 */
package unnamed;

import com.selsanex.ui.fragments.settings.SettingsFragment;

public final class SettingsHandler
        extends LambdaBase
        implements ClickCallback {

    public final int index;
    public final SettingsFragment fragment;

    public SettingsHandler(SettingsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        switch (this.index) {

            case 0:
                return this.fragment.U().g();
            case 1:
                return this.fragment.U().e();
            case 2:
                return this.fragment.U().d();
            default:
                return this.fragment;
        }
    }
}
