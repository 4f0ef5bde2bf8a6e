package unnamed

/**
 * Links from the current library's gateway messages, where the library keeps its link templates.
 */
class GatewayLinksDataSource(private val provider: LibraryInformationProvider) : LinksDataSource {
    override fun getLink(key: String): String? = provider.libraryInformation?.localizedMessages?.get(key)
}
