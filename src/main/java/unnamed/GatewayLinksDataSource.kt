package unnamed

/**
 * Links from the current library's gateway: its feedback links (account, privacy, suggest a
 * purchase, help), else its messages, where it keeps its other link templates.
 */
class GatewayLinksDataSource(private val provider: LibraryInformationProvider) : LinksDataSource {
    override fun getLink(key: String): String? =
        provider.libraryInformation?.let { it.feedback?.links?.get(key) ?: it.localizedMessages?.get(key) }
}
