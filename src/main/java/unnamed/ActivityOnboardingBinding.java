package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_onboarding (its root; the nav host is looked up by id).
 */
public final class ActivityOnboardingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public ActivityOnboardingBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
