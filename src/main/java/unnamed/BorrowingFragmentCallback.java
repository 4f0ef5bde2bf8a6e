/*
 * Routes values from several observers of the borrowing screen into one fragment, with the handler
 * picked by the kind number given at construction. Each kind casts its input to a different type:
 * list state, strings, a Boolean, an activation result or a jd5 pair. A callback must therefore
 * only be attached to a source of the matching type. Kinds 0 to 4 update the list adapter and the
 * toolbar's avatar, initials and switch item, while kinds 5 and 6 and the default show alerts on
 * the coordinator layout. A null binding or adapter ends any handler with a throw, so callbacks
 * can only run once the view exists.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BorrowingFragmentCallback implements us2 {
    /**
     * Selects the branch in v: values 0 to 6 pick a numbered case and any other value falls to the
     * default branch.
     */
    public final int kind;
    public final BorrowingFragment fragment;

    public BorrowingFragmentCallback(BorrowingFragment borrowingFragment, int i) {
        this.kind = i;
        this.fragment = borrowingFragment;
    }

    @Override
    public final Object v(Object p0) {
        // Returned by every branch except the unmatched activation-result case, which returns
        // null.
        vr7 unitValue = vr7.a;
        BorrowingFragment borrowingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                BorrowingListState listState = (BorrowingListState) p0;
                BorrowingAdapter listAdapter = borrowingFragment.listAdapter;
                if (listAdapter == null) {
                    wg3.q("listAdapter");
                    throw null;
                }
                // The items are submitted before the load state is set to FINISH, so the finished
                // state follows the new list; the toolbar is refreshed after both.
                listAdapter.submitItems(listState.items);
                borrowingFragment.getBorrowingViewModel().setLoadState(LifecycleState.FINISH);
                BorrowingBinding binding = borrowingFragment.binding;
                if (binding != null) {
                    ToolbarHelper.refresh((Toolbar) binding.quinary);
                    return unitValue;
                }
                wg3.q("binding");
                throw null;
            case 1:
                String it = (String) p0;
                BorrowingBinding binding2 = borrowingFragment.binding;
                if (binding2 == null) {
                    wg3.q("binding");
                    throw null;
                }
                // If the toolbar has no initials view the string is dropped and the call still
                // returns the shared result.
                TextView findInitialsView = BorrowingFragment.findInitialsView((Toolbar) binding2.quinary);
                if (findInitialsView != null) {
                    lg9.c(findInitialsView, it);
                    return unitValue;
                }
                return unitValue;
            case 2:
                String it2 = (String) p0;
                BorrowingBinding binding3 = borrowingFragment.binding;
                if (binding3 == null) {
                    wg3.q("binding");
                    throw null;
                }
                Toolbar toolbar = (Toolbar) binding3.quinary;
                View findInitialsView2 = BorrowingFragment.findInitialsView(toolbar);
                if (findInitialsView2 != null) {
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE: an avatar string hides the
                    // initials and shows the image view, which Glide then loads from that string.
                    findInitialsView2.setVisibility(8);
                }
                CircleImageView findAvatarView = BorrowingFragment.findAvatarView(toolbar);
                if (findAvatarView != null) {
                    findAvatarView.setVisibility(0);
                    Glide.with(findAvatarView.getContext()).c().load(it2).into(findAvatarView);
                    return unitValue;
                }
                return unitValue;
            case 3:
                String it3 = (String) p0;
                BorrowingBinding binding4 = borrowingFragment.binding;
                if (binding4 == null) {
                    wg3.q("binding");
                    throw null;
                }
                Toolbar toolbar2 = (Toolbar) binding4.quinary;
                // Case 3 mirrors case 2: the avatar is hidden and the initials are shown with the
                // given text.
                View findAvatarView2 = BorrowingFragment.findAvatarView(toolbar2);
                if (findAvatarView2 != null) {
                    findAvatarView2.setVisibility(8);
                }
                TextView findInitialsView3 = BorrowingFragment.findInitialsView(toolbar2);
                if (findInitialsView3 != null) {
                    findInitialsView3.setVisibility(0);
                    findInitialsView3.setText(it3);
                    // The content description comes from the view model's account label, not from
                    // the initials string it3.
                    findInitialsView3.setContentDescription(borrowingFragment.getBorrowingViewModel().getAccountLabel());
                }
                // Unlike the avatar and initials lookups, the switch item is used without a null
                // check, so the toolbar menu must contain it when this case runs.
                MenuItem findSwitchItem = BorrowingFragment.findSwitchItem(toolbar2);
                qd9.a(findSwitchItem, borrowingFragment.getBorrowingViewModel().getAccountLabel());
                findSwitchItem.setTitle(borrowingFragment.getBorrowingViewModel().getAccountLabel());
                // break leads to the shared return after the switch, giving the same result as the
                // other cases.
                break;
            case 4:
                String it4 = (String) p0;
                BorrowingBinding binding5 = borrowingFragment.binding;
                if (binding5 == null) {
                    wg3.q("binding");
                    throw null;
                }
                Toolbar toolbar3 = (Toolbar) binding5.quinary;
                View findAvatarView3 = BorrowingFragment.findAvatarView(toolbar3);
                if (findAvatarView3 != null) {
                    // Case 4 only sets descriptions and the switch item title; visibility and
                    // content stay as the earlier cases left them.
                    findAvatarView3.setContentDescription(it4);
                }
                View findInitialsView4 = BorrowingFragment.findInitialsView(toolbar3);
                if (findInitialsView4 != null) {
                    findInitialsView4.setContentDescription(it4);
                }
                MenuItem findSwitchItem2 = BorrowingFragment.findSwitchItem(toolbar3);
                findSwitchItem2.setTitle(it4);
                qd9.a(findSwitchItem2, it4);
                return unitValue;
            case 5:
                Boolean refreshed = (Boolean) p0;
                // A false value does nothing, so only a true value triggers the alert and the
                // reloads.
                if (refreshed) {
                    BorrowingBinding binding6 = borrowingFragment.binding;
                    if (binding6 == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    CoordinatorLayout mCoordinator = (CoordinatorLayout) binding6.primary;
                    c07 alert = ky8.c(mCoordinator);
                    // The success message is read from the details view model here, before
                    // clearMessages runs further down.
                    ky8.d(alert, borrowingFragment.getDetailsViewModel().getSuccessMessage(), AlertUiState.SUCCESS);
                    alert.g();
                    // After the alert, the reset event is posted and the borrowing lists and
                    // counts are reloaded. The accounts view model is then told of the change with
                    // the same true value, and M() runs last.
                    borrowingFragment.getBorrowingViewModel().resetRequest.j(ResetEvent.INSTANCE);
                    borrowingFragment.getBorrowingViewModel().refresh();
                    borrowingFragment.getBorrowingViewModel().refreshCounts();
                    borrowingFragment.getDetailsViewModel().clearMessages();
                    ((AccountsViewModel) borrowingFragment.accountsViewModel.getValue()).borrowingChanged.j(refreshed);
                    borrowingFragment.M();
                }
                return unitValue;
            case 6:
                ActivationResult activationResult = (ActivationResult) p0;
                if (activationResult instanceof ActivationError) {
                    // An ActivationError shows a dialog from the fragment's V() with its message
                    // and a TaskRunner of kind 5 that holds the fragment and this result; an
                    // ActivationFailure shows a critical alert instead.
                    ContextUtils.showActivationError(borrowingFragment.V(), ((ActivationError) activationResult).message, new TaskRunner(5, borrowingFragment, activationResult));
                } else if (activationResult instanceof ActivationFailure) {
                    BorrowingBinding binding7 = borrowingFragment.binding;
                    if (binding7 == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    CoordinatorLayout mCoordinator2 = (CoordinatorLayout) binding7.primary;
                    c07 alert2 = ky8.c(mCoordinator2);
                    ky8.d(alert2, ((ActivationFailure) activationResult).error.message, AlertUiState.CRITICAL);
                    alert2.g();
                } else {
                    // Any other result type ends here, and v returns null instead of the shared
                    // result.
                    ThrowHelper.noWhenBranchMatched();
                    return null;
                }
                return unitValue;
            default:
                jd5 pair = (jd5) p0;
                // pair.H holds the success flag; when it is false nothing is shown.
                if (((Boolean) pair.H).booleanValue()) {
                    BorrowingBinding binding8 = borrowingFragment.binding;
                    if (binding8 == null) {
                        wg3.q("binding");
                        throw null;
                    }
                    CoordinatorLayout mCoordinator3 = (CoordinatorLayout) binding8.primary;
                    c07 alert3 = ky8.c(mCoordinator3);
                    // A TriggerMode.MANUAL trigger shows the manual message; any other mode, null
                    // included, shows the default message.
                    ky8.d(alert3, pair.L != TriggerMode.MANUAL ? borrowingFragment.getDetailsViewModel().getDefaultMessage() : borrowingFragment.getDetailsViewModel().getManualMessage(), AlertUiState.SUCCESS);
                    alert3.g();
                    return unitValue;
                }
                return unitValue;
        }
        return unitValue;
    }
}
