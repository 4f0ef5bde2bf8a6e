package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Signs the patron out from the settings, card and consortium screens: the patron confirms first,
 * then the card, credentials, stored session and the web view's cookies are cleared
 * (LibraryCardRepository.logout) and the caller's [logout] callback runs.
 */
class LogoutUtility(
    val session: SharedPreferenceStorage,
    @JvmField val stringsDataSource: StringsDataSource,
    val repository: LibraryCardRepository,
    val cardsStorage: CardsStorageImpl,
    val featureFlags: FeatureFlagProvider,
) {
    /** The confirmation: "Log out" as title and button, the prompt naming the library. */
    val logoutDialog: DialogModel
        get() = DialogModel(
            stringsDataSource.getString(SettingsKey.PROFILE_LOGOUT.key),
            stringsDataSource.getFormattedString(SettingsKey.LOGOUT_PROMPT.key, mapOf("libraryName" to libraryName())),
            stringsDataSource.getString(SettingsKey.PROFILE_LOGOUT.key),
            stringsDataSource.getString(SettingsKey.CANCEL.key),
        )

    private fun libraryName(): String =
        session.libraryGatewayData?.fullName.orEmpty()

    /** Asks the patron to confirm, then signs out and runs [onLoggedOut]; cancelling changes nothing. */
    fun logout(context: Context, onLoggedOut: () -> Unit) {
        ContextUtilsKt.showInputDialog(context, logoutDialog, null, {
            lifecycleOwner(context).lifecycleScope.launch {
                repository.logout()
                onLoggedOut()
            }
        }, null)
    }

    /** The screen the context belongs to (a fragment's context wraps its activity). */
    private fun lifecycleOwner(context: Context): LifecycleOwner {
        var current = context
        while (current !is LifecycleOwner && current is ContextWrapper) current = current.baseContext
        return current as LifecycleOwner
    }
}
