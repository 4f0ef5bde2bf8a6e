/*
 * Holds a fragment and an id, and `call` returns, by id, one of three objects taken from the
 * fragment's host activity, or the fragment itself for any other id.
 */
package unnamed;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;

public final class FeedbackSuccessLambda extends FunctionBase implements ClickCallback {
    /**
     * Fixed at construction; ids 0 to 2 pick the navigator, scope or host, and any other value
     * yields the fragment.
     */
    public final int caseId;
    public final FeedbackInputSuccessFragment fragment;

    public FeedbackSuccessLambda(FeedbackInputSuccessFragment fragment, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        switch (this.caseId) {
            case 0:
                return fragment.getHostActivity().getFeedbackNavigator();
            case 1:
                return fragment.getHostActivity().getFeedbackScope();
            case 2:
                return fragment.getHostActivity().getFeedbackHost();
            default:
                return fragment;
        }
    }
}
