/*
 * Reads the member-library list's arguments out of a navigation Bundle into two final fields;
 * fromBundle fills an absent key with ONBOARDING and rejects a key that is present but holds null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;

/**
 * Navigation arguments of the member-library list: who opened it ("presenter") and from where
 * ("navigatedFrom"); both default to ONBOARDING.
 */
public final class MembersFragmentArgs implements NavArgs {
    public final Presenter presenter;
    public final NavigateFrom navigationData;

    public MembersFragmentArgs(Presenter presenter, NavigateFrom navigationData) {
        this.presenter = presenter;
        this.navigationData = navigationData;
    }

    public static MembersFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can restore the stored values' own
        // classes.
        bundle.setClassLoader(MembersFragmentArgs.class.getClassLoader());
        // containsKey separates an absent key, which takes the default, from a key stored as null,
        // which stays null and is rejected below.
        Presenter presenter = bundle.containsKey("presenter") ? (Presenter) bundle.get("presenter") : Presenter.ONBOARDING;
        NavigateFrom navigatedFrom = bundle.containsKey("navigatedFrom") ? (NavigateFrom) bundle.get("navigatedFrom") : NavigateFrom.ONBOARDING;
        if (presenter == null || navigatedFrom == null) {
            throw new IllegalArgumentException("Arguments \"presenter\" and \"navigatedFrom\" are marked as non-null but were passed a null value.");
        }
        return new MembersFragmentArgs(presenter, navigatedFrom);
    }
}
