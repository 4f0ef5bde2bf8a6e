/*
 * Looks up a scanned barcode in the catalogue and turns the answer into checkout state on the view
 * model. run sets the checkout status to loading, sends a search built from the barcode, and sets
 * the status back to idle on an Error or Success. A found item becomes the pending dismiss action;
 * an API error or an empty result becomes an error message.
 */
package unnamed

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.requestmodel.SearchRequest

class BarcodeSearchCoroutine(
    private val viewModel: BarcodeCheckoutViewModel,
    barcode: String
) {
    private val barcodeInput = barcode
    suspend fun run() {
        val messageSource = viewModel.messageSource
        val sourceKindView = viewModel.scannerSourceView
        val scanStatusSource = viewModel.checkoutStatusSource
        scanStatusSource.value = LoadingState
        val bibManager = viewModel.bibManager as NetworkGatewayBase
        val params =
            mapOf<String, String>(
                "li" to barcodeInput
            )
        // Each entry becomes key:value and entries are joined with &, so with the single entry
        // here the query is li: followed by the barcode.
        val queryParams = params.entries.map { (k, v) ->
            "$k:$v"
        }.joinToString(separator = "&")
        val request = SearchRequest(
            searchType = "bl",
            query = queryParams,
        )
        // Any outcome other than Error or Success falls to the empty else branch and leaves the
        // status at loading.
        when (val result = bibManager.safeApiCall({ (bibManager as CatalogRepository).apiService.search(request.toJsonObject()) })) {
            is Outcome.Error -> {
                val errorObj = result.value
                scanStatusSource.value = IdleState
                messageSource.value =
                    ErrorMessage(
                        ErrorTextFormatter.format(errorObj, viewModel),
                        barcodeInput,
                        ErrorCode.BIB_SEARCH_API_FAILED
                    )
            }

            is Outcome.Success -> {
                scanStatusSource.value = IdleState
                val searchResult =
                    viewModel.searchResultsFactory.mapToSearchResults(result.value as BibSearchResponse)

                // Only a first result with a briefInfoId counts as found; a null mapping, an empty
                // list or a missing id takes the not-found branch.
                if (searchResult?.bibs?.firstOrNull()?.briefInfoId != null) {
                    viewModel.run {
                        lastBarcode = null
                        currentBarcode = barcodeInput
                        // The pair is the first bib and its first format; a bib with no formats
                        // sets the action to null.
                        pendingDismissAction.value =
                            searchResult.bibs?.first()
                                ?.let { x -> Pair(x, x.availableFormats.firstOrNull()?: return@let null) }
                    }
                } else {
                    val sourceKind = sourceKindView.value
                    val lastBarcode = viewModel.lastBarcode
                    // In scanner mode, an unknown barcode read twice in a row is reported once,
                    // because on the second read it equals lastBarcode; RFID and manual entries
                    // are always reported.
                    val shouldShowMessage = sourceKind == ScanMode.RFID ||
                            sourceKind == ScanMode.MANUAL ||
                            !(barcodeInput == lastBarcode && lastBarcode?.isNotEmpty() == true)

                    if (shouldShowMessage) {
                        val message = viewModel.message(MessageKey.CHECKOUT_BARCODE_ERROR.text())
                        messageSource.value =
                            ErrorMessage(
                                message,
                                barcodeInput,
                                ErrorCode.BIB_NOT_FOUND
                            )
                    }
                    // Storing the barcode here lets the check above suppress the next identical
                    // scanner read.
                    viewModel.lastBarcode = barcodeInput
                    viewModel.currentBarcode = null
                    if (sourceKindView.value == ScanMode.SCANNER) {
                        viewModel.scanningSource.value = true
                    }
                }
            }
            else -> {}
        }
    }
}
