/*
 * Routes values from several observed sources into one LocationDetailFragment, with caseIndex
 * choosing the reaction inside accept. Cases 0 and 1 handle the permission flag and location
 * updates, and case 3 builds new observers with exactly those two indexes. Cases 1 and 3 rebuild
 * the detail list from the chosen location, case 4 splices dashboard items into the adapter's
 * current list, case 2 handles the scroll request, and the default case opens the stored custom
 * URL. Every branch that reads fragment.binding throws when it is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationDetailObserver implements Consumer {
    /**
     * Selects the branch in accept: 0 to 4 each have a case, and any other value falls to the
     * default case, which expects a View.
     */
    public final int caseIndex;
    public final LocationDetailFragment fragment;

    public LocationDetailObserver(LocationDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Always returns UnitValue.INSTANCE. The item is cast to Boolean for 0, 2 and 3, LocationData
     * for 1, DashboardData for 4 and View otherwise, so a mismatched item throws
     * ClassCastException.
     */
    @Override
    public final Object accept(Object item) {
        int index = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        LocationDetailFragment fragment = this.fragment;
        switch (index) {
            case 0:
                if ((Boolean) item) {
                    LocationPermissionHelper.checkLocationSettings(fragment.V(), fragment.U(), fragment.permissionLauncher, fragment.settingsLauncher);
                }
                return unit;
            case 1:
                LocationData data = (LocationData) item;
                // The incoming location is used only when location can be used and locationEnabled
                // holds TRUE. Even then, a stored location that already has distance text takes
                // precedence, and in every other case the stored fragment.location is shown.
                if (ContextUtilsKt.canUseLocation(fragment.V()) && ArgumentChecks.areEqual(fragment.getMainViewModel().locationEnabled.d(), Boolean.TRUE)) {
                    LocationData current = fragment.location;
                    if ((current != null ? current.getDistanceDisplayText() : null) != null) {
                        data = fragment.location;
                    }
                } else {
                    data = fragment.location;
                }

                // A null choice skips the image but still reaches buildItems, which then receives
                // null.
                if (data != null) {
                    ButtonBinding binding = fragment.binding;
                    if (binding != null) {
                        LocationImageLoader.load((ImageView) binding.locationImage, data, fragment.V());
                    } else {
                        // The branch ends in an exception whether or not throwUninitialized
                        // returns, since throw null raises NullPointerException.
                        ArgumentChecks.throwUninitialized("binding");
                        throw null;
                    }
                }

                fragment.submitItems(fragment.getDetailViewModel().buildItems(data));
                fragment.refreshViews();
                return unit;
            case 2:
                // Acts only on true: it expands the app bar, calls c0(0) on the second list, then
                // passes FALSE to scrollToTop through j.
                if ((Boolean) item) {
                    ButtonBinding binding = fragment.binding;
                    if (binding != null) {
                        ((AppBarLayout) binding.appBar).setExpanded(true);
                        ((RecyclerViewPair) binding.content).second.c0(0);
                        fragment.getMainViewModel().scrollToTop.j(Boolean.FALSE);
                    } else {
                        ArgumentChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return unit;
            case 3:
                Boolean value = (Boolean) item;
                boolean booleanValue = value;
                // Only arguments without a locationId are handled; with an id the call just
                // returns unit.
                if (((LocationDetailArgs) fragment.args.getValue()).locationId == null) {
                    // Each true value wraps two new observers, for cases 0 and 1, in
                    // ObserverAdapter with 14, passes them to e with the owner from u(), and then
                    // checks location settings at once.
                    if (booleanValue) {
                        fragment.getMainViewModel().locationPermissionGranted.e(fragment.u(), new ObserverAdapter(14, new LocationDetailObserver(fragment, 0)));
                        fragment.getMainViewModel().currentLocation.e(fragment.u(), new ObserverAdapter(14, new LocationDetailObserver(fragment, 1)));
                        LocationPermissionHelper.checkLocationSettings(fragment.V(), fragment.U(), fragment.permissionLauncher, fragment.settingsLauncher);
                    } else {
                        LocationData location = fragment.location;
                        if (location != null) {
                            ButtonBinding binding = fragment.binding;
                            if (binding != null) {
                                LocationImageLoader.load((ImageView) binding.locationImage, location, fragment.V());
                            } else {
                                ArgumentChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }

                        // The custom URL view is chosen only when CUSTOM_LOCATION_URL is enabled
                        // and hasText holds for the argument location's custom URL. It hides the
                        // first content view, shows the scroll view, loads the URL and returns
                        // early.
                        if (fragment.getMainViewModel().isFeatureEnabled(LibraryFeature.CUSTOM_LOCATION_URL)) {
                            LocationData details = ((LocationDetailArgs) fragment.args.getValue()).location;
                            if (StringChecks.hasText(details != null ? details.getCustomUrl() : null)) {
                                ButtonBinding binding = fragment.binding;
                                if (binding != null) {
                                    ((RecyclerViewPair) binding.content).first.setVisibility(View.GONE);
                                    ButtonBinding currentBinding = fragment.binding;
                                    if (currentBinding != null) {
                                        ((ScrollView) ((ViewBindingHolder) currentBinding.customUrlContent).primary).setVisibility(View.VISIBLE);
                                        fragment.loadCustomUrl();
                                        fragment.refreshViews();
                                        return unit;
                                    } else {
                                        ArgumentChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    ArgumentChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        }

                        // The fallback shows the list side, hides the custom URL view and rebuilds
                        // items from fragment.location, which may be null.
                        ButtonBinding binding = fragment.binding;
                        if (binding != null) {
                            ((RecyclerViewPair) binding.content).first.setVisibility(View.VISIBLE);
                            ButtonBinding currentBinding = fragment.binding;
                            if (currentBinding != null) {
                                ((ScrollView) ((ViewBindingHolder) currentBinding.customUrlContent).primary).setVisibility(View.GONE);
                                fragment.submitItems(fragment.getDetailViewModel().buildItems(fragment.location));
                                fragment.refreshViews();
                                return unit;
                            } else {
                                ArgumentChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            ArgumentChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 4:
                DashboardData dashboardData = (DashboardData) item;
                // Null data, or an adapter that is not a BranchSectionsAdapter, leaves the list
                // unchanged; only a null binding throws.
                if (dashboardData != null) {
                    ButtonBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerViewPair recyclerViewPair = (RecyclerViewPair) binding.content;
                        RecyclerView.Adapter adapter = recyclerViewPair.second.getAdapter();
                        if (adapter instanceof BranchSectionsAdapter) {
                            BranchSectionsAdapter sectionsAdapter = (BranchSectionsAdapter) adapter;

                            List currentList = ((cr) sectionsAdapter.e).f;
                            // Throws NullPointerException on a null list before copying; all later
                            // edits work on the copy.
                            currentList.getClass();
                            List<Object> list = new ArrayList<>(currentList);

                            // Drop the first existing detail item
                            int detailIndex = 0;
                            // detailIndex ends at the first LocationDetailItem or at -1 when none
                            // exists; for example, [A, H, D] gives 2.
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    detailIndex = -1;
                                    break;
                                }
                                if (iterator.next() instanceof LocationDetailItem) {
                                    break;
                                }

                                detailIndex++;
                            }

                            if (detailIndex >= 0) {
                                list.remove(detailIndex);
                            }

                            // Drop the heading that belongs to the same subsection
                            int headingIndex = -1;
                            int position = 0;
                            for (Object element : list) {
                                // The search runs on the already shortened list, and only the
                                // first heading whose title equals the subsection is removed.
                                if (element instanceof LocationDetailHeadingItem && ArgumentChecks.areEqual(((LocationDetailHeadingItem) element).title, dashboardData.getSubsection())) {
                                    headingIndex = position;
                                    break;
                                }

                                position++;
                            }

                            if (headingIndex >= 0) {
                                list.remove(headingIndex);
                            }

                            String subsection = dashboardData.getSubsection();
                            // Inserts heading, detail and divider as a block from
                            // sectionsAdapter.position, which must not exceed the shortened size
                            // or add throws IndexOutOfBoundsException. For example, [A, H(s), D,
                            // X] with position 1 becomes [A, X], then [A, H(s), D', divider, X]. A
                            // null subsection gives an empty title.
                            list.add(sectionsAdapter.position, new LocationDetailHeadingItem(subsection == null ? "" : subsection));
                            list.add(sectionsAdapter.position + 1, new LocationDetailItem(dashboardData));
                            list.add(sectionsAdapter.position + 2, SectionDividerItem.INSTANCE);

                            // Only the rebuilt copy is handed to q.
                            sectionsAdapter.q(list);
                            return unit;
                        }
                    } else {
                        ArgumentChecks.throwUninitialized("binding");
                        throw null;
                    }
                }

                return unit;
            // A null view throws NullPointerException; otherwise the click only opens
            // fragment.location's custom URL.
            default:
                ((View) item).getClass();
                LocationData selected = fragment.location;
                if (selected != null) {
                    String url = selected.getCustomUrl();
                    if (url != null) {
                        Context context = fragment.o();
                        // With no context from o(), or no stored location or URL, the click does
                        // nothing.
                        if (context != null) {
                            ContextUtilsKt.openUrl(context, url);
                            return unit;
                        } else {
                            return unit;
                        }
                    }
                }

                return unit;
        }
    }
}
