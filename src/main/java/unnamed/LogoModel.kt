package unnamed

/** What a splash shows as the library's logo: a bundled drawable ([DrawableLogo]) or one built from its name ([LoginSplashArgs]). */
interface LogoModel

/** The splash built from the library's name, when its own image is missing or fails to load. */
data class LoginSplashArgs(val libraryName: String?) : LogoModel

/** What the onboarding page's splash shows: a loaded Drawable or a [LogoModel], and its title. */
data class SplashState(val logo: Any, val title: String)
