package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * One observer serves several observed values of the fragment. index decides what obj holds and
 * how it is applied.
 */
public final class LocationsObserver implements UnaryFunction {
    public final int index;
    public final LocationsFragment fragment;

    public LocationsObserver(LocationsFragment locationsFragment, int i) {
        this.index = i;
        this.fragment = locationsFragment;
    }

    @Override
    public final Object onValue(Object obj) {
        Object u = UnitValue.INSTANCE;
        LocationsFragment locationsFragment = this.fragment;
        // obj's type depends on index: 0 Boolean, 1 Integer, 2 LocationsResult, 3 String, any
        // other Boolean. A mismatch throws ClassCastException.
        switch (this.index) {
            case 0: {
                ViewBindingHolder binding = locationsFragment.binding;
                // A null binding throws instead of skipping the update.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((FlexboxLayout) ((FilterRowViews) ((RowBinding) binding.quaternary).primary).primary).setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return u;
            }
            case 1: {
                ViewBindingHolder binding = locationsFragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                MaterialButton materialButton = (MaterialButton) ((FilterRowViews) ((RowBinding) binding.quaternary).primary).secondary;
                int intValue = ((Integer) obj).intValue();
                String label = LocationsLabel.FILTER_BUTTON_ACCESSIBILITY_LABEL.getText();
                LocationsViewModel locationsViewModel = locationsFragment.getLocationsViewModel();
                Branding branding = (Branding) locationsFragment.getLocationsViewModel().branding.getValue();
                // Stays null when branding or its primary colour is absent.
                Integer brandColor = null;
                if (branding != null) {
                    String primaryBrandColor = branding.getPrimaryBrandColor();
                    if (primaryBrandColor != null) {
                        brandColor = TextSupport.parseColor(primaryBrandColor);
                    }
                }
                FilterButtonStyler.applyFilterButton(materialButton, intValue, label, locationsViewModel, brandColor, new TaskDispatcher2(13, locationsFragment));
                return u;
            }
            case 2: {
                LocationsResult result = (LocationsResult) obj;
                // A loaded list sets up the pager, tabs and styling. A single location skips the
                // list and navigates to its detail. Any other result type reaches throwNoMatch.
                if (result instanceof LocationsLoaded) {
                    ViewBindingHolder binding = locationsFragment.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((FrameLayout) ((TypedHolder) binding.tertiary).primary).setVisibility(0);
                    ViewBindingHolder binding2 = locationsFragment.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewPager2) ((TypedHolder) binding2.tertiary).secondary).setAdapter(new LocationsPagerAdapter(locationsFragment.n(), locationsFragment.T0));
                    ViewBindingHolder binding3 = locationsFragment.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) binding3.quinary;
                    ViewPager2 viewPager2 = (ViewPager2) ((TypedHolder) binding3.tertiary).secondary;
                    IndexedCallback callback = new IndexedCallback(29, locationsFragment);
                    // The pager gets its adapter before the mediator is attached to it.
                    new TabPagerMediator(tabLayout, viewPager2, callback).attach();
                    ViewBindingHolder binding4 = locationsFragment.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ViewUtils2.setTabTextAppearance((TabLayout) binding4.quinary);
                    ViewBindingHolder binding5 = locationsFragment.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TabLayout) binding5.quinary).a(new BodyTextStyler());
                    // The state becomes FINISH only after the pager and tabs are set up.
                    locationsFragment.getLocationsViewModel().setState(LifecycleState.FINISH);
                } else if (result instanceof SingleLocation) {
                    LocationData locationData = ((SingleLocation) result).location;
                    // The state becomes FINISH before navigating away.
                    locationsFragment.getLocationsViewModel().setState(LifecycleState.FINISH);
                    Presenter presenter = Presenter.LOCATIONS_LIST;
                    NavigationHelper.navigate(locationsFragment, new LocationDetailDirections(locationData, presenter));
                } else {
                    ThrowHelper.throwNoMatch();
                    u = null;
                }
                return u;
            }
            case 3: {
                ViewBindingHolder binding = locationsFragment.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) ((FilterRowViews) ((RowBinding) binding.quaternary).primary).tertiary).setText((String) obj);
                return u;
            }
            default:
                // Only true is handled. It is reset to false first so the event is acted on once,
                // then M() runs.
                if (((Boolean) obj).booleanValue()) {
                    locationsFragment.getLocationsViewModel().pendingEvent.j(Boolean.FALSE);
                    locationsFragment.M();
                }
                return u;
        }
    }
}
