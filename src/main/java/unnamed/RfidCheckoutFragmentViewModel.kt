package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selsanex.core.datamodels.CheckoutSettings
import com.selsanex.core.datamodels.LibraryTagFormat
import com.selsanex.core.datamodels.SearchResultsFactory

/**
 * Self-checkout by RFID (RFIDCheckoutFragment): the barcode checkout's chain, fed by the item
 * identifiers read from the items' tags; the library's checkout settings name the tag format and
 * whether a checked-out item's tag gets its security set to "on loan".
 */
class CheckoutViewModel(
    private val libraryInformationProvider: LibraryInformationProvider,
    stringsDataSource: StringsDataSource,
    bibManager: BibManager,
    searchResultsFactory: SearchResultsFactory,
    sharedPreferenceStorage: SharedPreferenceStorage,
    performanceManager: PerformanceManager,
    featureFlagProvider: FeatureFlagProvider,
) : BarcodeCheckoutViewModel(stringsDataSource, bibManager, searchResultsFactory, sharedPreferenceStorage, performanceManager, featureFlagProvider) {

    private val settings: CheckoutSettings?
        get() = libraryInformationProvider.libraryInformation?.checkout?.checkoutSettings

    val toolbarTitle = lazy { message(MessageKey.CHECKOUT_RFID_TITLE.key) }
    val helpTitle = lazy { message(MessageKey.CHECKOUT_HELP.key) }
    val libraryTagFormat = lazy { settings?.tagFormat ?: LibraryTagFormat.ISO_28560_2 }

    /** The settings the reader applies to a tag once its item is checked out. */
    val checkoutWarningState = lazy { settings }
    val scannerSource get() = scannerSourceView

    val checkoutButtonState = lazy { message(MessageKey.CHECKOUT_RFID_BEGIN.key) }
    val checkoutMessageState = lazy { message(MessageKey.CHECKOUT_RFID_FIND_TAG.key) }
    val checkoutRetryState = lazy { message(MessageKey.CHECKOUT_RFID_DEACTIVATE.key) }
    val checkoutSkipState = lazy { message(MessageKey.CHECKOUT_RFID_ANOTHER_ITEM.key) }
    val scanHintState = lazy { message(MessageKey.CHECKOUT_FINISH_TEXT.key) }
    val checkoutDescriptionState = lazy { message(MessageKey.CHECKOUT_RFID_DESCRIPTION.key) }
    val scanCountState = lazy { message(MessageKey.CHECKOUT_RFID_PHONE.key) }
    val checkoutStatusView get() = branding
    val leaveMessageSecondary = message(MessageKey.CHECKOUT_LEAVE_MESSAGE_SECONDARY.key)

    fun isSecurityScanEnabled(): Boolean = settings?.securityFeature != null

    fun getMessage(key: String): String = message(key)

    /** The identifier of each tag read, in turn. */
    val scannedItemLiveData = MutableLiveData<String>()

    /** A tag could not be read: the screen says so. */
    fun reportError(reason: DeactivationReason) {
        messageSource.value = ErrorMessage(message(MessageKey.CHECKOUT_TAG_ERROR.key), scannedItemLiveData.value ?: "", ErrorCode.BIB_NOT_FOUND)
    }

    /** A tag read: its item is looked up by the identifier on it, then checked out. */
    fun readTag(information: TagInformation) {
        scannerSourceView.value = ScanMode.RFID
        scannedItemLiveData.value = information.primaryIdentifier
        searchBarcode(information.primaryIdentifier)
    }

    val checkedOutListLiveData = loadingState
    val checkedOutItemsLiveData = loadingState
    val checkoutCountLiveData = itemCountLabelState
    val checkoutSummaryLiveData = itemCountDetailState
    val checkoutResultLiveData = swipePosition
    val bookDetailsLiveData = pendingDismissAction
    val checkoutStatusLiveData = checkoutStatusSource
    val checkoutProgressLiveData = checkoutStatusSource.map { it == LoadingState }
    val checkoutEnabledLiveData = checkoutStatusSource.map { it != LoadingState }
    val checkoutHintLiveData = scannedItemLiveData
    val checkoutLabelLiveData = toolbarTitle.let { MutableLiveData(it.value) }

    /** What the screen says of the last tag: checked out, refused, or not found. */
    val checkoutMessageLiveData = MediatorLiveData<String>().apply {
        addSource(swipePosition) {
            when (it) {
                is CheckoutLoadedState -> value = scanCheckoutMessage()
                is CheckoutMessageState -> it.message?.let { text -> value = text }
            }
        }
        addSource(messageSource) { it?.let { error -> value = error.message } }
    }
}
