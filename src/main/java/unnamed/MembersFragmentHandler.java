/*
 * Reacts to values the members screen observes, with kind choosing the reaction: loading state,
 * the member list, a navigation destination, a sign-out request, a message to show, or the list
 * that decides empty-state visibility. Every branch works on the one MembersFragment it was built
 * with and returns Unit. Branches that touch binding, membersAdapter or flowNavigator before those
 * fields are assigned throw UninitializedPropertyAccessException, so values should only arrive
 * after the fragment has set them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;

import java.util.List;

public final class MembersFragmentHandler {
    public final int kind;
    public final MembersFragment fragment;

    public MembersFragmentHandler(MembersFragment membersFragment, int i) {
        this.kind = i;
        this.fragment = membersFragment;
    }

    /**
     * The incoming value is cast to the type its kind expects; a value of another type fails with
     * a ClassCastException.
     */
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MembersFragment membersFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                ViewBindingHolder viewBindingHolder = membersFragment.binding;
                if (viewBindingHolder != null) {
                    View loadingView = ((ProgressBarBinding) viewBindingHolder.progressBarLayout).root;
                    isLoading.getClass();
                    // Shown while loading is true; GONE rather than INVISIBLE, so the hidden bar
                    // takes no layout space.
                    loadingView.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
                    return unit;
                } else {
                    // The helper always throws, so the following throw null is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                List it = (List) obj;
                SavedSearchAdapter listAdapter2 = membersFragment.membersAdapter;
                if (listAdapter2 != null) {
                    it.getClass();
                    // A null submission comes first, so the adapter is emptied before it is given
                    // the new list.
                    listAdapter2.submitList(null);
                    listAdapter2.submitList(it);
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("membersAdapter");
                throw null;
            case 2:
                ConsortiumDestination destination = (ConsortiumDestination) obj;
                destination.getClass();
                // Each of the four destinations is handled here; any other value throws
                // NoWhenBranchMatchedException.
                switch (destination) {
                    case ONBOARDING: {
                        Activity activity = membersFragment.requireActivity();
                        activity.startActivity(new Intent(activity, OnboardingActivity.class));
                        break;
                    }
                    case MAIN: {
                        Activity activity = membersFragment.requireActivity();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        break;
                    }
                    case HOME: {
                        Bundle bundle = new Bundle();
                        // The result is posted to the parent fragment manager before popping back
                        // to the home destination, keyed memberLibrarySwitched in both the request
                        // key and the bundle entry; passing false keeps the home destination
                        // itself on the stack.
                        bundle.putBoolean("memberLibrarySwitched", true);
                        membersFragment.getParentFragmentManager().setFragmentResult("memberLibrarySwitched", bundle);
                        NavHostFragment.findNavController(membersFragment).popBackStack(R.id.bottom_navigation_home, false);
                        break;
                    }
                    case WEBSITE: {
                        String websiteUrl = membersFragment.getMembersViewModel().getConsortiumWebsite();
                        // With no website URL nothing is opened, so Uri.parse never sees null.
                        if (websiteUrl != null) {
                            membersFragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl)));
                        }
                        break;
                    }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return unit;
            case 3:
                // Unboxing makes a null value throw; false is ignored and returns Unit without
                // signing out.
                if ((Boolean) obj) {
                    LogoutUtility logoutUtility = membersFragment.flowNavigator;
                    if (logoutUtility != null) {
                        // The lambda is handed to logout and runs only when logout calls it back.
                        logoutUtility.logout(membersFragment.requireContext(), () -> {
                            // Signed out, the member list starts over as after a failed sign-in.
                            membersFragment.getMembersViewModel().navigateAfterLogin(false);
                            return kotlin.Unit.INSTANCE;
                        });
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("logoutUtility");
                        throw null;
                    }
                }
                return unit;
            case 4:
                String str = (String) obj;
                // Null and blank strings, including whitespace-only ones, are ignored, so no empty
                // snackbar appears.
                if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                    ViewBindingHolder viewBindingHolder2 = membersFragment.binding;
                    if (viewBindingHolder2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewBindingHolder2.primary;
                        constraintLayout.getClass();
                        // The snackbar anchors on the binding's primary ConstraintLayout and stays
                        // for LENGTH_LONG.
                        Snackbar.make(constraintLayout, str, Snackbar.LENGTH_LONG).show();
                        return unit;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            default:
                List listState = (List) obj;
                ViewBindingHolder viewBindingHolder3 = membersFragment.binding;
                if (viewBindingHolder3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyView = ((EmptyStateBinding) viewBindingHolder3.emptyStateLayout).root;
                // An empty list shows the empty-state view and hides both search and list, and a
                // non-empty one does the opposite, so exactly one of the two groups is visible;
                // for example an empty list sets empty state VISIBLE, search GONE and recycler
                // GONE.
                boolean isEmpty = listState.isEmpty();
                emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                ViewBindingHolder viewBindingHolder4 = membersFragment.binding;
                if (viewBindingHolder4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SearchView) viewBindingHolder4.searchView).setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                ViewBindingHolder viewBindingHolder5 = membersFragment.binding;
                if (viewBindingHolder5 != null) {
                    viewBindingHolder5.recyclerView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                    return unit;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
