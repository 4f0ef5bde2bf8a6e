package unnamed

/** What the search messages are formatted with: the library's texts and the number locale. */
class MessageFormatter(
    val stringsDataSource: StringsDataSource,
    val localeProvider: LocaleProvider,
    val libraryInformationProvider: LibraryInformationProvider,
)
