/*
 * Supplies the texts for the about-library and about-app screen, each one looked up by key in
 * stringsDataSource. Formatter and StringsDataSource calls are forwarded by delegation to the
 * injected providers. The text properties use by lazy, so they are plain Strings fetched on first
 * read.
 */
package unnamed

class LibraryStringsProvider2(private val stringsDataSource: StringsDataSource, private val dismissActionDescriptionProvider: Formatter, private val libraryInformationProvider: LibraryInformationProvider, private val appInformationProvider: AppInformation) : BaseViewModel(), Formatter by dismissActionDescriptionProvider, StringsDataSource by stringsDataSource {

    val titleText by lazy { stringsDataSource.getString("ABOUT_LIBRARY_TITLE") }
    val descriptionText by lazy { stringsDataSource.getString("ABOUT_LIBRARY_DESCRIPTION") }
    val licenseText by lazy { stringsDataSource.getString("ABOUT_APP_LICENSE") }
    /**
     * Set at construction, so it reads licenseText at once and forces that lookup early; it does
     * not change later.
     */
    val hasLicenseText = licenseText.hasText()
    val versionText by lazy { stringsDataSource.getString("ABOUT_APP_VERSION") }
    val copyrightText by lazy { stringsDataSource.getString("ABOUT_APP_COPYRIGHT") }
    val websiteText by lazy { stringsDataSource.getString("ABOUT_APP_WEBSITE") }
    val emailText by lazy { stringsDataSource.getString("ABOUT_APP_EMAIL") }
    val attributionText by lazy { stringsDataSource.getString("ABOUT_APP_ATTRIBUTION") }
}
