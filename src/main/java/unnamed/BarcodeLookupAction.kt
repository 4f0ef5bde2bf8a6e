/*
 * Runs one barcode search through the view model's repository. A hit publishes the first bib's
 * brief-info id to resultState. A miss or error posts a ScanError and calls
 * tryToggleScanning(true).
 */
package unnamed

import com.selsanex.core.datamodels.Outcome

class BarcodeLookupAction(
  private val viewModel: BarcodeScanViewModel,
  private val barcode: String,
) {
  private val searchState = viewModel.eventState

  suspend fun run() {
    when (val result = viewModel.repository.search(barcode)) {
      is Outcome.Success -> {
        val response = viewModel.searchResultsFactory.mapToSearchResults(result.value)
        // Only the first bib counts. A null response, empty bibs or a null id all take the
        // not-found branch.
        val briefInfoId = response?.bibs?.firstOrNull()?.briefInfoId

        if (briefInfoId != null) {
          viewModel.resultState.value = briefInfoId
        } else {
          val currentHint = viewModel.currentText
          // A repeated miss on the same non-empty text posts nothing: with text "123" and barcode
          // "123" no error is shown.
          if (barcode != currentHint || currentHint.isNullOrEmpty()) {
            val error = viewModel.getString(BarcodeKey.BARCODE_ENTRY_NOT_FOUND.key)
            searchState.value = ScanError(error, barcode)
          }

          viewModel.currentText = barcode
          viewModel.tryToggleScanning(true)
        }
      }
      is Outcome.Error -> {
        val error = result.value.getErrorHeader(viewModel)
        searchState.value = ScanError(error, barcode)
        viewModel.tryToggleScanning(true)
      }
      else -> Unit
    }
  }
}
