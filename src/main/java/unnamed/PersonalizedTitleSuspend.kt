/*
 * Provides suspend helpers for the home dashboard view model. One refreshes the stored account,
 * and the other posts a personalized title to updateFlow.
 */
package unnamed

import com.selsanex.database.entities.LibraryCard

import java.util.Locale

internal suspend fun refreshAccountSuspend(p: HomeDashboardViewModel) {
    val storage = p.sharedPreferences
    val accountName = storage.accountName
    if (accountName != null) {
        val accountId = storage.accountId
        // The account is refreshed only when a name is saved and the id is positive.
        if (accountId > 0L) {
            (p.accountManager as DefaultAccountManager).refreshAccount(accountId, accountName)
        }
    }
}

internal suspend fun personalizedTitleSuspend(p: HomeDashboardViewModel) {
    val card: LibraryCard? = (p.cardsStorage as DefaultCardsStorage).getActiveCard()
    // The name falls back from the active card's full name to the stored user name, and then to an
    // empty string.
    val user = card?.fullName ?: (p.sharedPreferences.userName ?: "")

    // setValue requires the main thread, so the caller must resume on it.
    p.updateFlow.setValue(
        p.formatString(
            DashboardStringKey.PERSONALIZED_TITLE.key(),
            hashMapOf(
                "name" to user.personalizedName(p.localeProvider.getLocale() ?: Locale.getDefault()),
            ),
        ),
    )
}
