package unnamed

import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SiteDisabledErrorMetadata
import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Drives onboarding start-up: checks library status, settles stored accounts and the session, then
 * picks where to navigate. String lookups are delegated to stringsDataSource.
 */
@Suppress("MaxLineLength")
class OnboardingViewModel(
    globalSettingsProvider: GlobalSettingsProvider,
    userSessionManager: UserSessionManager,
    appInformationProvider: AppInformationProvider,
    libraryInformationProvider: LibraryInformationProvider,
    rootDetectionUtility: RootDetectionUtility,
    firebaseMessages: FirebaseMessages,
    sharedPreferenceStorage: SharedPreferenceStorage,
    featureFlagProvider: FeatureFlagProvider,
    val credentialStorage: CredentialStorage,
    val cardsStorage: CardsStorage,
    val libraryManager: LibraryManager,
    stringsDataSource: StringsDataSource,
) : BaseViewModel(), ConsortiumNavigator, LibraryStatusListener, StringsDataSource by stringsDataSource {

    val strings = stringsDataSource

    val userSession = userSessionManager
    val appInformation = appInformationProvider
    val libraryInformation = libraryInformationProvider
    val rootDetection = rootDetectionUtility
    val firebaseMessages = firebaseMessages
    val sharedPreferences = sharedPreferenceStorage
    val featureFlags = featureFlagProvider

    val dialogTitle = lazy(StringLookupLambda(stringsDataSource, 11))
    val dialogMessage = lazy(StringLookupLambda(stringsDataSource, 12))
    val dialogButtonText = lazy(StringLookupLambda(stringsDataSource, 13))
    val appsEnabled = lazy(OnboardingFlagLambda(this, 0))
    val isTechTest = lazy(OnboardingFlagLambda(this, 1))

    val actions = SourceRequest(IdleState)
    val actionsUiState = SourceTransforms.map(actions, ActionStateMapper(10))

    val navigationState = SingleSubject<NavigationEvent>()
    val navigation: SingleSubject<NavigationEvent> = navigationState

    // Dialog type to show
    val selectedOption = SourceRequest<DialogType>()
    val selectedOptionObservable: SourceRequest<DialogType> = selectedOption

    /**
     * async starts as soon as the view model is built, on Dispatchers.IO, so this work can run
     * before anything awaits it.
     */
    val initialLoad = viewModelScope.async(Dispatchers.IO, block = AsyncViewModelTask(this, null, 8))

    val libraryState = SourceRequest<LibraryStatus?>()

    init {
        viewModelScope.launch(block = LaunchedViewModelTask(this, null, 27))
        // navigation also observes actions, so each new actions value reaches navigation observers
        // through this callback.
        navigation.addSource(actions, ObserverAdapter(12, ViewModelCallback(16, this)))
        updateRegionAndEnvironment()
        (globalSettingsProvider as DefaultGlobalSettingsProvider).load()
    }

    /**
     * The environment is always forced to PROD. A stored region is kept, even an empty one because
     * only null counts as missing. With no region stored, the default is written.
     */
    private fun updateRegionAndEnvironment() {
        sharedPreferences.environment = Environment.PROD
        if (sharedPreferences.region == null) {
            sharedPreferences.region = "ottawa" // Default region
        } else {
            // Store the current region again
            sharedPreferences.region = sharedPreferences.region
        }
    }

    /**
     * Shows loading first. With a stored auth token the session resume runs and library navigation
     * is skipped. With no token, library navigation starts at once.
     */
    fun checkSession() {
        actions.setValue(LoadingState)
        // Resume the stored session if there is one
        if (sharedPreferences.authToken != null) {
            viewModelScope.launch(block = ResumeSessionTask(this, null))
            return
        }
        navigateToLibraries()
    }

    /**
     * Flag on: the status is marked ENABLED. Flag off with a status other than ENABLED: nothing
     * changes. Only a switch from ENABLED to off clears credentials, and only once, since the
     * status then becomes DISABLED.
     */
    suspend fun resolveMultipleAccounts() {
        val storage = sharedPreferences
        val flags = featureFlags
        if (flags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS) || storage.multipleAccountsStatus != FeatureState.ENABLED) {
            if (flags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)) {
                storage.multipleAccountsStatus = FeatureState.ENABLED
            }
            return
        }
        // The feature was switched off: clear stored credentials if several cards exist
        val cards = (cardsStorage as DefaultCardsStorage).getAllCards()
        // A single card keeps its credentials. Two or more cards clear all stored credentials, not
        // just the extras.
        if (cards.size > 1) {
            (credentialStorage as DefaultCredentialStorage).credentials.clear()
        }
        storage.multipleAccountsStatus = FeatureState.DISABLED
    }

    fun isAppsEnabled(): Boolean {
        return appsEnabled.value
    }

    /**
     * Returns a status that blocks normal onboarding, or null to go on. A result from
     * checkLibraryStatus wins over the library's own settings, and missing library information
     * also gives null.
     */
    suspend fun resolveLibraryState(): LibraryStatus? {
        val provider = libraryInformation
        val definitiveState = (provider as DefaultLibraryInformationProvider).checkLibraryStatus()

        if (definitiveState != null) {
            return when (definitiveState) {
                is SiteDisabledError -> {
                    val metadata: SiteDisabledErrorMetadata = definitiveState.metadata
                    AppsDisabledStatus(metadata.fullName, metadata.homeLink)
                }
                is LibraryFetchError -> FetchErrorStatus(definitiveState.reason)
                is LibraryConnectionError -> ConnectionErrorStatus(definitiveState.reason)
            }
        }

        val library: LibraryInformation? = provider.getLibraryInformation()
        if (library != null) {
            // With apps enabled, a stored region means redirect unless isTechTest. The library's
            // own isAppsEnabled is checked only after that.
            if (isAppsEnabled()) {
                if (sharedPreferences.region != null && !isTechTest.value) {
                    return LibraryRedirectStatus(library.fullName, library.homeLink)
                }
                if (!library.isAppsEnabled) {
                    return AppsDisabledStatus(library.fullName, library.homeLink)
                }
            } else if (!library.isAppsEnabled) {
                return AppsDisabledStatus(library.fullName, library.homeLink)
            }
        }

        return null
    }

    fun navigateToLibraries() {
        viewModelScope.launch(block = NavigateToLibrariesTask(this, null))
    }

    /**
     * Disabled and redirect statuses open the library home link, and do nothing without one. Any
     * other state, null included, checks the session again.
     */
    override fun onLibraryChanged() {
        when (val ls = libraryState.getValue()) {
            is AppsDisabledStatus -> {
                val nav = ls.homeLink
                if (nav != null) {
                    navigationState.setValue(NavigationEvent(ExternalLinkDestination(nav)))
                }
            }
            is LibraryRedirectStatus -> {
                val nav = ls.homeLink
                if (nav != null) {
                    navigationState.setValue(NavigationEvent(ExternalLinkDestination(nav)))
                }
            }
            else -> checkSession()
        }
    }

    /**
     * Only a redirect status leads to library selection. Other states ignore the call.
     */
    override fun onLibrarySelected() {
        if (libraryState.getValue() is LibraryRedirectStatus) {
            navigationState.setValue(NavigationEvent(OnboardingDestination.SELECT_LIBRARY))
        }
    }

    companion object {
        /**
         * A blocking library status returns as an error before accounts or the session are
         * touched. A failed restore is logged as an automated event, then treated as signed out.
         */
        @JvmStatic
        suspend fun resolveDestination(viewModel: OnboardingViewModel): Outcome<OnboardingDestination> {
            val status = viewModel.resolveLibraryState()
            if (status != null) {
                return Outcome.Error(status)
            }
            viewModel.resolveMultipleAccounts()
            val result = viewModel.userSession.restoreSession(NavigationTransition.FROM_ONBOARDING)
            val signedIn = result is SessionSuccess
            if (result is SessionFailure) {
                val eventName = result.error.eventName
                if (eventName != null) {
                    viewModel.firebaseMessages.logEvent(eventName, mapOf("Action" to "automated"))
                }
            }
            // With apps enabled, a null or empty region sends the user to pick a library first,
            // whatever the session result.
            if (viewModel.isAppsEnabled()) {
                val region = viewModel.sharedPreferences.region
                if (region != null && region.length != 0) {
                    return Outcome.Success(if (signedIn) OnboardingDestination.DASHBOARD else OnboardingDestination.SIGN_IN)
                }
                return Outcome.Success(OnboardingDestination.SELECT_LIBRARY)
            }
            return Outcome.Success(if (signedIn) OnboardingDestination.DASHBOARD else OnboardingDestination.SIGN_IN)
        }
    }

}
