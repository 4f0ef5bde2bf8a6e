/*
 * Handles two fragment results for a library-card screen, chosen by kind, each receiving a String
 * key and a Bundle. Kind 0 reacts to an added card: it refreshes the cards, marks an add action
 * and shows a success snackbar. Any other kind closes the fragment when the result reports
 * dismissal.
 */
package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

public final class LibraryCardFragmentCallback implements ComposableBlock {
    public final int kind;
    public final LibraryCardFragment fragment;

    public LibraryCardFragmentCallback(LibraryCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = this.kind;
            UnitValue unitValue = UnitValue.INSTANCE;
            LibraryCardFragment cardFragment = this.fragment;
            switch (i) {
                case 0:
                    String str = (String) obj;
                    Bundle bundle = (Bundle) obj2;
                    if (BundleChecks.contains(bundle, str, "isCardAdded")) {
                        // Blocks the calling thread for 10 ms before the refresh is launched.
                        Thread.sleep(10L);
                        LibraryCardViewModel viewModel = cardFragment.getViewModel();
                        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new RefreshCardsBlock(viewModel, null, 25), 3);
                        cardFragment.pendingAction = CardAction.ADD_CARD;
                        LibraryCardBinding binding = cardFragment.binding;
                        if (binding == null) {
                            // A missing binding throws here instead of skipping the snackbar.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = (ConstraintLayout) binding.root;
                        // The snackbar text is the current pinState value, cast to String.
                        ViewUtils2.makeSnackbar(root, (String) cardFragment.getViewModel().pinState.getValue(), MessageStyle.SUCCESS, null, null, 60);
                    }
                    return unitValue;
                default:
                    String str2 = (String) obj;
                    Bundle bundle2 = (Bundle) obj2;
                    if (BundleChecks.contains(bundle2, str2, "isDismissed")) {
                        cardFragment.closeFragment();
                    }
                    return unitValue;
            }
        } catch (Throwable th) {
            // Any Throwable, including InterruptedException from the sleep, leaves unwrapped;
            // rethrow itself throws, so this throw is never reached.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
