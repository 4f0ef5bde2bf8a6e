package unnamed

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.BiblioApplication
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.fragments.onboarding.login.LoginFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding screen's sign-in (its "Log in" action), as the app starts without a card, for the stand-in's library. */
fun onboardingSignIn(): Pair<OnboardingActivity, LoginFragment> {
    val module = (RuntimeEnvironment.getApplication() as BiblioApplication).generatedComponent() as AppServiceModule
    (module.userSessionProvider.get() as SharedPreferenceStorage).selectedLibraryIdentifier = "riverbend"
    runBlocking { module.provideLibraryInformationRepository().fetchLibraryInformation() }
    val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    (activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment)
        .navController.navigate(ViewIds.to_loginFragment)
    awaitMain { activity.shownFragment() is LoginFragment && activity.shownFragment()?.view != null }
    return activity to activity.shownFragment() as LoginFragment
}

/** The screen on top of the onboarding screens. */
fun OnboardingActivity.shownFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.lastOrNull { it.isAdded && !it.isRemoving }

/** Taps [id] on [fragment]'s screen; its buttons ignore a tap within their debounce time of the last (or of the clock's start). */
fun tap(fragment: Fragment, id: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    fragment.requireView().findViewById<android.view.View>(id).performClick()
}
