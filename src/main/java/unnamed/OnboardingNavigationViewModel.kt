package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.selsanex.network.apicalls.login.NavigationTransition
import javax.inject.Inject

/** The PIN-reset success screen: its texts and the link to the library's website. */
class OnboardingNavigationViewModel @Inject constructor(
        private val stringsDataSource: StringsDataSource,
        private val dismissActionDescriptionProvider: Formatter,
        private val libraryInformationProvider: LibraryInformationProvider
): BaseViewModel(), Formatter {

    var navigationTransition = NavigationTransition.FROM_ONBOARDING

    /** The message and the link's label; absent until the library's texts are known. */
    val successTextState: SuccessText? by lazy {
        SuccessText(
            stringsDataSource.getString(ForgotPasswordKey.SUCCESS.key),
            stringsDataSource.getString(ForgotPasswordKey.SUCCESS_LINK.key),
        )
    }

    /** The link opens the library's website in the browser; without one it does nothing. */
    fun handleActionLinkClick(fragment: Fragment, navController: NavController) {
        val link = libraryInformationProvider.libraryInformation?.homeLink ?: return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun format(dismissAction: DismissAction): String {
        return dismissActionDescriptionProvider.format(dismissAction)
    }
}

/** The success screen's message and link label. */
data class SuccessText(val successText: String?, val linkText: String?)
