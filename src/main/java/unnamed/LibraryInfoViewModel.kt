/*
 * Keeps the strings, library information, preference and feature flag dependencies from its
 * constructor as public fields through @JvmField, with no behavior added beyond BaseViewModel.
 */
package unnamed

class LibraryInfoViewModel(
    stringsDataSource: StringsDataSource,
    linksDataSource: LinksDataSource,
    libraryInformationProvider: LibraryInformationProvider,
    sharedPreferenceStorage: SharedPreferenceStorage,
    featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel() {
    @JvmField
    val stringsSource: StringsDataSource = stringsDataSource

    @JvmField
    val libraryInfo: LibraryInformationProvider = libraryInformationProvider

    @JvmField
    val preferences: SharedPreferenceStorage = sharedPreferenceStorage

    @JvmField
    val featureFlags: FeatureFlagProvider = featureFlagProvider
}
