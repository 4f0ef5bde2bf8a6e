package unnamed

/**
 * Reads the library's web-content settings for the posts screen: kind 0 whether its CMS is on,
 * kind 1 the CMS address posts link to.
 */
class PostPagerSource(private val provider: LibraryInformationProvider, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> provider.libraryInformation?.cmsEnabled == true
        else -> provider.libraryInformation?.cmsUrl
    }
}
