package unnamed

/** Path parts of the library's website pages that can be shared: a title's page and an event's. */
enum class WebPagePattern(val path: String) {
    BIB_PAGE("/item/"),
    EVENT_PAGE("/events/"),
}
