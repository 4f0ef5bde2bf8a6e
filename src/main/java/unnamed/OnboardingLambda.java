/*
 * Serves three callbacks for an onboarding fragment, chosen by kind. Kinds 0 and 1 are result
 * handlers: when the result bundle's isDismissed entry for the given key is set, they call the
 * fragment's onStart again. Any other kind is a composable body that reads the fragment's view
 * model to build an OnboardingUiState. It remembers three click handlers across recompositions and
 * renders the onboarding screens with them. Every path returns the Unit instance.
 */
package unnamed;

import android.os.Bundle;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingLambda implements Callback2 {

    /**
     * Kinds 0 and 1 behave the same; any other value selects the composable branch.
     */
    public OnboardingLambda(OnboardingFragment onboardingFragment, int i) {
        this.kind = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // The first argument is the request key and the second the result bundle; the
                // isDismissed entry is read for that key.
                if (CommonUtils.readBoolean((Bundle) obj2, str, "isDismissed")) {
                    this.fragment.onStart();
                    break;
                }
                break;
            case 1:
                String str2 = (String) obj;
                if (CommonUtils.readBoolean((Bundle) obj2, str2, "isDismissed")) {
                    this.fragment.onStart();
                    break;
                }
                break;
            default:
                // In this branch the arguments are the composer scope and the changed-flags
                // integer.
                ComposerScope composerScope = (ComposerScope) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) composerScope;
                // When composer.O returns false, the body is skipped with skipToGroupEnd. Its
                // arguments are bit 0 of the flags and whether bits 0 and 1 differ from the value
                // 2.
                if (composer.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    OnboardingFragment onboardingFragment = this.fragment;
                    List value = (List) onboardingFragment.getViewModel().onboardingPages.getValue();
                    // When no pages are loaded yet, the screen gets an empty page list instead of
                    // failing.
                    if (value == null) {
                        value = DefaultBranches.EMPTY;
                    }
                    // Only the first page is mapped, so three loaded pages still produce a single
                    // page UI state.
                    Iterable firstPages = FirstElementFinder.take(value, 1);
                    ArrayList destination = new ArrayList(CollectionUtils.collectionSize(firstPages, 10));
                    for (OnboardingPage onboardingPage : (Iterable<OnboardingPage>) firstPages) {
                        destination.add(new OnboardingPageUiState(onboardingPage.imageRes, onboardingPage.message));
                    }
                    SplashState splashState = (SplashState) ((LazyHolder) onboardingFragment.splashState).getValue();
                    String str3 = onboardingFragment.getViewModel().getString(StringKey.LOGIN.getKey());
                    String str4 = onboardingFragment.getViewModel().getString(StringKey.NO_LIBRARY_CARD.getKey());
                    Branding branding = (Branding) onboardingFragment.getViewModel().brandingState.getValue();
                    String primaryBrandColor;
                    Number number;
                    // The brand color stays null unless branding exists, has a primary color
                    // string, and that string parses.
                    if (branding != null && (primaryBrandColor = branding.getPrimaryBrandColor()) != null) {
                        number = ColorParser.parseColorOrNull(primaryBrandColor);
                    } else {
                        number = null;
                    }
                    Color2 brandColor;
                    if (number != null) {
                        // The parsed ARGB int is turned into the packed long form that Color2
                        // holds.
                        long argb = ColorConversions.fromArgb(number.intValue());
                        brandColor = new Color2(argb);
                    } else {
                        brandColor = null;
                    }
                    // The dismiss action is read here and again inside format, and both values go
                    // into the UI state.
                    DismissAction dismissAction = (DismissAction) onboardingFragment.getViewModel().dismissAction.getValue();
                    OnboardingViewModel viewModel = onboardingFragment.getViewModel();
                    String dismissText = viewModel.format((DismissAction) viewModel.dismissAction.getValue());
                    OnboardingUiState onboardingUiState = new OnboardingUiState(splashState, destination, str3, str4, brandColor, dismissAction, dismissText);
                    // Each handler is created once and reused until the fragment instance changes.
                    // The three rememberedValue calls read consecutive slots, so their order has
                    // to stay the same between compositions.
                    boolean changed = composer.changed(onboardingFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        // Wraps the fragment's navigation-click method. The last argument differs
                        // for each handler: 6, 7 and 8.
                        RootCheckLambda rootCheckLambda = new RootCheckLambda(0, onboardingFragment, OnboardingFragment.class, "onNavigationClick", "onNavigationClick()V", 0, 0, 6);
                        composer.updateRememberedValue(rootCheckLambda);
                        rememberedValue = rootCheckLambda;
                    }
                    Callback0 onNavigationClick = (Callback0) (FunctionHandle) rememberedValue;
                    boolean changed2 = composer.changed(onboardingFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                        RootCheckLambda rootCheckLambda2 = new RootCheckLambda(0, onboardingFragment, OnboardingFragment.class, "onLoginClick", "onLoginClick()V", 0, 0, 7);
                        composer.updateRememberedValue(rootCheckLambda2);
                        rememberedValue2 = rootCheckLambda2;
                    }
                    Callback0 onLoginClick = (Callback0) (FunctionHandle) rememberedValue2;
                    boolean changed3 = composer.changed(onboardingFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerDefaults.EMPTY) {
                        RootCheckLambda rootCheckLambda3 = new RootCheckLambda(0, onboardingFragment, OnboardingFragment.class, "onNoLibraryCardClick", "onNoLibraryCardClick()V", 0, 0, 8);
                        composer.updateRememberedValue(rootCheckLambda3);
                        rememberedValue3 = rootCheckLambda3;
                    }
                    // The third remembered value is the no-library-card handler.
                    OnboardingScreens.show(onboardingUiState, onNavigationClick, onLoginClick, (Callback0) (FunctionHandle) rememberedValue3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }

    public final int kind;
    public final OnboardingFragment fragment;
}
