/*
 * Builds a fixed UI state for the barcode scan screen from saved-state arguments, localized
 * strings and the library card barcode format. The state is computed once in init and never
 * changes afterwards. String lookups come from delegating StringsDataSource to the injected
 * source.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScanViewModel(
    private val stringsDataSource: StringsDataSource,
    libraryInformationProvider: LibraryInformationProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), StringsDataSource by stringsDataSource {

    val uiState: StateFlow<ScanUiState>

    init {
        // Either saved value may be absent, in which case its field is null.
        val scanBarcode =
            savedStateHandle.get<String>("scanView.barcode")
        val userName =
            savedStateHandle.get<String>("scanView.userName")

        uiState = MutableStateFlow(
            ScanUiState(
                scanViewTitle = getString(StringKey.SCAN_VIEW_TITLE.key),
                barcode = scanBarcode,
                barcodeType =
                libraryInformationProvider.libraryInformation?.libraryCardBarcodeFormat
                    ?.toBarcodeType(),
                userName = userName,
                scanViewCDText =
                getString(StringKey.SCAN_VIEW_BARCODE_CD.key),
                barcodeLabel =
                    listOf(
                        getString(StringKey.BARCODE_NUMBER_TITLE.key),
                        scanBarcode?.chunked(1)?.joinToString(",")
                    ).format(),
                userNameLabel =
                    listOf(
                        getString(
                            StringKey.LIBRARY_CARD_USERNAME.key
                        ),
                        userName
                    ).format(),
                scanViewCloseCDText =
                getString(StringKey.SCAN_VIEW_CLOSE_CD.key),
                scanViewCloseActionText =
                getString(StringKey.SCAN_VIEW_CLOSE_ACTION.key)
            )
        ).asStateFlow()
    }
}
