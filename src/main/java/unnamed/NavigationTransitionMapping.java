/*
 * Maps each NavigationTransition ordinal to a switch label: onboarding 1, login 2, library card 3.
 * A constant missing at runtime raises NoSuchFieldError, which is caught so the rest are still
 * filled. Unlisted ordinals stay 0.
 */
package unnamed;

import com.selsanex.network.apicalls.login.NavigationTransition;

public abstract class NavigationTransitionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NavigationTransition.values().length];
        try {
            mapping[NavigationTransition.FROM_ONBOARDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationTransition.FROM_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationTransition.FROM_LIBRARY_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
