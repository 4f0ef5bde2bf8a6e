/*
 * Reacts to values from the explore filter screen, and the mode fixed at construction decides how
 * each incoming value updates the fragment. Mode 0 reports whether the filter state is not yet
 * loaded. Modes 1, 3, 4 and the default write the toolbar, the footer button or the title from the
 * value. Mode 2 drives the progress view, the filter list or an error dialog, and once filters are
 * applied it also rebuilds the dashboard's sections and closes the screen. Every mode except 0
 * reads the fragment's binding at call time and stops through throwUninitialized when it is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.core.datamodels.DashboardDataModel;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.ui.fragments.mainfragments.home.filters.explore.ExploreFilterFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FragmentEventHandler implements ValueFunction
{
    /**
     * Chooses the behaviour of invoke; any value other than 0 to 4 takes the default footer-text
     * branch.
     */
    public final int mode;
    public final ExploreFilterFragment fragment;

    public FragmentEventHandler(ExploreFilterFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Stays true unless the applied branch finds events disabled.
        boolean eventsEnabled = true;
        UnitValue result = UnitValue.INSTANCE;
        ExploreFilterFragment fragment = this.fragment;

        switch(this.mode) {
            case 0: {
                // Returns true while the view model's filter state is anything other than loaded.
                return !(fragment.getViewModel().filterState.getValue() instanceof ExploreFilterLoaded);
            }
            case 1: {
                Boolean flag = (Boolean)value;
                ExploreFilterBinding binding = fragment.binding;
                if(binding == null) {
                    // Each branch checks the binding first; when it is null, throwUninitialized
                    // reports the named property and nothing is changed.
                    ArgumentChecks.throwUninitialized("binding");
                    throw null;
                }
                Toolbar toolbar = (Toolbar)binding.toolbar;
                // The title comes from updateSystemMessageCount and the subtitle from the library
                // info provider; the incoming flag is passed on to setup.
                String title = fragment.getViewModel().updateSystemMessageCount();
                String subtitle = (String)fragment.getViewModel().libraryInfoProvider.getValue();
                EventDispatcher2.setup(toolbar, title, subtitle, flag);
                return result;
            }
            case 2: {
                ExploreFilterState state = (ExploreFilterState)value;
                ExploreFilterBinding binding = fragment.binding;
                if(binding == null) {
                    ArgumentChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ProgressLayoutBinding)binding.progressLayout).progressView.setVisibility((state instanceof ExploreFilterLoading ? 0 : 8));
                // The progress view above is visible (0) only for the loading state and gone (8)
                // for every other state. The loading and loaded states both rebuild the filter
                // items from the same sections and applied filters, and differ only in the last
                // flag.
                if(state instanceof ExploreFilterLoading) {
                    SearchFilterItemsBuilder adapter = fragment.exploreFilterAdapter;
                    if(adapter == null) {
                        ArgumentChecks.throwUninitialized("exploreFilterAdapter");
                        throw null;
                    }
                    adapter.buildItems(fragment.getViewModel().filterSections, fragment.getViewModel().appliedFilters, true);
                }
                else if(state instanceof ExploreFilterLoaded) {
                    SearchFilterItemsBuilder adapter = fragment.exploreFilterAdapter;
                    if(adapter == null) {
                        ArgumentChecks.throwUninitialized("exploreFilterAdapter");
                        throw null;
                    }
                    adapter.buildItems(fragment.getViewModel().filterSections, fragment.getViewModel().appliedFilters, false);
                }
                else if(state instanceof ExploreFilterError) {
                    // Without a context, the error dialog is skipped silently.
                    Context context = fragment.o();
                    if(context != null) {
                        ContextUtilsKt.showSimpleDialog(context, ((ExploreFilterError)state).error, new FragmentDialogHandler(fragment, 0));
                    }
                }
                else if(state instanceof ExploreFilterApplied) {
                    DashboardDataModel dashboardData = ((ExploreFilterApplied)state).dashboardData;
                    // The dashboard is updated only when the applied state carries data; the
                    // screen is closed below either way.
                    if(dashboardData != null) {
                        HomeDashboardViewModel dashboardViewModel = (HomeDashboardViewModel)fragment.dashboardViewModel.getValue();
                        PreferenceStore preferences = dashboardViewModel.preferences;
                        dashboardViewModel.dashboardData.setValue(dashboardData);
                        ItemWrapper sections = dashboardViewModel.sections;
                        ObservableData savedSections = dashboardViewModel.savedSections;
                        // Sections are first reset to the saved list, before the new sections are
                        // built.
                        sections.setValue(savedSections.getValue());
                        HomeSectionBuilder builder = new HomeSectionBuilder(dashboardData, dashboardViewModel, preferences.getPreferredEventFilters2(), preferences.getHomeCustomizationSettings2());
                        if(preferences.getPreferredEventFilters2() != null) {
                            LibraryInformation information = ((LibraryInformationRepository)dashboardViewModel.libraryInfoProvider).getLibraryInformation();
                            // Events stay enabled only when preferred event filters exist and
                            // library information is present with events enabled; null information
                            // disables them.
                            if(information != null ? !information.isEventsEnabled() : true) {
                                eventsEnabled = false;
                            }
                        }
                        else {
                            eventsEnabled = false;
                        }
                        ArrayList builtSections = builder.buildSections(eventsEnabled);
                        Iterable currentSections = (List)savedSections.getValue();
                        Iterable emptySections = DefaultBranches.EMPTY;
                        // A null saved list is treated as empty, so the merged result is empty
                        // too.
                        if(currentSections == null) {
                            currentSections = emptySections;
                        }
                        ArrayList<ValuePair> sectionPairs = new ArrayList<>();
                        for(DashboardSection section : (ArrayList<DashboardSection>)builtSections) {
                            DashboardSectionType type = section.getType();
                            sectionPairs.add(new ValuePair(type, section));
                        }
                        // Built sections are keyed by their type so the merge can look them up.
                        Map sectionsByType = MapUtils.toMap(sectionPairs);
                        // Sections are set to empty just before the final list is published.
                        sections.setValue(emptySections);
                        ArrayList<DashboardSection> mergedSections = new ArrayList<>(CollectionUtils.sizeOrDefault(currentSections, 10));
                        for(DashboardSection section : (Iterable<DashboardSection>)currentSections) {
                            // Each saved section is replaced by the newly built section of the
                            // same type, and the saved order is kept. Example: saved [A, B] with
                            // built [B', C] gives [A, B']; C is dropped because only saved types
                            // are kept.
                            DashboardSection replacement = (DashboardSection)sectionsByType.get(section.getType());
                            if(replacement != null) {
                                section = replacement;
                            }
                            mergedSections.add(section);
                        }
                        sections.setValue(mergedSections);
                    }
                    androidx.fragment.app.d fragmentManager = fragment.r();
                    ValuePair[] resultPairs = new ValuePair[1];
                    // The result bundle holds isDismissed=true and is passed along with the
                    // EXPLORE_FILTER string before the fragment is dismissed.
                    resultPairs[0] = new ValuePair("isDismissed", Boolean.TRUE);
                    fragmentManager.d0(BundleUtils.bundleOf(resultPairs), "EXPLORE_FILTER");
                    NavigationHelper.dismiss(fragment);
                }
                else {
                    // Any other state reaches noWhenBranchMatched; if that returns, invoke returns
                    // null instead of the unit value.
                    ThrowHelper.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            case 3: {
                Boolean enabled = (Boolean)value;
                ExploreFilterBinding binding = fragment.binding;
                if(binding == null) {
                    ArgumentChecks.throwUninitialized("binding");
                    throw null;
                }
                View button = (MaterialButton)((MultiPurposeHolder)binding.footer).target;
                button.setEnabled(enabled);
                // The silver color is read once. It serves as the tint when the button is disabled
                // and is always passed as the last tint argument.
                int color = fragment.V().getColor(ColorResourceIds.colorGenericSilver);
                // The binding is read again from the fragment and checked a second time before
                // tinting.
                ExploreFilterBinding footerBinding = fragment.binding;
                if(footerBinding == null) {
                    ArgumentChecks.throwUninitialized("binding");
                    throw null;
                }
                // An enabled button takes the view model's consortium icon value; a disabled one
                // takes the silver color.
                ButtonTinting.applyTint((MaterialButton)((MultiPurposeHolder)footerBinding.footer).target,
                        enabled.booleanValue() ? fragment.getViewModel().getConsortiumIcon() : Integer.valueOf(color), color);
                return result;
            }
            case 4: {
                String text = (String)value;
                ExploreFilterBinding binding = fragment.binding;
                if(binding == null) {
                    ArgumentChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView)binding.titleText).setText(text);
                return result;
            }
            default: {
                // The default mode writes the incoming string as the footer button's text.
                String text = (String)value;
                ExploreFilterBinding binding = fragment.binding;
                if(binding == null) {
                    ArgumentChecks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton)((MultiPurposeHolder)binding.footer).target).setText(text);
                return result;
            }
        }
    }
}
