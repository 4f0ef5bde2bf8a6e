package unnamed

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Each text is looked up by its WrappedKey on first read and then kept.
 */
class WrappedStringsProvider @Inject constructor(
    private val dismissActionDescriptionProvider: Formatter,
    private val stringsDataSource: StringsDataSource,
): BaseViewModel(),StringsDataSource by stringsDataSource, Formatter by dismissActionDescriptionProvider {
    val titleText: String by lazy { getString(WrappedKey.TITLE.key) }
    val subtitleText: String by lazy { getString(WrappedKey.SUBTITLE.key) }
    val descriptionText: String by lazy { getString(WrappedKey.DESCRIPTION.key) }
    val primaryButtonText: String by lazy { getString(WrappedKey.PRIMARY_BUTTON.key) }
    val secondaryButtonText: String by lazy { getString(WrappedKey.SECONDARY_BUTTON.key) }
    val closeText: String by lazy { getString(WrappedKey.CLOSE.key) }

    /** The RFID checkout error page's texts are these: its heading and message, the why button's label, and a deactivation error's. */
    val errorTitle = lazy { titleText }
    val defaultErrorMessage = lazy { descriptionText }
    val viewErrorLabel = lazy { primaryButtonText }
    val deactivateTitle = lazy { subtitleText }
    val deactivateMessage = lazy { secondaryButtonText }

    /** The failure's own text, which the why button shows. */
    val errorDetails = MutableLiveData<String?>()
    val moreInfoState = MutableLiveData<String?>()

    /** Set to true when the page should close. */
    val closeState = MutableLiveData<Boolean>()

    /** A description that names one of the library's texts shows that text; any other shows as it is. */
    fun formatMessage(message: String): String = getStringOrDefault(message, message) ?: message

    fun onNavigateUp() {
        closeState.value = true
    }

    fun onViewMoreInfo() {
        moreInfoState.value = errorDetails.value
    }
}
