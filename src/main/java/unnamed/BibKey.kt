package unnamed

/** Key of a title's page link among the library's localized messages. */
enum class BibKey(val key: String) {
    BIB_PAGE("bibPageLink"),
}
