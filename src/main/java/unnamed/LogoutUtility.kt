package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Signs the patron out from the settings, card and consortium screens. Those screens' calls
 * (the confirmation and the sign-out itself) join as they come into the build.
 */
class LogoutUtility(
    val session: SharedPreferenceStorage,
    @JvmField val stringsDataSource: StringsDataSource,
    val repository: LibraryCardRepository,
    val cardsStorage: CardsStorageImpl,
    val featureFlags: FeatureFlagProvider,
) {
    /** Signs the patron out (card, credentials, stored session), then runs [onLoggedOut]. */
    fun logout(context: Context, onLoggedOut: () -> Unit) {
        (context as LifecycleOwner).lifecycleScope.launch {
            repository.logout()
            onLoggedOut()
        }
    }
}
