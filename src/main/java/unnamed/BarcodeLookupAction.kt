package unnamed

class BarcodeLookupAction(
  private val viewModel: BarcodeScanViewModel,
  private val barcode: String,
) {
  private val searchState = viewModel.actionRequest

  suspend fun run() {
    when (val result = viewModel.repository.search(barcode)) {
      is Outcome.Success -> {
        val response = viewModel.searchResultsFactory.mapToSearchResults(result.value)
        // Only the first result counts; a null response or empty list is handled as not found.
        val briefInfoId = response?.bibs?.firstOrNull()?.briefInfoId

        if (briefInfoId != null) {
          viewModel.hintMutable.j(briefInfoId)
        } else {
          val currentHint = viewModel.barcodeHint
          // A not-found error is reported for each new barcode, but not again when the same one
          // repeats.
          if (barcode != currentHint || currentHint.isNullOrEmpty()) {
            val error = viewModel.getString(BarcodeKey.BARCODE_ENTRY_NOT_FOUND.key)
            searchState.j(ScanError(error, barcode))
          }

          viewModel.barcodeHint = barcode
          viewModel.tryToggleScanning(true)
        }
      }
      is Outcome.Error -> {
        val error = result.value.getErrorHeader(viewModel)
        searchState.j(ScanError(error, barcode))
      }
    }
  }
}
