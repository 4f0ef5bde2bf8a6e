package unnamed

/**
 * The library's link templates, kept by key among its localized messages.
 */
interface LinksDataSource {
    /** The link stored under [key], or null when the library has none. */
    fun getLink(key: String): String?
}
