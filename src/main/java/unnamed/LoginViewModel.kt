package unnamed

import com.selsanex.network.apicalls.login.NavigationTransition

class LoginViewModel(
    private val webWhitelistEntryProvider: WebWhitelistEntryProvider,
    private val stringsDataSource: StringsDataSource,
    private val userSessionManager: LibraryCardRepository,
    private val localeProvider: LocaleProvider,
    private val credentialStorage: CredentialStorage,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val dismissActionDescriptionProvider: Formatter,
    private val libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel(),
    Formatter {
    private var loggingIn = false


    private val resultLiveData: ItemWrapper = ItemWrapper()



    /**
     * The public fields refer to the same wrappers as the private ones, so values set through the
     * private names reach observers of these.
     */
    val result = resultLiveData



    /**
     * isLoading starts at false, while the other wrappers start without a value.
     */
    private val isLoadingLiveData: ItemWrapper = ItemWrapper(false)


    val isLoading = isLoadingLiveData



    private val errorLiveData: ItemWrapper = ItemWrapper()


    val error = errorLiveData



    private val navigationLiveData: ItemWrapper = ItemWrapper()


    val navigation = navigationLiveData



    private var pendingTransition: NavigationTransition? = null
    private var currentQuery: String? = null
    private var currentTitle: String? = null



    /**
     * Formats the specified dismiss action into a human-readable string.
     */
    override fun format(action: DismissAction): String {
        return this.dismissActionDescriptionProvider.format(action)
    }

    /**
     * Every dialog uses ErrorType.ERROR's code as its third parameter, whatever errorType is
     * passed.
     */
    fun createErrorState(errorType: ErrorType): DialogModel {
        return DialogFactory.createDialog(
            DialogParams(errorType.code, 4, ErrorType.ERROR.code), stringsDataSource
        )

    }

    val lazyDismissText = CameraStateHolder(
        TaskDispatcher2(28, this)
    )
}
