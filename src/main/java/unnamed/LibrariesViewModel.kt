package unnamed

import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch

class LibrariesViewModel(
    localeProvider: LocaleProvider,
    private val stringsSource: StringsDataSource,
    private val libraryManager: LibraryManager,
    private val libraryInformationProvider: LibraryInformationProvider,
    private val dismissActionDescriptionProvider: Formatter
) : BaseViewModel(), ConsortiumNavigator,
    Formatter, StringsDataSource {
    private val lazyLocalizedStrings = CameraStateHolder(
        LocalizedStringsFactory(this, 0)
    )

    val loadingState = ItemWrapper(InitialState.INSTANCE)

    /**
     * Derived from loadingState through getDisplayStates.
     */
    val mappedState = this.loadingState.asSingle(
        ::getDisplayStates
    )

    private val modifiedLoadingState: SingleSubject = SingleSubject()
    val  state: SingleSubject
        get() = this.modifiedLoadingState

    val stringsFormatter: ExceptionCallback

    init {
        // Falls back to the JVM default locale when the provider returns null, so stringsFormatter
        // always receives a non-null locale.
        var locale: Locale? = localeProvider.getLocale()
        if (locale == null) {
            locale = Locale.getDefault()
        }

        stringsFormatter = ExceptionCallback(
            this.stringsSource,
            locale
        )

    }

    private val lazyLocalizedContent = CameraStateHolder(
        LocalizedStringsFactory(this, 1)
    )

    /**
     * Initializers run in textual order. This block must stay below the loadingState and
     * modifiedLoadingState declarations, or it would see them unset.
     */
    init {
        // Observe loadingState through state.
        state.addSource(loadingState, ObserverAdapter(8, LoadingStateCallback(5, this)))
    }

    override fun getString(key: String): String {
        return this.stringsSource.getString(key)
    }

    override fun getQuantityString(map: HashMap<*, *>, i: Int): String {
        return this.stringsSource.getQuantityString(
            map,
            i
        )
    }

    override fun getFormattedString(key: String, argument: String): String {
        return this.stringsSource.getFormattedString(
            key,
            argument
        )
    }

    override fun getLocaleTag(): String {
        return this.stringsSource.getLocaleTag()
    }

    /**
     * Formats the specified dismiss action into a readable string representation.
     */
    override fun format(action: DismissAction): String {
        return this.dismissActionDescriptionProvider.format(action)
    }

    override fun clear() {
        // Nothing to release.
    }

    /**
     * Retrieves the localized text associated with the specified key.
     */
    override fun getLocalizedText(key: String): String {
        return this.stringsSource.getLocalizedText(key)
    }


    /**
     * Marks the state as loading and starts reloading the data.
     */
    override fun refresh() {
        // LOADING is set before the launch, so observers see the loading state before the loader
        // can post a result.
        loadingState.setValue(LoadingState.LOADING)
        viewModelScope().launch(block = SystemMessagesLoader(this, null))
    }

    /**
     * Retrieves the current locale tag being used for localization.
     */
    override fun getCurrentLocale(): String {
        return this.stringsSource.getCurrentLocale()
    }

    /**
     * Retrieves the fallback locale tag used for localization.
     */
    override fun getFallbackLocale(): String {
        return this.stringsSource.getFallbackLocale()
    }

    /**
     * Example: title "Notice" and body "Hall closed. Reopens Monday" give the read label,
     * "Notice", "Hall closed" and the more-content label. A body with no "." is kept whole. split
     * never returns an empty list, so first() cannot throw.
     */
    fun buildReadStatusText(title: String, body: String, read: Boolean): String {

        // Determine the read status description based on the 'read' flag.
        val readStatusLabel = if (read) {
            getString(UiMessageKey.READ_MESSAGE.key)
        } else {
            getString(UiMessageKey.UNREAD_MESSAGE.key)
        }

        // Keep only the text before the first "."
        val firstPart = body.split(".").first()

        // Build a readable sentence combining the components:
        // [Read/Unread label] + [title] + [first part of body] + [more content label]
        return BibTitleText.build(
            listOf(
                readStatusLabel,
                title,
                firstPart,
                getString(UiMessageKey.MORE_CONTENT.key),
            )

        )
    }
}
