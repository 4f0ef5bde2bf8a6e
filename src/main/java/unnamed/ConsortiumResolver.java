/*
 * Answers one of two yes/no questions about the library consortium for onboarding, chosen by kind.
 * Kind 0 reports whether the library is a consortium, preferring the parent consortium data saved
 * in shared preferences and falling back to the library's own information. Any other kind reports
 * whether the saved consortium member selection matches a member of the saved parent consortium.
 * Both return false when the data they need is missing.
 */
package unnamed;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;

public final class ConsortiumResolver implements kotlin.jvm.functions.Function0<Object> {
    /**
     * 0 selects the consortium check; any other value selects the member-selection check.
     */
    public final int kind;
    public final OnboardingViewModel viewModel;

    public ConsortiumResolver(OnboardingViewModel onboardingViewModel, int i) {
        this.kind = i;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        Object obj = null;
        int i = this.kind;
        OnboardingViewModel onboardingViewModel = this.viewModel;
        switch (i) {
            case 0:
                SharedPreferenceStorage sharedPreferenceStorage = onboardingViewModel.getSharedPreferences();
                ParentLibraryInformation parentConsortiumInformation2 = sharedPreferenceStorage.getParentConsortiumInformation();
                Boolean isConsortium;
                // A stored parent record with a null flag counts as absent and also falls through
                // to the library data.
                if (parentConsortiumInformation2 != null && (isConsortium = parentConsortiumInformation2.isConsortium()) != null) {
                    z = isConsortium;
                } else {
                    LibraryInformation libraryInformation = onboardingViewModel.getLibraryInformation().getLibraryInformation();
                    Boolean memberConsortium = null;
                    if (libraryInformation != null) {
                        Consortium consortium = libraryInformation.getConsortium();
                        if (consortium != null) {
                            memberConsortium = consortium.isConsortium();
                        }
                    }
                    // If neither source gives a flag, z stays false.
                    if (memberConsortium != null) {
                        z = memberConsortium;
                    }
                }
                return z;
            default:
                SharedPreferenceStorage sharedPreferenceStorage2 = onboardingViewModel.getSharedPreferences();
                String selectedConsortiaMember2 = sharedPreferenceStorage2.getSelectedConsortiaMember();
                // No saved selection means there is nothing to match, so the result is false.
                if (selectedConsortiaMember2 != null) {
                    ParentLibraryInformation parentConsortiumInformation22 = sharedPreferenceStorage2.getParentConsortiumInformation();
                    Consortium consortium2 = parentConsortiumInformation22 != null ? parentConsortiumInformation22.getConsortium() : null;
                    Iterable members = consortium2 != null ? consortium2.getList() : null;
                    if (members != null) {
                        for (Object member : members) {
                            // Members match by subdomain; for example, the selection "north"
                            // against members "south" then "north" stops at the second and yields
                            // true.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((ConsortiumMember) member).getSubdomain(), selectedConsortiaMember2)) {
                                obj = member;
                                break;
                            }
                        }
                    }
                    if (obj != null) {
                        z = true;
                    }
                }
                return z;
        }
    }
}
