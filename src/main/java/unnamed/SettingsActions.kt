package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentResultListener
import com.selsanex.helpers.Presenter
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom
import com.selsanex.ui.fragments.settings.SettingsFragment

/**
 * The settings screen's callbacks, by role: 0 to 5 hear the results of the screens it opens (a
 * switched account or card, a changed location, the feedback screens closing) and build the
 * sections again; 6 is the screen's content, the sections' list, whose taps open each row's screen.
 */
class SettingsActions(val fragment: SettingsFragment, val role: Int) :
    FragmentResultListener, Function2<Composer, Int, Unit> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.refresh()
    }

    private val content: @Composable () -> Unit = {
        val sections = fragment.viewModel.settingsCardInfo.observeAsState()
        SettingsList(sections.value.orEmpty(), ::onEvent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** A tap on the card, a row or the log-out button. */
    fun onEvent(item: Any) {
        val presenter = Presenter.SETTINGS
        when (item) {
            is SettingsUserCardItem -> NavigationHelper.navigate(fragment, ToLibraryCardAction(presenter))
            is SettingsLogoutItem -> logout()
            is SettingsRowItem -> when (val action = item.value as SettingsAction) {
                ManageCardsAction -> NavigationHelper.navigate(fragment, ToLibraryCardAction(presenter))
                AccountSettingsAction -> NavigationHelper.navigate(fragment,
                    ToSettingsWebView(item.title, com.selsanex.ui.viewhelpers.NavigationFlow.SETTINGS_ACCOUNT_SETTINGS, true))
                is Sourced -> NavigationHelper.navigate(fragment, ToSettingsWebView(item.title, action.flow, action.enableProfileMenu))
                SwitchLibraryAction -> NavigationHelper.navigate(fragment, ToConsortiaMembersAction(presenter, NavigateFrom.SETTINGS))
                PreferredLocationsAction -> NavigationHelper.navigate(fragment, ActionDirections(ViewIds.to_preferredLocations, presenter))
                NotificationSettingsAction -> NavigationHelper.navigate(fragment, ActionDirections(ViewIds.to_notifications_settings))
                AboutThisAppAction -> NavigationHelper.navigate(fragment, ToAboutAppFragmentAction(presenter))
                CustomizeHomeScreenAction -> NavigationHelper.navigate(fragment, ToCustomizeHomeScreen(presenter))
                ProfileFeedbackAction -> NavigationHelper.navigate(fragment, ActionDirections(ViewIds.to_feedbackList, presenter))
            }
        }
    }

    /** Signs the patron out (a second tap within half a second is ignored), then opens onboarding. */
    fun logout() {
        val now = SystemClock.uptimeMillis()
        if (now - fragment.lastUpdateMillis < 500L) return
        fragment.lastUpdateMillis = now
        val activity = fragment.requireActivity()
        fragment.navigator.logout(activity) {
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            activity.finish()
        }
    }
}
