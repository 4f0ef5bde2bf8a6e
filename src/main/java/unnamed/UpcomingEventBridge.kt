package unnamed

/**
 * The object the events pages' script reaches as "UpcomingEvent" (BibWebViewClient adds that script
 * on the my-events page). The app reads nothing from it yet.
 */
class UpcomingEventBridge
