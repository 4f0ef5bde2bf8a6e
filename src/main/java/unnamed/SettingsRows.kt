package unnamed

import com.selsanex.ui.viewhelpers.NavigationFlow
import java.util.Locale

/** The kinds of section the settings screen shows: the patron's card, rows, and the log-out button. */
enum class SettingsViewType { CARD, ROWS, LOGOUT }

/** What a settings row opens. */
sealed interface SettingsAction

object ManageCardsAction : SettingsAction
object AccountSettingsAction : SettingsAction
object SwitchLibraryAction : SettingsAction
object PreferredLocationsAction : SettingsAction
object NotificationSettingsAction : SettingsAction
object AboutThisAppAction : SettingsAction
object CustomizeHomeScreenAction : SettingsAction
object ProfileFeedbackAction : SettingsAction

/** A row that opens the library's web page of [flow], titled by the text of [key]. */
data class Sourced(val key: String, val flow: NavigationFlow, val enableProfileMenu: Boolean) : SettingsAction

/** The patron's card at the top of the settings. */
data class UserCardInfo(
    val userName: String,
    val imageUrl: String,
    val accountName: String,
    val accountStatus: String,
    val accountContentDescription: String,
)

/** One entry of a settings section: its title, what it opens and, for the card section, the card. */
data class SectionEntry(@JvmField val title: String, @JvmField val value: SettingsAction, @JvmField val userCard: UserCardInfo?)

/** The list items the settings screens show. */
data class SettingsHeaderItem(@JvmField val title: String, @JvmField val topMargin: Int, @JvmField val tag: String)
data class SettingsRowItem(@JvmField val title: String, @JvmField val tag: String, @JvmField val value: Any?)
data class SettingsLogoutItem(@JvmField val title: String, @JvmField val tag: String)
data class SettingsUserCardItem(@JvmField val userCard: UserCardInfo)

/** The web page a settings key opens, for the keys that have one. */
fun SettingsKey.fromRoute(): NavigationFlow? = when (this) {
    SettingsKey.ACCOUNT_SETTINGS, SettingsKey.ACCOUNT_SETTINGS_URL -> NavigationFlow.SETTINGS_ACCOUNT_SETTINGS
    SettingsKey.TERMS_OF_SERVICE, SettingsKey.TERMS_OF_SERVICE_URL -> NavigationFlow.SETTINGS_TERMS_OF_SERVICE
    SettingsKey.PRIVACY, SettingsKey.PRIVACY_URL -> NavigationFlow.SETTINGS_PRIVACY
    SettingsKey.ACCESSIBILITY_STATEMENT, SettingsKey.ACCESSIBILITY_STATEMENT_URL -> NavigationFlow.SETTINGS_ACCESSIBILITY
    SettingsKey.SUGGESTED_PURCHASES -> NavigationFlow.SETTINGS_SUGGEST_FOR_PURCHASE
    else -> null
}

/** Each word with its first letter upper case and the rest lower case. */
fun String.asTitleCase(locale: Locale): String =
    split(" ").joinToString(" ") { word -> word.lowercase(locale).replaceFirstChar { it.titlecase(locale) } }

/** Accessibility texts read one after the other. */
fun joinAccessibilityText(vararg texts: String): String = texts.filter { it.isNotBlank() }.joinToString(", ")

/** Opens the library's web page of [settingsPage] in the settings' web view, titled [title]. */
data class ToSettingsWebView(val title: String, val settingsPage: NavigationFlow, val enableProfileMenu: Boolean) :
    androidx.navigation.NavDirections {
    override val actionId: Int = ViewIds.to_settings_webview

    override val arguments: android.os.Bundle
        get() = android.os.Bundle().apply {
            putString("title", title)
            putSerializable("settingsPage", settingsPage)
            putBoolean("enableProfileMenu", enableProfileMenu)
        }
}
