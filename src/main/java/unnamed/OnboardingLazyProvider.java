/*
 * Zero-argument provider whose kind, fixed at construction, selects what getValue returns. Kinds
 * 0, 1 and 2 return g(), e() and d() called on the fragment's U() result, and any other kind
 * returns the fragment itself.
 */
package unnamed;

import com.selsanex.ui.activities.onboarding.OnboardingFragment;

public final class OnboardingLazyProvider extends FunctionBase implements ClickCallback {
    public final int kind;
    public final OnboardingFragment fragment;

    public OnboardingLazyProvider(OnboardingFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        OnboardingFragment f = this.fragment;
        switch (kind) {
            case 0:
                return f.U().g();
            case 1:
                return f.U().e();
            case 2:
                return f.U().d();
            default:
                return f;
        }
    }
}
