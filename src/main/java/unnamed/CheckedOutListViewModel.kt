package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.core.datamodels.CheckedOutItem
import com.selsanex.core.datamodels.LibraryInformation

/** The checked-out list's page: its texts, and the rows of the items checked out in this session. */
class CheckedOutListViewModel(
    private val stringsDataSource: StringsDataSource,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel(), StringsDataSource by stringsDataSource, Formatter by DismissActionFormatter(stringsDataSource) {
    val stringsSource = lazy { getString(MessageKey.CHECKOUT_LIST_TITLE.key) }
    val featureEnabledState = MutableLiveData(featureFlagProvider.isEnabled(LibraryFeature.MULTIPLE_ACCOUNTS))
    val checkoutSuccessState = lazy { sharedPreferenceStorage.getUserDisplayName() }
    val libraryInfo: LibraryInformation? get() = sharedPreferenceStorage.libraryGatewayData

    /** True when the list shows the tags read (RFID) rather than the barcodes checked out. */
    val itemCountState = MutableLiveData(false)

    /** The count over the list, e.g. "2 items checked out". */
    val scanCountState = MutableLiveData<String>()

    var checkedOutListState: List<CheckedOutItem> = emptyList()
    val displayItemsState = MutableLiveData<List<CheckedOutDisplayItem>>()
    val checkoutItemsState = displayItemsState

    /** A checkout's later news: an item failed, a warning, a retry. */
    val checkoutErrorState = MutableLiveData<String?>()
    val checkedOutListLiveData = scanCountState
    val checkoutWarningState = MutableLiveData<String?>()
    val checkoutRetryState = MutableLiveData<String?>()

    fun setCheckoutSummary(count: Int) {
        scanCountState.postValue(getFormattedString(
            hashMapOf(
                PluralCategory.ZERO to MessageKey.CHECKOUT_ITEM_COUNT_ZERO.key,
                PluralCategory.ONE to MessageKey.CHECKOUT_ITEM_COUNT_ONE.key,
                PluralCategory.OTHER to MessageKey.CHECKOUT_ITEM_COUNT_MANY.key,
            ),
            count,
        ))
    }

    fun getSignedInAccessibilityText(): String = listOf(
        getFormattedString(SettingsKey.SIGNED_IN_ACCESSIBILITY_TEXT.key, hashMapOf("name" to (sharedPreferenceStorage.getUserDisplayName() ?: ""))),
        getString(SettingsKey.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key),
    ).toAccessibilityText()
}
