/*
 * Turns a dashboard response into the ordered home-screen sections: new at the library, on order,
 * events and staff lists. Each section builder resolves the IDs listed in its part of the
 * dashboard against the shared entity maps, drops IDs that have no entity, and tags kept items
 * with an analytics label. A customization entry whose header matches a section can hide it;
 * without an entry the section is built. buildSections calls the four builders in that fixed order
 * and drops the ones that return null.
 */
package unnamed;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.DashboardDataModel;
import com.selsanex.core.datamodels.DashboardEntities;
import com.selsanex.core.datamodels.DashboardEvents;
import com.selsanex.core.datamodels.DashboardResult;
import com.selsanex.core.datamodels.DashboardSearchAction;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.EmptyStateData;
import com.selsanex.core.datamodels.EventEntityDataModel;
import com.selsanex.core.datamodels.EventsData;
import com.selsanex.core.datamodels.EventsFilterDataModel;
import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.Lists;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.PaginationKt;
import com.selsanex.core.datamodels.Place;
import com.selsanex.core.datamodels.SearchFilterFieldPreference;
import com.selsanex.core.datamodels.SearchFilterPreferences;
import com.selsanex.core.datamodels.StaffListData;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class HomeSectionBuilder {

    public final DashboardDataModel dashboard;
    public final List<HomeCustomizationDataModel> customizations;
    public final StringsDataSource strings;
    public final EventsFilterPreferences eventsPreferences;

    /**
     * dashboard and strings must be non-null, since getClass() throws NullPointerException at once
     * otherwise. eventsPreferences and customizations may be null, and a null customization list
     * hides nothing.
     */
    public HomeSectionBuilder(DashboardDataModel dashboard, StringsDataSource strings, EventsFilterPreferences eventsPreferences, List<HomeCustomizationDataModel> customizations) {
        dashboard.getClass();
        strings.getClass();
        this.dashboard = dashboard;
        this.strings = strings;
        this.eventsPreferences = eventsPreferences;
        this.customizations = customizations;
    }

    // Returns the first customization entry whose header matches, or null.
    private HomeCustomizationDataModel findCustomization(StringKey header) {
        if (customizations == null) {
            return null;
        }
        for (Object element : customizations) {
            HomeCustomizationDataModel customization = (HomeCustomizationDataModel) element;
            // Headers are compared by reference with ==, not equals, so only the identical key
            // object matches.
            if (customization.getHeader() == header) {
                return customization;
            }
        }
        return null;
    }

    /**
     * Returns null when the section is hidden or the dashboard has no explore block. Unlike the
     * other builders, it returns an empty-state section whenever no category has items, whatever
     * the showEmptySections flag is.
     */
    private DashboardSection newAtLibrarySection() {
        HomeCustomizationDataModel customization = findCustomization(StringKey.NEW_AT_LIBRARY);
        if (customization != null && !customization.isVisible()) return null;

        if (dashboard.getExplore() == null) return null;

        // Categories are processed as books, audiobooks, then movies, and the section keeps that
        // order.
        Iterable pairs = CollectionsKt.listOf(new Pair[]{
                new Pair(StringKey.BOOKS, dashboard.getExplore().getBooks()),
                new Pair(StringKey.AUDIO_BOOKS, dashboard.getExplore().getAudiobooks()),
                new Pair(StringKey.MOVIES_TV, dashboard.getExplore().getMovies())
        });
        ArrayList<DashboardData> exploreData = new ArrayList<>();
        for (Iterator it = pairs.iterator(); it.hasNext(); ) {
            Pair pair = (Pair) it.next();
            DashboardResult exploreResult = (DashboardResult) pair.getSecond();
            DashboardData dashboardData = null;
            if (exploreResult != null) {
                String exploreTitleKey = ((StringKey) pair.getFirst()).getKey();
                Iterable iterable = exploreResult.getResults();
                List<BibsData> bibs = null;
                if (iterable != null) {
                    ArrayList<BibsData> destination = new ArrayList<>();
                    for (Object element : iterable) {
                        String id = (String) element;
                        DashboardEntities entities = dashboard.getEntities();
                        Map<String, BibsData> bibsData = entities != null ? entities.getBibs() : null;
                        // An ID missing from the bib map, or a missing map, yields no item rather
                        // than a placeholder.
                        BibsData bib = bibsData != null ? bibsData.get(id) : null;
                        BibsData item = bib != null ? bib.mapToData() : null;
                        if (item != null) {
                            item.setAnalyticsTitleAccessibilityLabel(exploreTitleKey);
                            destination.add(item);
                        }
                    }
                    bibs = destination;
                }
                // A category whose IDs all fail to resolve is treated like one with no result list
                // and is skipped. For example, books with IDs a and b where only a resolves keep
                // one item. Audiobooks with nothing resolved and movies with no result produce
                // nothing, so the section holds a single books entry.
                if (bibs == null || bibs.isEmpty()) {
                    bibs = null;
                }
                if (bibs != null) {
                    boolean hasMore = false;
                    Pagination pagination = exploreResult.getPagination();
                    if (pagination != null) {
                        hasMore = PaginationKt.hasMore(pagination);
                    }
                    Map<String, String> map = exploreResult.getSearchParamsMap();
                    // The search parameters back a view-all action only when pagination reports
                    // more results; without pagination hasMore stays false and no action is built.
                    if (!hasMore) {
                        map = null;
                    }
                    DashboardSearchAction searchAction = null;
                    if (map != null) {
                        String format = strings.getString(exploreTitleKey);
                        String viewAllKey = StringKey.VIEW_ALL_NEW_CONTENT_PAGE_TITLE.getKey();
                        // The localized category name fills the format placeholder of the view-all
                        // title, which is passed as both the first and the last argument of the
                        // action.
                        String viewAll = StringsDataSourceKt.format(strings, viewAllKey, MapsKt.mapOf(new Pair[]{new Pair("format", format)}));
                        searchAction = new DashboardSearchAction(viewAll, SearchRequest.Companion.from(map), viewAll);
                    }
                    dashboardData = new DashboardData(exploreTitleKey, bibs, hasMore, null, searchAction);
                }
            }
            if (dashboardData != null) {
                exploreData.add(dashboardData);
            }
        }
        if (!exploreData.isEmpty()) {
            return new DashboardSection(DashboardSectionType.BIBS, StringKey.NEW_AT_LIBRARY.getKey(), exploreData, false, null, DashboardSectionType.BIBS.ordinal());
        } else {
            String title = StringKey.NEW_AT_LIBRARY.getKey();
            int ordinal = DashboardSectionType.BIBS.ordinal();
            return new DashboardSection(DashboardSectionType.BIBS, title, CollectionsKt.emptyList(), false, new EmptyStateData(StringKey.EMPTY_EXPLORE_BIBS_TITLE.getKey(), StringKey.EMPTY_EXPLORE_BIBS_MESSAGE.getKey()), ordinal);
        }
    }

    /**
     * Unless hidden, this section is always returned: it does not depend on dashboard data and
     * holds one entry with a single fixed search action.
     */
    private DashboardSection onOrderSection() {
        HomeCustomizationDataModel customization = findCustomization(StringKey.ON_ORDER_ACTION_TITLE);
        if (customization != null && !customization.isVisible()) return null;

        String onOrderHeader = strings.getString(StringKey.ON_ORDER_PAGE_TITLE.getKey());
        String onOrderAction = strings.getString(StringKey.ON_ORDER_ACTION_TITLE.getKey());

        // The request is built from constants, with a filter preference that selects ON_ORDER
        // items; the page title and the action title come from the string source.
        DashboardData data = new DashboardData(null, Collections.singletonList(new DashboardSearchAction(onOrderHeader, new SearchRequest("bl", "nw:[0 TO 180]", 1, "newly_acquired",
                new SearchFilterPreferences(Collections.singletonList(new SearchFilterFieldPreference("ON_ORDER", true))), "grouped", null), onOrderAction)), false, null, null);

        return new DashboardSection(DashboardSectionType.ON_ORDER, null, Collections.singletonList(data), false, null, DashboardSectionType.ON_ORDER.ordinal());
    }

    /**
     * Returns null when the section is hidden, or when no event resolves and showEmptySections is
     * false.
     */
    private DashboardSection eventsSection(boolean showEmptySections) {
        HomeCustomizationDataModel customization = findCustomization(StringKey.EVENTS);
        if (customization != null && !customization.isVisible()) return null;

        DashboardEvents dashboardEvents = dashboard.getEvents();
        Iterable iterable = dashboardEvents != null
          ? dashboardEvents.getResults()
          : null;

        List<EventsData> myEvents = null;
        if (iterable != null) {
            myEvents = new ArrayList<>();
            for (Object element : iterable) {
                String eventId = (String) element;
                DashboardEntities entities = dashboard.getEntities();
                Map<String, EventEntityDataModel> events = entities != null ? entities.getEvents() : null;
                EventEntityDataModel event = events != null ? events.get(eventId) : null;
                EventsData eventItem = event != null ? event.mapToData() : null;
                if (eventItem != null) {
                    String branchName;
                    // Only an explicit TRUE counts as virtual; a null value is treated as in
                    // person and goes through the branch lookup.
                    if (Boolean.TRUE.equals(eventItem.isVirtual())) {
                        branchName = strings.getString(StringKey.ONLINE_EVENT.getKey());
                    } else {
                        String branchId = eventItem.getBranchId();
                        branchName = null;
                        if (branchId != null) {
                            // Prefer the library location's name, then fall back to the place's name
                            LocationData location = dashboard.getEntities().getLocations().get(branchId);
                            branchName = location != null ? location.getName() : null;
                            if (branchName == null) {
                                Map<String, Place> map = dashboard.getEntities().getPlaces();
                                Place place = map != null ? map.get(branchId) : null;
                                branchName = place != null ? place.getName() : null;
                            }
                        }
                    }

                    // branchName may stay null when the event has no branch ID or neither lookup
                    // finds a name.
                    eventItem.setBranchName(branchName);
                    eventItem.setAnalyticsTitleAccessibilityLabel(StringKey.HOME_EVENT_TITLE_ACCESSIBILITY_LABEL.getKey());
                    myEvents.add(eventItem);
                }
            }
        }

        DashboardData eventsData = null;
        if (myEvents != null && !myEvents.isEmpty()) {
            // The filter model is built with an empty selection set. Its selected-filter count, or
            // null when from returns null, is attached to the events entry.
            EventsFilterDataModel filterDataModel = EventsFilterDataModel.Companion.from(dashboard, SetsKt.emptySet(), eventsPreferences, strings, null);
            eventsData = new DashboardData(null, myEvents, false, filterDataModel != null
              ? Integer.valueOf(filterDataModel.selectedFilterCount()) : null, null);
        }
        // listOfNotNull turns the single optional entry into a list of zero or one elements, and
        // that drives the two cases below.
        List myEventsData = CollectionsKt.listOfNotNull(eventsData);

        // Empty and showEmptySections is true: the section carries the empty-state texts and still
        // reports hasMore from the events pagination.
        if (myEventsData.isEmpty() && showEmptySections) {
            String title = StringKey.EVENTS.getKey();
            DashboardEvents events = dashboard.getEvents();
            Pagination pagination = events != null ? events.getPagination() : null;
            boolean hasMore = pagination != null && PaginationKt.hasMore(pagination);
            return new DashboardSection(
              DashboardSectionType.EVENTS,
              title,
              myEventsData,
              hasMore,
              new EmptyStateData(StringKey.EMPTY_EVENTS_TITLE.getKey(), StringKey.EMPTY_EVENTS_MESSAGE.getKey()),
              DashboardSectionType.EVENTS.ordinal()
            );
        }

        if (!myEventsData.isEmpty()) {
            String title = StringKey.EVENTS.getKey();
            DashboardEvents events = dashboard.getEvents();
            Pagination pagination = events != null ? events.getPagination() : null;
            boolean hasMore = pagination != null && PaginationKt.hasMore(pagination);
            return new DashboardSection(
              DashboardSectionType.EVENTS,
              title,
              myEventsData,
              hasMore,
              null,
              DashboardSectionType.EVENTS.ordinal()
            );
        }

        return null;
    }

    /**
     * Staff lists have no empty state: the section is null when hidden, when the dashboard has no
     * lists, or when no listed ID resolves.
     */
    private DashboardSection staffListsSection() {
        HomeCustomizationDataModel customization = findCustomization(StringKey.STAFF_LISTS);
        if (customization != null && !customization.isVisible()) return null;

        Lists lists = dashboard.getLists();
        Iterable iterable =
          lists != null ? lists.getItems()
          : null;
        List<StaffListData> staffLists = null;
        if (iterable != null) {
            staffLists = new ArrayList<>();
            for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                // IDs arrive as Number and are read as long, so the boxed Long key matches the
                // lists map; an Integer key would not match a Long key.
                long listId = ((Number) it.next()).longValue();
                DashboardEntities entities = dashboard.getEntities();
                Map<Long, StaffListData> lists2 = entities != null ? entities.getLists() : null;
                StaffListData staffList = lists2 != null ? lists2.get(listId) : null;
                if (staffList != null) {
                    staffLists.add(staffList);
                }
            }
        }
        if (staffLists != null) {
            Iterator it2 = staffLists.iterator();
            while (it2.hasNext()) {
                ((StaffListData) it2.next()).setAnalyticsTitleAccessibilityLabel(StringKey.STAFF_LISTS.getKey());
            }
        }
        // All resolved lists go into one DashboardData entry.
        List list = staffLists != null && !staffLists.isEmpty() ? Collections.singletonList(
          new DashboardData(null, staffLists, false, null, null)) : null;
        if (list != null) {
            return new DashboardSection(DashboardSectionType.STAFF_LIST, StringKey.STAFF_LISTS.getKey(), list, false, null, DashboardSectionType.STAFF_LIST.ordinal());
        }
        return null;
    }

    /**
     * Each call rebuilds every section from the current dashboard into a new ArrayList. For
     * example, with events hidden and no staff lists, the result holds the new-at-library and
     * on-order sections in that order.
     */
    public final ArrayList<DashboardSection> buildSections(boolean showEmptySections) {
        Object[] elements = new DashboardSection[]{newAtLibrarySection(), onOrderSection(), eventsSection(showEmptySections), staffListsSection()};
        return new ArrayList<DashboardSection>((List) ArraysKt.filterNotNull(elements));
    }
}
