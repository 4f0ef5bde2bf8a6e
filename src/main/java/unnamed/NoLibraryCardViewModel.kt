package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.Branding
import javax.inject.Inject

/**
 * The "no library card" screen: its texts from the library's messages, its brand colour, and the
 * gateway's learn-more and home links its two buttons open.
 */
class NoLibraryCardViewModel @Inject constructor(
    stringsDataSource: StringsDataSource,
    libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel(), Formatter by DismissActionFormatter(stringsDataSource) {

    private val libraryInformation = libraryInformationProvider.libraryInformation

    /** The screen's title. */
    val copyrightText: LiveData<String?> = MutableLiveData(stringsDataSource.getString(StringKey.NO_LIBRARY_CARD.key))

    /** The line under the title. */
    val websiteText: LiveData<String?> = MutableLiveData(stringsDataSource.getString(StringKey.NO_LIBRARY_CARD_MESSAGE.key))

    /** The learn-more button's label. */
    val descriptionText: LiveData<String?> = MutableLiveData(stringsDataSource.getString(StringKey.LEARN_MORE.key))

    /** The visit-website button's label. */
    val emailText: LiveData<String?> = MutableLiveData(stringsDataSource.getString(StringKey.VISIT_WEBSITE.key))

    /** The library's branding, for the learn-more button's colour. */
    val titleText: LiveData<Branding?> = MutableLiveData(libraryInformation?.branding)

    val learnMoreLink: String? = libraryInformation?.learnMoreLink

    val homeLink: String? = libraryInformation?.homeLink

    /** The learn-more button shows only when the library has a link for it. */
    val hasLicenseText: Boolean = !learnMoreLink.isNullOrBlank()
}
