/*
 * Supplies a value tied to a FeedbackListFragment, with the kind fixed at construction choosing
 * which. Kinds 0, 1 and 2 return g(), e() or d() of the fragment's U(), and any other kind returns
 * the fragment itself.
 */
package unnamed;

import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;

public final class FeedbackListSupplier extends FunctionBase implements ClickCallback {
    public final FeedbackListFragment fragment;
    public final int kind;

    public FeedbackListSupplier(FeedbackListFragment feedbackListFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = feedbackListFragment;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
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
