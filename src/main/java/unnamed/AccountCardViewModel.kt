/*
 * Supplies the texts and observable state for an account card, handing the preferences, cards and
 * strings sources to BaseAccountViewModel and forwarding StringsDataSource and Formatter calls to
 * the injected instances. The signed-in flag, display name, locale and change-account description
 * are read on first use and then kept for the life of the instance. loadCards runs once at
 * construction, and only when the signed-in flag is true; updateCheckoutSummary is the one path
 * that writes checkoutSummary.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.Locale
import javax.inject.Inject

class AccountCardViewModel @Inject constructor(
    private val stringsDataSource: StringsDataSource,
    private val dismissActionDescriptionProvider: Formatter,
    private val localeProvider: LocaleProvider,
    private val featureProvider: FeatureFlagProvider,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    cardsStorage: CardsStorage
) : BaseAccountViewModel(
    sharedPreferenceStorage,
    cardsStorage,
    stringsDataSource
), StringsDataSource by stringsDataSource, Formatter by dismissActionDescriptionProvider {
    var accountItems: List<Any> = emptyList()

    val checkoutSummary = MutableLiveData<String>()

    /**
     * Starting with Unit means refreshEvents yields one Event as soon as it is observed; each
     * later value set here is wrapped in a new Event.
     */
    val refreshTrigger = MutableLiveData(Unit)
    val refreshEvents: LiveData<Event<Unit>> = refreshTrigger.map { Event(it) }

    private val _cardSelectionEvent = MutableLiveData<Event<Unit>>()
    val cardSelectionEvent: LiveData<Event<Unit>> = _cardSelectionEvent

    val changeAccountDescription: String by lazy { buildChangeAccountDescription() }
    /**
     * Falls back to the device default when the provider returns null, and stays fixed after the
     * first read.
     */
    val locale: Locale by lazy { localeProvider.getLocale() ?: Locale.getDefault() }
    private val isSignedIn: Boolean by lazy { sharedPreferenceStorage.isSignedIn() }
    val userName: String by lazy { sharedPreferenceStorage.userDisplayName.orEmpty() }

    init {
        if (isSignedIn) {
            loadCards()
        }
    }

    fun buildChangeAccountDescription(): String =
        joinAccessibilityText(
            stringsDataSource.getFormattedString(
                SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key,
                hashMapOf("name" to sharedPreferenceStorage.userDisplayName.orEmpty())
            ),
            stringsDataSource.getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
        )

    fun updateCheckoutSummary(count: Int) {
        // Only ZERO, ONE and OTHER keys are offered; which one count selects is left to
        // getQuantityString.
        val countText = stringsDataSource.getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to MessageKey.CHECKOUT_ITEM_COUNT_ZERO.key,
                PluralCategory.ONE to MessageKey.CHECKOUT_ITEM_COUNT_ONE.key,
                PluralCategory.OTHER to MessageKey.CHECKOUT_ITEM_COUNT_MANY.key
            ),
            count
        )
        // The count text and the user line are joined with one space, and a null display name
        // becomes an empty name rather than null.
        checkoutSummary.value = countText + " " + stringsDataSource.getFormattedString(
            MessageKey.CHECKOUT_FOR_USER.key,
            hashMapOf("name" to sharedPreferenceStorage.userDisplayName.orEmpty())
        )
    }
}
