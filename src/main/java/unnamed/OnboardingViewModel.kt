package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
    userSessionManager: LibraryCardRepository,
    libraryInformationProvider: LibraryInformationProvider,
    sharedPreferenceStorage: SharedPreferenceStorage,
    featureFlagProvider: FeatureFlagProvider,
    val credentialStorage: CredentialStorage,
    val cardsStorage: CardsStorage,
    stringsDataSource: StringsDataSource,
) : BaseViewModel(), StringsDataSource by stringsDataSource {

    val strings = stringsDataSource

    val userSession = userSessionManager
    val libraryInformation = libraryInformationProvider
    val sharedPreferences = sharedPreferenceStorage
    val featureFlags = featureFlagProvider

    // The notice shown when the library's status stops the start.
    val dialogTitle = lazy { stringsDataSource.getString(StringKey.APP_DISABLED_TITLE.key) }
    val dialogMessage = lazy { stringsDataSource.getString(StringKey.APP_DISABLED_MESSAGE.key) }
    val dialogButtonText = lazy { stringsDataSource.getString(StringKey.VISIT_WEBSITE.key) }
    // Whether the library is a consortium, and whether the saved member is one of its members.
    val appsEnabled = lazy { ConsortiumResolver(this, 0).invoke() as Boolean }
    val isTechTest = lazy { ConsortiumResolver(this, 1).invoke() as Boolean }

    val navigationState = MutableLiveData<NavigationAction>()
    val navigationEvent: LiveData<NavigationAction> = navigationState

    /** True once the library's settings are in; the splash stays up until then. */
    val configState = MutableLiveData(false)

    /** True while the library status notice is to be shown. */
    val errorEvent = MutableLiveData<Boolean>()

    /**
     * async starts as soon as the view model is built, on Dispatchers.IO, so this work can run
     * before anything awaits it. It fetches the library's gateway and gives its error, if any.
     */
    val initialLoad = viewModelScope.async(Dispatchers.IO) { libraryInformation.fetchLibraryInformation() }

    val libraryState = MutableLiveData<LibraryStatus?>()

    init {
        viewModelScope.launch {
            initialLoad.await()
            configState.value = true
        }
        updateRegionAndEnvironment()
    }

    fun isConsortia(): Boolean = appsEnabled.value

    /**
     * The environment is always forced to PROD. A stored region is kept, even an empty one because
     * only null counts as missing. With no region stored, the default is written.
     */
    private fun updateRegionAndEnvironment() {
        sharedPreferences.selectedEnvironment = Environment.PROD
        if (sharedPreferences.selectedLibraryIdentifier == null) {
            sharedPreferences.selectedLibraryIdentifier = "ottawa" // Default region
        } else {
            // Store the current region again
            sharedPreferences.selectedLibraryIdentifier = sharedPreferences.selectedLibraryIdentifier
        }
    }

    /**
     * With stored credentials the session resume runs; with none, library navigation starts at
     * once. Both route through resolveDestination, which restores the session when it can.
     */
    fun checkSession() {
        // Resume the stored session if there is one
        if (credentialStorage.hasCredentials()) {
            viewModelScope.launch { route() }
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
        if (flags.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS) || storage.previousMultiAccountState != MultiAccountState.ENABLED) {
            if (flags.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS)) {
                storage.previousMultiAccountState = MultiAccountState.ENABLED
            }
            return
        }
        // The feature was switched off: clear stored credentials if several cards exist
        val cards = cardsStorage.getAllCards()
        // A single card keeps its credentials. Two or more cards clear all stored credentials, not
        // just the extras.
        if (cards.size > 1) {
            credentialStorage.clear()
        }
        storage.previousMultiAccountState = MultiAccountState.DISABLED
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
        val definitiveState = initialLoad.await()

        if (definitiveState != null) {
            return when (definitiveState) {
                is SiteDisabledError -> {
                    val metadata: SiteDisabledErrorMetadata = definitiveState.metadata
                    AppsDisabledStatus(metadata.fullName, metadata.homeLink)
                }
                is ServiceUnavailableError -> FetchErrorStatus(definitiveState.detail)
                is GenericError -> ConnectionErrorStatus(definitiveState.detail)
            }
        }

        val library: LibraryInformation? = provider.libraryInformation
        if (library != null) {
            // With apps enabled, a stored region means redirect unless isTechTest. The library's
            // own isAppsEnabled is checked only after that.
            if (isAppsEnabled()) {
                if (sharedPreferences.selectedConsortiaMember != null && !isTechTest.value) {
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
        viewModelScope.launch { route() }
    }

    /** Routes to where the start leads, or keeps the blocking status and shows its notice. */
    private suspend fun route() {
        when (val outcome = resolveDestination(this)) {
            is Outcome.Success -> navigationState.value = outcome.value
            is Outcome.Error -> {
                libraryState.value = outcome.value as LibraryStatus
                errorEvent.value = true
            }
            else -> {}
        }
    }

    /**
     * Disabled and redirect statuses open the library home link, and do nothing without one. Any
     * other state, null included, checks the session again.
     */
    fun onLibraryChanged() {
        when (val ls = libraryState.value) {
            is AppsDisabledStatus -> {
                val nav = ls.homeLink
                if (nav != null) {
                    navigationState.setValue(ExternalUrl(nav))
                }
            }
            is LibraryRedirectStatus -> {
                val nav = ls.homeLink
                if (nav != null) {
                    navigationState.setValue(ExternalUrl(nav))
                }
            }
            else -> checkSession()
        }
    }

    /**
     * Only a redirect status leads to library selection. Other states ignore the call.
     */
    fun onLibrarySelected() {
        if (libraryState.value is LibraryRedirectStatus) {
            navigationState.setValue(NavigationTarget.LIBRARY_MEMBERS)
        }
    }

    companion object {
        /**
         * A blocking library status returns as an error before accounts or the session are
         * touched. A failed restore is logged as an automated event, then treated as signed out.
         */
        @JvmStatic
        suspend fun resolveDestination(viewModel: OnboardingViewModel): Outcome<NavigationTarget, LibraryStatus> {
            val status = viewModel.resolveLibraryState()
            if (status != null) {
                return Outcome.Error(status)
            }
            viewModel.resolveMultipleAccounts()
            val result = viewModel.userSession.switchToCard(NavigationTransition.FROM_ONBOARDING)
            val signedIn = result is SessionSuccess
            // With apps enabled, a null or empty region sends the user to pick a library first,
            // whatever the session result.
            if (viewModel.isAppsEnabled()) {
                val region = viewModel.sharedPreferences.selectedConsortiaMember
                if (region != null && region.length != 0) {
                    return Outcome.Success(if (signedIn) NavigationTarget.MAIN else NavigationTarget.ONBOARDING)
                }
                return Outcome.Success(NavigationTarget.LIBRARY_MEMBERS)
            }
            return Outcome.Success(if (signedIn) NavigationTarget.MAIN else NavigationTarget.ONBOARDING)
        }
    }

}
