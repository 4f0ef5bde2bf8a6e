package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.CheckedOutItem
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.SearchResultsFactory
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Self-checkout by barcode: a scanned or typed barcode is looked up in the catalogue, the item found
 * for [currentBarcode] is checked out on the signed-in account through [bibManager], and the items
 * checked out are kept by account.
 */
open class BarcodeCheckoutViewModel(
    private val stringsDataSource: StringsDataSource,
    val bibManager: BibManager,
    val searchResultsFactory: SearchResultsFactory,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    val performanceManager: PerformanceManager,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel(), Formatter by DismissActionFormatter(stringsDataSource) {
    /** The title found for the barcode, with the format to check out. */
    val pendingDismissAction = MutableLiveData<Pair<SearchBibData, BibAvailabilityFormat>?>()

    /** How the last checkout ended: a [CheckoutLoadedState] or a [CheckoutMessageState]. */
    val swipePosition = MutableLiveData<Any?>()

    /** The items checked out here, by account id. */
    val checkedOutItems = MutableLiveData<MutableMap<Long, MutableList<CheckedOutItem>>>()

    /** The item id a conflicting checkout leads to, if the server names one. */
    val pendingNavigation = MutableLiveData<Long?>()

    /** The barcode of the item being checked out. */
    var currentBarcode: String? = null

    /** The last barcode the camera read that found nothing. */
    var lastBarcode: String? = null

    /** Where barcodes come from now. */
    val scannerSourceView = MutableLiveData(ScanMode.SCANNER)

    /** Whether a lookup is running. */
    val checkoutStatusSource = MutableLiveData<LoadState>(IdleState)

    /** A failed lookup to show. */
    val messageSource = MutableLiveData<ErrorMessage?>()

    /** Set to true when the camera should read again. */
    val scanningSource = MutableLiveData<Boolean>()

    fun message(key: String): String = stringsDataSource.getString(key)

    /** Looks up the item with [barcode] before it is checked out. */
    fun searchBarcode(barcode: String) {
        viewModelScope.launch { BarcodeSearchCoroutine(this@BarcodeCheckoutViewModel, barcode).run() }
    }

    fun localize(key: String): String = stringsDataSource.localize(key)

    /** Checks out the item with [currentBarcode] as [format]. */
    fun checkOut(format: BibAvailabilityFormat) {
        val barcode = currentBarcode ?: return
        pendingDismissAction.value = pendingDismissAction.value?.let { it.first to format }
        val request = CheckoutRequest(sharedPreferenceStorage.accountId, barcode)
        viewModelScope.launch(block = CheckoutRequestAction(this, request) as suspend CoroutineScope.() -> Unit)
    }

    /** The screens' texts, from the library's messages. */
    val checkedOutItemsState = lazy { message(CheckoutKey.CHECKOUT_GATEWAY_PREFIX.value + CheckoutKey.CHECKOUT_SCAN_INSTRUCTIONS.value) }
    val checkoutErrorState = lazy { message(MessageKey.CHECKOUT_TITLE.key) }
    val scanResultState = lazy { message(MessageKey.CHECKOUT_TORCH.key) }
    val availabilityState = lazy { message(MessageKey.CHECKOUT_MANUAL_ENTRY.key) }
    val helpState = lazy { message(MessageKey.CHECKOUT_HELP.key) }
    val scannerValue = lazy { message(MessageKey.CHECKOUT_TORCH_OFF.key) }
    val manualValue = lazy { message(MessageKey.CHECKOUT_TORCH.key) }
    val errorMessage = lazy { message(CheckoutKey.CHECKOUT_GATEWAY_PREFIX.value + CheckoutKey.CHECKOUT_HELP_INSTRUCTIONS.value) }
    val title = availabilityState
    val barcodeHint = lazy { message(MessageKey.CHECKOUT_BARCODE_HINT.key) }
    val hintText = lazy { message(MessageKey.CHECKOUT_MANUAL_HINT.key) }

    /** The account switcher shows only where a patron may hold several cards. */
    val featureEnabledState = lazy { featureFlagProvider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS) }
    val libraryNameState = lazy { sharedPreferenceStorage.getUserDisplayName() }

    /** The barcode kinds library items carry. */
    val formatState = lazy {
        intArrayOf(Barcode.FORMAT_CODABAR, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_128, Barcode.FORMAT_EAN_13, Barcode.FORMAT_ITF)
    }

    /** The items checked out on the signed-in account in this session. */
    val loadingState = checkedOutItems.map { it?.get(sharedPreferenceStorage.accountId)?.toList() ?: emptyList() }
    val itemCountLabelState = loadingState.map { itemCountText(it.size) }
    val itemCountDetailState = loadingState.map { message(MessageKey.CHECKOUT_FINISH_TEXT.key) }

    /** Set to true when the screen should close. */
    val resultSource = MutableLiveData<Boolean>()

    /** A checkout that went through, with where its barcode came from; the camera screen shows it. */
    val checkoutSuccess = MutableLiveData<Pair<Boolean, ScanMode?>>()

    /** A failed checkout's text; the camera screen opens the error page with it. */
    val checkoutError = MutableLiveData<String?>()

    /** The toolbar's account texts: the title, the avatar's image, the name, its description. */
    val actionVisibilityState = MutableLiveData<String>()
    val formatChangeState = MutableLiveData<String>()
    val holdState = MutableLiveData<String>()
    val actionEventState = MutableLiveData<String>()

    /** The checkout error page's texts: its heading, what to do, the label of its why button. */
    val feeState = MutableLiveData(message(MessageKey.CHECKOUT_ERROR_TITLE.key))
    val dueDateState = MutableLiveData(message(MessageKey.CHECKOUT_ERROR_MESSAGE.key))
    val titleState = MutableLiveData(message(MessageKey.CHECKOUT_VIEW_ERROR.key))
    /** The failure's own text, when the page has one beside its arguments' errorDetails. */
    val navigationSourceView = MutableLiveData<String?>()
    /** A security error's message (its heading is holdState). */
    val renewState = MutableLiveData<String>()
    /** The why button's text: the failure's own words. */
    val moreInfoState = MutableLiveData<String?>()

    /** The page's up button: the page closes (resultSource). */
    fun onNavigateUp() {
        resultSource.value = true
    }

    /** The why button shows the failure's own words. */
    fun onViewMoreInfo() {
        moreInfoState.value = navigationSourceView.value
    }

    fun itemCountText(count: Int): String = stringsDataSource.getFormattedString(
        hashMapOf(
            PluralCategory.ZERO to MessageKey.CHECKOUT_ITEM_COUNT_ZERO.key,
            PluralCategory.ONE to MessageKey.CHECKOUT_ITEM_COUNT_ONE.key,
            PluralCategory.OTHER to MessageKey.CHECKOUT_ITEM_COUNT_MANY.key,
        ),
        count,
    )

    /** The finish page's texts; its buttons take the library's colour. */
    val headingText = lazy { message(MessageKey.CHECKOUT_FINISH_HEADING.key) }
    val viewItemsButtonText = lazy { message(MessageKey.CHECKOUT_VIEW_ITEMS.key) }
    val doneButtonText = lazy { message(MessageKey.CHECKOUT_DONE.key) }
    val branding = MutableLiveData(sharedPreferenceStorage.libraryGatewayData?.branding)
    val itemCountMessage = MutableLiveData<String>()
    val strings: StringsDataSource get() = stringsDataSource
    val checkedOutListMapped = loadingState.map { it.size }

    fun getItemCount(): Int = loadingState.value?.size ?: 0

    fun getSignedInAccessibilityText(): String = listOf(
        stringsDataSource.getFormattedString(SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key, hashMapOf("name" to (sharedPreferenceStorage.getUserDisplayName() ?: ""))),
        stringsDataSource.getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key),
    ).toAccessibilityText()

    fun manualCheckoutMessage(): String = checkedOutMessage()

    fun scanCheckoutMessage(): String = checkedOutMessage()

    private fun checkedOutMessage(): String {
        val title = (swipePosition.value as? CheckoutLoadedState)?.item?.let { it.searchBibData?.title ?: it.title } ?: ""
        return stringsDataSource.getFormattedString(MessageKey.CHECKOUT_SUCCESS.key, mapOf("title" to title))
    }

    fun checkoutCompleteMessage(): String = message(MessageKey.CHECKOUT_COMPLETE.key)

    /** Checks out the item found, as [format]. */
    fun selectFormat(format: BibAvailabilityFormat) = checkOut(format)

    /** The camera reads barcodes again (true) or stops (false). */
    fun setScannerActive(active: Boolean) {
        scanningSource.value = active
    }

    /** Forgets the item being checked out and what was shown for it. */
    fun clearState() {
        pendingDismissAction.value = null
        messageSource.value = null
        swipePosition.value = null
        checkoutError.value = null
        currentBarcode = null
    }

    /** Ends the session: the items checked out here are forgotten. */
    fun resetSession() {
        clearState()
        checkedOutItems.value = LinkedHashMap()
    }

    fun reset() {
        checkoutSuccess.value = null
    }
}
