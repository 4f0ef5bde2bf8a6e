package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.CheckedOutItem
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.SearchResultsFactory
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
) : BaseViewModel() {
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
}
