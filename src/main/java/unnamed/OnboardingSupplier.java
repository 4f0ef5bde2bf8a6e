/*
 * Resolves one of three OnboardingActivity UI parts on request, chosen by kind: 0 gives the
 * carousel UI, 1 the loader, any other value the action container UI.
 */
package unnamed;

import com.selsanex.ui.activities.onboarding.OnboardingActivity;

public final class OnboardingSupplier implements ClickCallback {
    public final int kind;
    public final OnboardingActivity activity;

    public OnboardingSupplier(OnboardingActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        OnboardingActivity onboardingActivity = this.activity;
        switch (i) {
            case 0:
                return onboardingActivity.getCarouselUi();
            case 1:
                return onboardingActivity.getLoader();
            // Every kind other than 0 and 1, including negative values, lands here.
            default:
                return onboardingActivity.getActionContainerUi();
        }
    }
}
