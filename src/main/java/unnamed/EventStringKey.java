/*
 * Maps each event-screen text constant to the string key returned by getKey; the three view-events
 * entries split one button's text by zero, one and other counts.
 */
package unnamed;

public enum EventStringKey {
    EVENTS_TITLE("eventsTitle"),
    EVENTS_DETAIL("eventDetail"),
    EVENTS_FILTER_TITLE("eventsFilterTitle"),
    EVENTS_FILTER_BUTTON_LABEL("eventsFilterButtonLabel"),
    EVENTS_MORE_INFO("eventsMoreInfo"),
    VIEW_EVENTS_ZERO("viewEventsButtonTextZero"),
    VIEW_EVENTS_ONE("viewEventsButtonTextOne"),
    VIEW_EVENTS_OTHER("viewEventsButtonTextOther"),
    EVENT_FILTER_OPTION_CANCELLED("eventFilterCancelledOption"),
    EVENT_FILTER_OPTION_FEATURED("eventFilterFeaturedOption"),
    LOCAL_EVENTS("localEvents"),
    SEARCH_EVENTS("eventsSearch"),
    MY_UPCOMING_EVENTS("myUpcomingEvents"),
    MY_EVENTS("myEventsTitle");

    /**
     * The lookup key, fixed per constant at declaration and never changed.
     */
    private final String key;

    private EventStringKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
