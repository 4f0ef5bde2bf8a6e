package unnamed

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
)
