/*
 * Builds the settings hub as an ordered list of SettingsSection values and publishes it through
 * settingsCardInfo. The list is built once during construction and again on each refresh call. The
 * sign-in and feature-flag checks are getters, so every build sees their current values, while
 * userName, isConsortium and locale are cached on first read. Text comes through the
 * StringsDataSource and Formatter delegates.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import javax.inject.Inject

class SettingsHubViewModel @Inject constructor(
    private val stringsDataSource: StringsDataSource,
    private val userSessionManager: LibraryCardRepository,
    private val dismissActionDescriptionProvider: Formatter,
    private val featureFlagProvider: FeatureFlagProvider,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val localeProvider: LocaleProvider,
    private val cardsStorage: CardsStorage,
    private val logoutUtility: LogoutUtility,
    private val firebaseMessage: FirebaseMessageHelper,
    private val libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel(), StringsDataSource by stringsDataSource, Formatter by dismissActionDescriptionProvider {

    val userName: String by lazy { sharedPreferenceStorage.userDisplayName.orEmpty() }
    private val isCustomizeHomeScreenEnabled: Boolean
        get() = featureFlagProvider.isEnabled(LibraryFeature.HOME_CUSTOMIZATION)
    private val isSignedIn: Boolean get() = userSessionManager.isSignedIn()
    val isConsortium: Boolean by lazy {
        sharedPreferenceStorage.parentConsortiumInformation?.isConsortium ?: false
    }
    val locale: Locale by lazy { localeProvider.getLocale() ?: Locale.getDefault() }
    /**
     * This runs buildSettingsCards during construction, so anything that method reads must be a
     * constructor parameter, a getter or a property declared above this line.
     */
    private val _settingsCards = MutableLiveData(buildSettingsCards())
    fun buildSettingsCards(): ArrayList<SettingsSection> {
        /**
         * Account Item Card
         */
        val accountItem =
            SettingsKey.MANAGE_CARDS.let { key ->
                val card = UserCardInfo(
                    userName = sharedPreferenceStorage.userDisplayName.orEmpty()
                        .asTitleCase(localeProvider.getLocale() ?: Locale.getDefault()),
                    imageUrl = sharedPreferenceStorage.avatarUrl ?: "",
                    accountName = stringsDataSource.getString(key.key),
                    accountStatus = sharedPreferenceStorage.accountBarcode.orEmpty(),
                    accountContentDescription = joinAccessibilityText(
                        stringsDataSource.getFormattedString(
                            SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key,
                            hashMapOf("name" to sharedPreferenceStorage.userDisplayName.orEmpty())
                        ),
                        stringsDataSource.getString(SettingsKey.USER_CARD_ACCESSIBILITY_TEXT.key)
                    )
                )
                SectionEntry(getString(key.key), ManageCardsAction, card)
            }.let {
                // The card is always built, but the takeIf after the section wrapping turns it
                // into null when not signed in, and filterNotNullTo then drops it.
                SettingsSection("", listOf(it), SettingsViewType.CARD)
            }.takeIf { isSignedIn }
        /**
         * Settings Section Items
         */
        val settingsRows = listOfNotNull(
            SettingsKey.ACCOUNT_SETTINGS.let { key ->
                val action = key.fromRoute()?.let { flow ->
                    Sourced(key.key, flow, key == SettingsKey.ACCOUNT_SETTINGS)
                } ?: AccountSettingsAction
                // Uses a Sourced action when fromRoute returns a flow for this key, otherwise
                // AccountSettingsAction. This row has no condition, so the rows section is never
                // empty.
                SectionEntry(getString(key.key), action, null)
            },
            settingsItem(SettingsKey.SWITCH_LIBRARY, SwitchLibraryAction).takeIf {
                // Read straight from preferences rather than through the cached isConsortium, so a
                // refresh sees a changed consortium state.
                sharedPreferenceStorage.parentConsortiumInformation?.isConsortium ?: false
            },
            settingsItem(SettingsKey.PREFERRED_LOCATIONS, PreferredLocationsAction).takeIf {
                featureFlagProvider.isEnabled(LibraryFeature.PREFERRED_LOCATIONS_EDIT)
            },
            settingsItem(SettingsKey.NOTIFICATION_SETTINGS, NotificationSettingsAction).takeIf {
                featureFlagProvider.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS)
            },
        ).let {
            SettingsSection("", it, SettingsViewType.ROWS)
        }
        // Order on screen is the account card, the optional rows, the about/customize/feedback
        // group, then the logout section, which carries its title and no entries.
        val allSectionCards = arrayOf(
            accountItem,
            settingsRows,
            SettingsSection(
                "",
                listOfNotNull(
                    settingsItem(SettingsKey.ABOUT_THIS_APP, AboutThisAppAction),
                    if (isCustomizeHomeScreenEnabled) {
                        settingsItem(SettingsKey.CUSTOMIZE_HOME_SCREEN, CustomizeHomeScreenAction)
                    } else {
                        null
                    },
                    settingsItem(SettingsKey.PROFILE_FEEDBACK, ProfileFeedbackAction),
                ),
                SettingsViewType.ROWS
            ),
            SettingsSection(getString(SettingsKey.PROFILE_LOGOUT.key), emptyList<SectionEntry>(), SettingsViewType.LOGOUT),
        )
        // Returns a new ArrayList each time. Signed out, with no consortium and all three flags
        // off, the result has three sections: account settings alone, about plus feedback, and
        // logout.
        return allSectionCards.filterNotNullTo(ArrayList())
    }
    val settingsCardInfo: LiveData<ArrayList<SettingsSection>> = _settingsCards

    /** Builds the sections again, when a screen that the settings opened reports a change. */
    fun refresh() {
        // Uses setValue, so it must be called on the main thread; observers then receive a freshly
        // built list.
        _settingsCards.value = buildSettingsCards()
    }

    /**
     * A plain row with the key's text as its label, the given action, and no card.
     */
    private fun settingsItem(key: SettingsKey, action: SettingsAction) =
        SectionEntry(getString(key.key), action, null)
}
