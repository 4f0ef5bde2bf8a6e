package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The onboarding start page: the library's splash (its onboarding image, or one built from its
 * name), the page's title, and what happens once the user signs in or leaves the no-card screen.
 * Strings delegate to the provider passed in.
 */
class OnboardingPagesModel @Inject constructor(
    libraryInformationProvider: LibraryInformationProvider,
    stringsDataSource: StringsDataSource,
    sharedPreferenceStorage: SharedPreferenceStorage,
) :
    BaseViewModel(),
    StringsDataSource by stringsDataSource {

    val libraryInformation = libraryInformationProvider
    val strings = stringsDataSource
    val sharedPreferences = sharedPreferenceStorage

    /** Shown once by the activity when it is asked to (OnboardingActivity.pendingMessage). */
    val snackbarMessage = MutableLiveData<String?>()

    /** The page's title: the library's name. */
    val title: LiveData<String?> = MutableLiveData(libraryInformationProvider.libraryInformation?.fullName)

    /** The library has its own onboarding image when the gateway gives it a timestamp. */
    val showLoginSplash = lazy { libraryInformation.libraryInformation?.imageTimestamps?.onboardingLogo != null }

    /** The library's name, for the splash built from it when its image cannot be loaded. */
    val libraryName = lazy { libraryInformation.libraryInformation?.fullName }

    /**
     * The onboarding image's URL on the library's site and its timestamp (a new timestamp loads
     * the image again).
     */
    val splashImage = lazy {
        val information = libraryInformation.libraryInformation
        val url = information?.cmsUrl?.let { it.trimEnd('/') + "/apps_login_onboarding.png" }
        Pair(url, information?.imageTimestamps?.onboardingLogo)
    }

    /** True once a patron is signed in here: the app goes on to its main screen. */
    val onboardingComplete = MutableLiveData(false)

    /** The sign-in screen reports every close; only a signed-in patron goes on. */
    fun onLoginSuccess() {
        completeOnBoarding()
    }

    /** After the no-card screen (where a registration may have signed the patron in) too. */
    fun completeOnBoarding() {
        if (sharedPreferences.currentUserId > 0) {
            onboardingComplete.value = true
        }
    }
}
