/*
 * Value provider that returns its stored source, or for id 0 builds a new `ListBinding` on each
 * `get`.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements ValueProvider {
    public final int caseId;
    public final Object source;

    public ProviderFactory2(int caseId, Object source) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(this.caseId) {
            case 0:
                // For id 0 the source must itself be a `ProviderFactory2` whose source is a
                // `Context`; the binding is built from that context.
                Context context = (Context) ((ProviderFactory2) this.source).source;
                TabIndicatorInterpolator animationAdapter = new TabIndicatorInterpolator();
                ListHelper listHelper = new ListHelper(2);
                return new ListBinding(context, animationAdapter, listHelper);
            default:
                return this.source;
        }
    }
}
