package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.network.apicalls.login.NavigationTransition
import java.util.concurrent.atomic.AtomicBoolean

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
}
