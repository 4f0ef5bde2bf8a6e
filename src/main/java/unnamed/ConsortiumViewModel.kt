/*
 * Drives the consortium member picker. It lists the members with the current library first,
 * narrows that list on a search query, and turns a member choice into stored preferences, a
 * library information fetch and a navigation event. Members, library name and the signed-in check
 * are lazily read, so they reflect their sources at first use only. navigateFrom must be set
 * before navigateAfterLogin runs, since it picks between HOME and MAIN.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.ConsortiumMember
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class ConsortiumViewModel @Inject constructor(
    private val libraryInformationProvider: LibraryInformationProvider,
    private val stringsDataSource: StringsDataSource,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    private val credentialStorage: CredentialStorage,
    private val userSessionManager: LibraryCardRepository,
    private val cardsStorage: CardsStorage,
    private val logoutUtility: LogoutUtility,
    private val dismissActionDescriptionProvider: Formatter
) : BaseViewModel(), Formatter by dismissActionDescriptionProvider,
    StringsDataSource by stringsDataSource,
    ConsortiumNavigator {
    /**
     * Read only by showWebsiteInBrowser, which emits the WEBSITE destination only when
     * isNotNullOrEmpty holds for this value.
     */
    var consortiumWebsite: String? = null

    /** The members screen's toolbar: a back arrow and the switch-library title. */
    val dismissAction: LiveData<DismissAction> = MutableLiveData(DismissAction.BACK)
    val toolbarTitle: LiveData<String> = MutableLiveData(stringsDataSource.getString(SettingsKey.SWITCH_LIBRARY.key))

    val libraryName: String? by lazy { sharedPreferenceStorage.libraryGatewayData?.fullName }
    private val userName: String? by lazy { sharedPreferenceStorage.userDisplayName }
    val isConsortium: Boolean by lazy {
        sharedPreferenceStorage.parentConsortiumInformation?.isConsortium ?: false
    }
    val consortiumMembers: List<ConsortiumMember> by lazy { libraryInformationProvider.libraryInformation?.consortium?.list.orEmpty() }
    /**
     * A stored user id above zero counts as signed in; the result is cached on first read.
     */
    private val isSignedIn: Boolean by lazy { sharedPreferenceStorage.currentUserId > 0 }
    val hasSavedCredentials: Boolean by lazy { credentialStorage.hasCredentials() }

    var navigateFrom = NavigateFrom.ONBOARDING

    private val _consortiumMembersListState = MutableLiveData<List<ConsortiumMember>>()
    val consortiumMembersListState: LiveData<List<ConsortiumMember>> = _consortiumMembersListState

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _navigationEvent = MutableLiveData<Event<ConsortiumDestination>>()
    val navigationEvent: LiveData<Event<ConsortiumDestination>> = _navigationEvent

    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> = _errorEvent

    private val _logoutEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent: LiveData<Event<Unit>> = _logoutEvent

    private val _refreshEvent = MutableLiveData(Unit)
    val refreshEvent: LiveData<Unit> = _refreshEvent

    init {
        // Alphabetical order, with the current library moved to the top
        _consortiumMembersListState.value = consortiumMembers
            .sortedBy { it.longName }
            .sortedByDescending { it.longName == libraryName }
    }

    fun filterConsortiums(query: String) {
        // Matching is case-insensitive under Locale.ROOT, and members with no longName never
        // match. An empty query keeps every other member, and the query "nor" keeps a member named
        // "North Branch".
        val filteredList = consortiumMembers.filter {
                it.longName?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT))
                    ?: false
            }
            .sortedBy { it.longName }
            .sortedByDescending { it.longName == libraryName }
        _consortiumMembersListState.value = filteredList
    }

    fun navigateAfterLogin(success: Boolean) {
        // Only a successful login by a signed-in user reaches HOME or MAIN: HOME when the picker
        // was opened from SETTINGS or HOME, MAIN otherwise. Every other case goes to ONBOARDING.
        val destination = if (success) {
            if (isSignedIn) {
                when {
                    navigateFrom == NavigateFrom.SETTINGS || navigateFrom == NavigateFrom.HOME -> ConsortiumDestination.HOME
                    else -> ConsortiumDestination.MAIN
                }
            } else {
                ConsortiumDestination.ONBOARDING
            }
        } else {
            ConsortiumDestination.ONBOARDING
        }
        // Card registration starts whatever the destination. It runs in viewModelScope, so it is
        // cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            userSessionManager.registerDomainCards()
        }
        _navigationEvent.value = Event(destination)
    }

    /**
     * The chosen member's subdomain becomes the selected member and the library the app reads.
     */
    fun selectMember(member: ConsortiumMember) {
        // Both preferences are written before the launch, so they are already stored when
        // fetchLibraryInformation runs. Navigation follows only after that call returns.
        sharedPreferenceStorage.selectedConsortiaMember = member.subdomain
        sharedPreferenceStorage.selectedLibraryIdentifier = member.subdomain
        viewModelScope.launch {
            libraryInformationProvider.fetchLibraryInformation()
            navigateAfterLogin(true)
        }
    }

    override fun onCloseClicked() {}

    override fun showWebsiteInBrowser() {
        consortiumWebsite.takeIf { it.isNotNullOrEmpty() }?.let {
            _navigationEvent.value = Event(ConsortiumDestination.WEBSITE)
        }
    }
}
