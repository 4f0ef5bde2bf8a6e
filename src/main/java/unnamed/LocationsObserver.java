/*
 * Callback shared by several observations on the locations screen; the index given at construction
 * picks which value it expects and what it updates. Booleans toggle the filter row or trigger a
 * refresh, and an integer restyles the filter button and wires it to open the filter sheet. A
 * string sets the location count, and a LocationsState either builds the tabbed location pager or
 * navigates to the location detail. Branches that touch views need the fragment's binding to be
 * set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class LocationsObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 each have a case, and any other value takes the
     * default refresh branch.
     */
    public final int index;
    public final LocationsFragment fragment;

    public LocationsObserver(LocationsFragment locationsFragment, int i) {
        this.index = i;
        this.fragment = locationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this Unit, as a Kotlin Function1 returning Unit must.
        Object u = kotlin.Unit.INSTANCE;
        LocationsFragment locationsFragment = this.fragment;
        switch (this.index) {
            // Case 0 expects a Boolean: true shows the filter row, and false removes it from
            // layout with GONE.
            case 0: {
                ViewBindingHolder binding = locationsFragment.binding;
                // A null binding makes the Kotlin intrinsic throw
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached. The same check repeats before every binding access below.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FilterBinding) ((RowBinding) binding.quaternary).filterBinding).root.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return u;
            }
            case 1: {
                ViewBindingHolder binding = locationsFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = ((FilterBinding) ((RowBinding) binding.quaternary).filterBinding).filterButton;
                // Case 1 expects an Integer, which is handed unchanged to the button styler
                // together with the label and brand color.
                int intValue = ((Integer) obj).intValue();
                // The button's spoken label is the filter sheet's title.
                String label = StringKey.LOCATION_FILTER_TITLE.getKey();
                LocationsViewModel locationsViewModel = locationsFragment.getLocationsViewModel();
                Branding branding = locationsFragment.getLocationsViewModel().getBranding().getValue();
                // The brand color stays null unless branding exists, has a primary color string,
                // and ColorParsing accepts that string.
                Integer brandColor = null;
                if (branding != null) {
                    String primaryBrandColor = branding.getPrimaryBrandColor();
                    if (primaryBrandColor != null) {
                        brandColor = ColorParsing.parseColorOrNull(primaryBrandColor);
                    }
                }
                // Its click is TaskDispatcher2's role 13: the filter sheet opens over the list.
                FilterButtonStyler.applyFilterButton(materialButton, intValue, label, locationsViewModel, brandColor, () -> {
                    // Runs on each click: records the start of the filter render, then shows a new
                    // filter sheet in the child fragment manager. The presenter argument tells the
                    // sheet it was opened from the locations list.
                    locationsViewModel.getPerformance().record(PerformanceScreen.FILTER_LOCATION,
                            PerformanceMetric.FILTERS_LOCATION_RENDER, LifecycleState.START, PlatformType.NATIVE);
                    Presenter presenter = Presenter.LOCATIONS_LIST;
                    LocationFilterFragment locationFilterFragment = new LocationFilterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("presenter", presenter);
                    locationFilterFragment.setArguments(bundle);
                    locationFilterFragment.show(locationsFragment.getChildFragmentManager(), null);
                    return kotlin.Unit.INSTANCE;
                });
                return u;
            }
            case 2: {
                LocationsState result = (LocationsState) obj;
                // Case 2 expects a LocationsState. Only the two subclasses tested here are
                // handled; any other value throws NoWhenBranchMatchedException.
                if (result instanceof LocationsState.LocationNotFound) {
                    ViewBindingHolder binding = locationsFragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LocationContentBinding) binding.tertiary).root.setVisibility(View.VISIBLE);
                    // Every LocationNotFound emission shows the content area and gives the pager a
                    // fresh adapter.
                    ViewBindingHolder binding2 = locationsFragment.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LocationContentBinding) binding2.tertiary).locationViewPager.setAdapter(new LocationsPagerAdapter(locationsFragment));
                    ViewBindingHolder binding3 = locationsFragment.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) binding3.quinary;
                    ViewPager2 viewPager2 = ((LocationContentBinding) binding3.tertiary).locationViewPager;
                    TabLayoutMediator.TabConfigurationStrategy callback = (tab, position) -> tab.setText(LocationsPagerAdapter.tabTitle(locationsFragment, position));
                    // The mediator from an earlier emission is kept in the TabLayout's tag and
                    // detached before a new one is attached, so the tabs follow only the current
                    // adapter.
                    Object previousMediator = tabLayout.getTag();
                    if (previousMediator instanceof TabLayoutMediator) {
                        ((TabLayoutMediator) previousMediator).detach();
                    }
                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, callback);
                    mediator.attach();
                    tabLayout.setTag(mediator);
                    ViewUtils.setTabTextAppearance(tabLayout);
                    // The selection listener is added only when no earlier mediator existed, so
                    // repeated emissions do not stack listeners on the same TabLayout.
                    if (!(previousMediator instanceof TabLayoutMediator)) {
                        tabLayout.addOnTabSelectedListener(new BodyTextStyler());
                    }
                    locationsFragment.getLocationsViewModel().trackRender(LifecycleState.FINISH);
                } else if (result instanceof LocationsState.LocationFound) {
                    LocationData locationData = ((LocationsState.LocationFound) result).location;
                    // In this branch render tracking finishes before navigating away; in the other
                    // branch it finishes after the tabs are set up.
                    locationsFragment.getLocationsViewModel().trackRender(LifecycleState.FINISH);
                    Presenter presenter = Presenter.LOCATIONS_LIST;
                    NavigationHelper.navigate(locationsFragment, new LocationDetailDirections(locationData, presenter));
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return u;
            }
            // Case 3 expects the count as an already formatted String.
            case 3: {
                ViewBindingHolder binding = locationsFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FilterBinding) ((RowBinding) binding.quaternary).filterBinding).locationCount.setText((String) obj);
                return u;
            }
            // Any other index expects a Boolean event flag, and false is ignored.
            default:
                if (((Boolean) obj).booleanValue()) {
                    // Resetting the event to false before refreshing means the stored value no
                    // longer reads true, so the same event cannot set off a second refresh.
                    locationsFragment.getLocationsViewModel().getEvent().setValue(Boolean.FALSE);
                    locationsFragment.getLocationsViewModel().refresh();
                }
                return u;
        }
    }
}
