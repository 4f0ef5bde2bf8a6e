package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.consortiamembers.MembersFragment;

import java.util.List;

public final class MembersFragmentHandler implements OneArgCallback {
    public final int kind;
    public final MembersFragment fragment;

    public MembersFragmentHandler(MembersFragment membersFragment, int i) {
        this.kind = i;
        this.fragment = membersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MembersFragment membersFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                ViewBindingHolder viewBindingHolder = membersFragment.binding;
                if (viewBindingHolder != null) {
                    View loadingView = ((IncludedBinding) viewBindingHolder.loading).root;
                    isLoading.getClass();
                    loadingView.setVisibility(isLoading.booleanValue() ? 0 : 8);
                    return unit;
                } else {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                List it = (List) obj;
                ListAdapter2 listAdapter2 = membersFragment.membersAdapter;
                if (listAdapter2 != null) {
                    it.getClass();
                    listAdapter2.submitList(null);
                    listAdapter2.submitList(it);
                    return unit;
                }
                KotlinIntrinsics.throwUninitialized("membersAdapter");
                throw null;
            case 2:
                MemberSwitchDestination destination = (MemberSwitchDestination) obj;
                destination.getClass();
                switch (destination) {
                    case ONBOARDING: {
                        Activity activity = membersFragment.U();
                        activity.startActivity(new Intent(activity, OnboardingActivity.class));
                        break;
                    }
                    case MAIN: {
                        Activity activity = membersFragment.U();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        break;
                    }
                    case HOME: {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("memberLibrarySwitched", true);
                        membersFragment.r().d0(bundle, "memberLibrarySwitched");
                        NavLookup.find(membersFragment).popBackStack(R.id.bottom_navigation_home, false);
                        break;
                    }
                    case WEBSITE: {
                        String websiteUrl = membersFragment.getViewModel().websiteUrl;
                        if (websiteUrl != null) {
                            ContextUtilsKt.openUrl(membersFragment.U(), websiteUrl);
                        }
                        break;
                    }
                    default:
                        WhenErrors.noBranchMatched();
                        unit = null;
                        break;
                }
                return unit;
            case 3:
                if ((Boolean) obj) {
                    LogoutUtility logoutUtility = membersFragment.logoutUtility;
                    if (logoutUtility != null) {
                        logoutUtility.logout(membersFragment.V(), new TaskDispatcher2(16, membersFragment));
                    } else {
                        KotlinIntrinsics.throwUninitialized("logoutUtility");
                        throw null;
                    }
                }
                return unit;
            case 4:
                String str = (String) obj;
                if (str != null && !StringUtils.isBlank(str)) {
                    ViewBindingHolder viewBindingHolder2 = membersFragment.binding;
                    if (viewBindingHolder2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewBindingHolder2.membersLayout;
                        constraintLayout.getClass();
                        ViewUtils2.makeSnackbar(constraintLayout, str, MessageSeverity.CRITICAL, null, null, 60);
                        return unit;
                    }
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                return unit;
            default:
                ListState listState = (ListState) obj;
                ViewBindingHolder viewBindingHolder3 = membersFragment.binding;
                if (viewBindingHolder3 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                View emptyView = (ScrollView) ((ButtonBinding) viewBindingHolder3.emptyState).root;
                boolean isEmpty = listState instanceof EmptyListState;
                emptyView.setVisibility(isEmpty ? 0 : 8);
                ViewBindingHolder viewBindingHolder4 = membersFragment.binding;
                if (viewBindingHolder4 == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
                ((SearchView) viewBindingHolder4.searchView).setVisibility(!isEmpty ? 0 : 8);
                ViewBindingHolder viewBindingHolder5 = membersFragment.binding;
                if (viewBindingHolder5 != null) {
                    ((RecyclerView) viewBindingHolder5.membersList).setVisibility(!isEmpty ? 0 : 8);
                    return unit;
                } else {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
