/*
 * The constructor used decides which set of actions applies, and kind picks one within it: without
 * a sheet, the switch in onClick runs; with a sheet, every click goes to onSheetClick. Both paths
 * act through the card screen fragment, whose view model, navigation, binding and logout utility
 * carry out the action, so these must be ready before a click arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.google.android.material.snackbar.Snackbar;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card screen's buttons (kind 0 close, 1 add a card, 2 log out) and, built with the
 * card-options sheet, the sheet's (kind 0 use the card, 1 sign in again with it, 2 remove it,
 * once confirmed).
 */
public final class LibraryCardClickListener implements View.OnClickListener {
    public final int kind;
    public final LibraryCardFragment fragment;
    /**
     * Null when the listener is built for the card screen; non-null sends every click to
     * onSheetClick.
     */
    public final unnamed.LibraryCardOptionsFragment sheet;

    public LibraryCardClickListener(LibraryCardFragment libraryCardFragment, int kind) {
        this.kind = kind;
        this.fragment = libraryCardFragment;
        this.sheet = null;
    }

    public LibraryCardClickListener(unnamed.LibraryCardOptionsFragment sheet, int kind) {
        this.kind = kind;
        // requireParentFragment throws if the sheet has no parent, and the cast fails unless that
        // parent is a LibraryCardFragment, so the sheet must already be attached.
        this.fragment = (LibraryCardFragment) sheet.requireParentFragment();
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        if (this.sheet != null) {
            onSheetClick();
            return;
        }
        switch (this.kind) {
            case 0:
                NavigationHelper.navigateBack(this.fragment);
                break;
            case 1:
                LibraryCardFragment libraryCardFragment = this.fragment;
                List list = (List) libraryCardFragment.getViewModel().getCards().getValue();
                // A missing card list counts as zero; with 8 or more cards the snackbar shows the
                // view model's error message instead of navigating, e.g. 7 cards still opens the
                // add-card route.
                if ((list != null ? list.size() : 0) >= 8) {
                    FragmentLibraryCardBinding binding = libraryCardFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar.make(binding.root, libraryCardFragment.getViewModel().getErrorMessage().getValue(), Snackbar.LENGTH_LONG).show();
                    break;
                }
                NavigationHelper.navigate(this.fragment, new PresenterRoute(Presenter.LIBRARY_CARD, NavigationTransition.FROM_LIBRARY_CARD));
                break;
            // Any kind other than 0 or 1 logs out, not only 2.
            default:
                LibraryCardFragment libraryCardFragment2 = this.fragment;
                LogoutUtility logoutUtility = libraryCardFragment2.logoutUtility;
                if (logoutUtility == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logoutUtility");
                    throw null;
                }
                Activity activity = libraryCardFragment2.requireActivity();
                logoutUtility.logout(activity, () -> {
                    // Signed out: the card screen closes and the app starts over at onboarding.
                    libraryCardFragment2.getViewModel().onLoggedOut();
                    activity.startActivity(new Intent(activity, OnboardingActivity.class));
                    activity.finish();
                    return Unit.INSTANCE;
                });
                break;
        }
    }

    /** The options sheet's buttons act on its card through the card screen's view model. */
    private void onSheetClick() {
        LibraryCard card = this.sheet.getLibraryCard();
        LibraryCardViewModel viewModel = this.fragment.getViewModel();
        // The sheet closes before the card check, so it closes even when it has no card.
        this.sheet.dismiss();
        if (card == null) {
            return;
        }
        switch (this.kind) {
            // Using the card and signing in again both activate it with the same call.
            case 0:
            case 1:
                viewModel.activateCard(card);
                break;
            default:
                // Removing asks first (the page's remove dialog): Confirm removes, Cancel keeps it.
                ContextUtilsKt.showInputDialog(this.fragment.requireContext(), this.fragment.getOptionsCard().getRemoveDialog().getValue(), null, dialog -> {
                    viewModel.removeCard(card, CardAction.INITIAL);
                    return Unit.INSTANCE;
                }, dialog -> Unit.INSTANCE);
                break;
        }
    }
}
