package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.network.apicalls.login.NavigationTransition
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class BarcodeScanViewModel(
    stringsDataSource: StringsDataSource,
    val repository: BibManager,
    dismissActionDescriptionProvider: Formatter,
    val searchResultsFactory: SearchResultsFactory,
    private val libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel(),
    StringsDataSource by stringsDataSource,
    Formatter by dismissActionDescriptionProvider {
    var navigationTransition = NavigationTransition.NONE
    val primaryText = lazy(ScanTextProvider(this, 0))
    val secondaryText = lazy(ScanTextProvider(this, 1))
    private val _resultState = MutableLiveData<Any?>()
    val resultState = _resultState
    private val _eventState = MutableLiveData<Any?>()
    val eventState = _eventState
    private val scanningActive = AtomicBoolean(false)

    /**
     * Onboarding, login and library card transitions get the card hint; every other transition
     * gets the general hint.
     */
    fun hint(): String = when (navigationTransition) {
        NavigationTransition.FROM_ONBOARDING, NavigationTransition.FROM_LOGIN, NavigationTransition.FROM_LIBRARY_CARD ->
            getString(StringKey.BARCODE_SCAN_CARD_HINT.key)

        else -> getString(StringKey.BARCODE_SCAN_HINT.key)
    }

    /**
     * Returns true only if the flag held active and was flipped. A repeated call with the same
     * value returns false, so only one caller wins.
     */
    fun tryToggleScanning(active: Boolean) = scanningActive.compareAndSet(active, !active)

    var currentText: String? = null

    /** The text under the toolbar: what to scan. */
    val subtitle: String get() = secondaryText.value

    /** The torch button's spoken label. */
    val torchDescription = lazy(FlashlightStateSource(this, 0))

    /** What a scan gave that the screen shows: the lookup's errors. */
    val captureState: LiveData<Any?> get() = eventState

    /** The text under the toolbar, once a scan changed it. */
    val hintState = MutableLiveData<String>()

    fun onCaptureStateChanged(state: Any?) {
        if (state is ScanError) hintState.value = state.message
    }

    /**
     * A barcode the camera read. One is handled at a time: a library card's number is the result
     * as it is; any other barcode is looked up in the catalogue, whose title is the result.
     */
    fun analyzeBarcode(barcode: String) {
        if (!tryToggleScanning(false)) return
        when (navigationTransition) {
            NavigationTransition.FROM_ONBOARDING, NavigationTransition.FROM_LOGIN, NavigationTransition.FROM_LIBRARY_CARD ->
                resultState.value = barcode

            else -> viewModelScope.launch { BarcodeLookupAction(this@BarcodeScanViewModel, barcode).run() }
        }
    }
}
