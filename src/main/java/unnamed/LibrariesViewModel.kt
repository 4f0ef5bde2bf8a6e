package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.ReadMessageData
import com.selsanex.core.datamodels.SystemMessageData
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The library messages list: loads the library's messages (E29) into [loadingState] and publishes
 * the loaded list through [state].
 */
class LibrariesViewModel(
    localeProvider: LocaleProvider,
    internal val stringsSource: StringsDataSource,
    internal val libraryManager: LibraryManager,
    private val libraryInformationProvider: LibraryInformationProvider,
    private val dismissActionDescriptionProvider: Formatter
) : BaseViewModel(),
    Formatter, StringsDataSource by stringsSource {
    /** The library's branding (the unread dot takes its primary colour), read on first use. */
    @JvmField
    val lazyLocalizedStrings: Lazy<Branding?> = lazy { libraryInformationProvider.libraryInformation?.branding }

    val loadingState = MutableLiveData<LoadState>(IdleState)

    private val modifiedLoadingState = MediatorLiveData<List<SystemMessageData>>()
    val  state: MediatorLiveData<List<SystemMessageData>>
        get() = this.modifiedLoadingState

    val libraryMessagesTitle = MutableLiveData(stringsSource.getString(UiMessageKey.LIBRARY_MESSAGE_TITLE.key))

    /** The read list the shown messages were marked with, sent when a read message detail closes. */
    val messageReadCallback = MutableLiveData<List<ReadMessageData>>()

    @JvmField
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

    /**
     * Initializers run in textual order. This block must stay below the loadingState and
     * modifiedLoadingState declarations, or it would see them unset.
     */
    init {
        // Observe loadingState through state: only a loaded list reaches it; loading and error
        // states are ignored.
        state.addSource(loadingState) { loadState ->
            if (loadState is LoadedState) {
                state.value = loadState.value as List<SystemMessageData>
            }
        }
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


    /**
     * Marks the state as loading and starts reloading the data.
     */
    fun refresh() {
        // LOADING is set before the launch, so observers see the loading state before the loader
        // can post a result.
        loadingState.setValue(LoadingState)
        viewModelScope.launch { loadSystemMessages() }
    }

    suspend fun loadSystemMessages() {
        SystemMessagesLoader(this).load()
    }

    /** Tells the list that a message was read, so it loads again with the new read state. */
    fun updateReadMessageData(readMessages: List<ReadMessageData>) {
        messageReadCallback.value = readMessages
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
        return listOf(
                readStatusLabel,
                title,
                firstPart,
                getString(UiMessageKey.MORE_CONTENT.key),
            ).toAccessibilityText()
    }
}
