/*
 * Asks the gateway repository for library information and ends in one of two ways: a message
 * dialog posted to the owner's itemWrapper, or navigation to the library list. Failures in the
 * call come back as an Outcome rather than being thrown. A success always stores the parent
 * consortium information in shared preferences before choosing what to show. A notice is turned
 * into dialog text, icon and action label by resolving its strings against the owner.
 */
package unnamed

import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.parentInformation

/**
 * Loads the library information, stores its parent library and then either shows a notice
 * or continues with [OnboardingViewModel.navigateToLibraries].
 */
internal class LibraryInfoLoader(private val owner: OnboardingViewModel) {

    suspend fun load() {
        val out = owner.itemWrapper
        val result: Outcome<*>? = (owner.libraryManager as GatewayRepository).safeApiCall(
            f54(3, owner.libraryManager as GatewayRepository, null),
            TypeDispatcher(22)
        )

        when (result) {
            is Outcome.Error<*> -> {
                // Only a SiteDisabled error leads to a dialog. Every other error goes on to the
                // library list as if nothing failed.
                if (result.value is SiteDisabled) {
                    val value = result.value as LibraryLoadError
                    val notice: LibraryNotice = when (value) {
                        is SiteDisabled -> AppDisabledNotice(value.metadata.fullName, value.metadata.homeLink)
                        is LibraryErrorCause -> LibraryErrorNotice(value.detail)
                        is GenericErrorCause -> GenericErrorNotice(value.detail)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    out.j(MessageDialogState(notice.getMessage(owner), notice.getIconResId(), notice.getTitle(owner), notice.getActionLabel(owner)))
                } else {
                    owner.navigateToLibraries()
                }
            }

            is Outcome.Success<*> -> {
                val information: LibraryInformation = (result as Outcome.Success<LibraryGatewayData>).value.mapToData()
                owner.sharedPreferences.parentConsortiumInformation = information.parentInformation()
                // A dialog is shown only when apps are disabled for the library, and then no
                // navigation happens. For example, isAppsEnabled = false posts the disabled notice
                // with the library's name and home link.
                val notice: LibraryNotice? = if (!information.isAppsEnabled) {
                    AppDisabledNotice(information.fullName, information.homeLink)
                } else {
                    null
                }
                when {
                    notice != null -> out.j(MessageDialogState(notice.getMessage(owner), notice.getIconResId(), notice.getTitle(owner), notice.getActionLabel(owner)))
                    else -> owner.navigateToLibraries()
                }
            }

            // A success without a body and a null result both navigate to the library list without
            // storing any parent information.
            Outcome.SuccessWithNoResponseBody, null -> owner.navigateToLibraries()

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
