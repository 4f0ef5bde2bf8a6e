/*
 * Unregisters the device and, on any success outcome, logs the session out. If the previously
 * active card's user differs, it moves the push subscription off that user. It then re-registers
 * that card and flags a hard logout. On failure it publishes a mapped gateway error instead.
 */
package unnamed

import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private suspend fun SessionViewModel.refreshLibraryCard() {
    val password = preferenceStorage.getCredentialPassword() ?: ""

    val previousActiveLibraryCard = cardsStorage.fetchPage(password)

    val manager = unregisterManager as UnregisterManagerImpl
    when (val outcome = manager.safeApiCall({ manager.unregisterDevice() })) {
        is Outcome.SuccessWithNoResponseBody,
        is Outcome.Success -> {
            sessionManager.logout()

            if (previousActiveLibraryCard != null &&
                previousActiveLibraryCard.id != preferenceStorage.currentUserId
            ) {
                val nextBranchSubdomain = preferenceStorage.libraryGatewayData?.domain
                // Becomes null when both subdomains match, so the subscription update names a
                // current branch only when the branch changed.
                val currentBranchSubdomain = previousActiveLibraryCard.homeLibrarySubdomain.takeIf {
                    it != nextBranchSubdomain
                }

                if (sessionManager.featureFlags.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS)) {
                    sessionManager.notificationDataSource.updatePushSubscription(
                        userId = previousActiveLibraryCard.id,
                        currentBranchSubdomain = currentBranchSubdomain,
                        nextBranchSubdomain = nextBranchSubdomain
                    )
                }
            }

            previousActiveLibraryCard?.let {
                // Registration runs on GlobalScope without being awaited, so the hard-logout flag
                // below can be set before it finishes.
                GlobalScope.launch {
                    cardsStorage.registerLibraryCard(it)
                }
            }

            val currentConsortium = preferenceStorage.parentConsortiumInformation
                ?.consortium
            // A null consortium or a null canSwitch skips this block; only an explicit false
            // registers a single card and triggers a sync.
            if (currentConsortium?.canSwitch == false) {
                sessionManager.registerSingleCardFromBranch()
                cardsStorage.triggerSync()
            }

            _shouldPerformHardLogout.value = true
        }
        is Outcome.Error -> {
            _associateGatewayErrorData.value =
                APIErrorHandler.mapGatewayError(outcome.value as APIErrorHandler, this)
        }
    }
}
