package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

import java.util.List;

public final class LibraryCardClickListener implements View.OnClickListener {
    public final int kind;
    public final LibraryCardFragment fragment;

    public LibraryCardClickListener(LibraryCardFragment libraryCardFragment, int kind) {
        this.kind = kind;
        this.fragment = libraryCardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationHelper.goBack(this.fragment);
                break;
            case 1:
                LibraryCardFragment libraryCardFragment = this.fragment;
                List list = (List) libraryCardFragment.getViewModel().cards.getValue();
                // Eight or more cards shows the error snackbar instead of opening the add-card
                // screen. A null list counts as zero cards.
                if ((list != null ? list.size() : 0) >= 8) {
                    LibraryCardBinding binding = libraryCardFragment.binding;
                    // The binding must exist before the snackbar can find its root view. Otherwise
                    // this throws.
                    if (binding == null) {
                        LateInit.throwUninitialized("binding");
                        throw null;
                    }
                    ConstraintLayout root = (ConstraintLayout) binding.rootView;
                    Snackbars.makeSnackbar(root, (String) libraryCardFragment.getViewModel().errorMessage.getValue(), Severity.CRITICAL, null, null, 60);
                    break;
                }
                NavigationHelper.navigateTo(this.fragment, new PresenterRoute(Presenter.LIBRARY_CARD, NavigationTransition.FROM_LIBRARY_CARD));
                break;
            default:
                LibraryCardFragment libraryCardFragment2 = this.fragment;
                LogoutUtility logoutUtility = libraryCardFragment2.logoutUtility;
                // Logging out needs the injected utility. If it was never set, this throws before
                // anything happens.
                if (logoutUtility == null) {
                    LateInit.throwUninitialized("logoutUtility");
                    throw null;
                }
                logoutUtility.logout(libraryCardFragment2.requireActivity(), new DeferredAction(10, libraryCardFragment2));
                break;
        }
    }
}
