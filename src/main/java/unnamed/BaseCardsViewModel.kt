package unnamed

/** Base of the home's card view models: texts by key and the toolbar's dismiss descriptions. */
open class BaseCardsViewModel(
    val stringsProvider: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    libraryInformationProvider: LibraryInformationProvider,
) : BaseViewModel(), StringsDataSource by stringsProvider, Formatter by dismissActionDescriptionProvider
