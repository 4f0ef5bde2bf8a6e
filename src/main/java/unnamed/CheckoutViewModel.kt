/*
 * Backs the checkout screen. One status holder, starting at Idle, feeds several views derived with
 * ScanStateHolders.map. The methods below set that status to Success, Warning, Error or Idle. A
 * successful checkout appends the current item to an accumulating list holder, which feeds further
 * mapped views. The scan dialog's title and body depend on the current status and the
 * security-scan setting. Steps of the RFID flow are collected as text in the shared log utility
 * and written out in one piece when a call asks for a flush.
 */
package unnamed

import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.core.datamodels.SearchResultsFactory

class CheckoutViewModel(
    dismissActionDescriptionProvider: DismissActionDescriptionProvider,
    bibManager: BibManager,
    searchResultsFactory: SearchResultsFactory,
    sharedPreferenceStorage: SharedPreferenceStorage,
    performanceManager: PerformanceManager,
    private val stringsDataSource: StringsDataSource,
    private val libraryInformationProvider: LibraryInformationProvider,
    private val localeProvider: LocaleProvider,
    private val rfidFlowLogUtility: RfidFlowLogUtility,
    cardsStorage: CardsStorage,
    featureFlagProvider: FeatureFlagProvider
) : BarcodeCheckoutViewModel(
    stringsDataSource, dismissActionDescriptionProvider, libraryInformationProvider, bibManager,
    searchResultsFactory, sharedPreferenceStorage, performanceManager, featureFlagProvider, cardsStorage
) {
    lateinit var itemWeight: ClassDescriptor
    var n: Int = 0
    val checkoutTitleState by lazy(CheckoutStateSource(this, 0))
    val checkoutMessageState by lazy(CheckoutStateSource(this, 1))
    val checkoutButtonState by lazy(CheckoutStateSource(this, 2))
    val checkoutCancelState by lazy(CheckoutStateSource(this, 3))
    val checkoutCountLiveData by lazy(CheckoutStateSource(this, 4))
    val checkoutRetryState by lazy(CheckoutStateSource(this, 5))
    val checkoutErrorState by lazy(CheckoutStateSource(this, 6))
    val checkoutSuccessState by lazy(CheckoutStateSource(this, 7))
    val checkoutWarningState by lazy(CheckoutStateSource(this, 8))
    val securityScanEnabled by lazy(CheckoutStateSource(this, 10))
    val checkoutSummaryLiveData by lazy(CheckoutStateSource(this, 9))
    val checkoutEnabledLiveData by lazy(CheckoutStateSource(this, 11))
    val checkoutLabelLiveData by lazy(CheckoutStateSource(this, 12))
    val checkoutHintLiveData by lazy(CheckoutStateSource(this, 13))
    /**
     * Single source of the checkout status; every view below that is built from it with
     * ScanStateHolders.map derives from whatever is written here.
     */
    val checkoutStatusSource = ItemWrapper<CheckoutStatus>(CheckoutStatus.Idle)
    val checkoutStatusSourceFlow = ScanStateHolders.map(checkoutStatusSource, LiveDataMapper(12))
    /**
     * Holds the item of the current checkout; onCheckoutSucceeded appends it to
     * checkedOutListBacking.
     */
    private val checkedOutListSource = ItemWrapper<CheckedOutDisplayItem>()
    val checkedOutListSourceView = checkedOutListSource
    private val checkedOutMapSource = ItemWrapper<Map<String, List<CheckedOutDisplayItem>>>()
    val checkedOutMapView = checkedOutMapSource
    val checkoutHintView = ScanStateHolders.map(checkoutStatusSource, CheckoutStatusMapper(this, 2))
    /**
     * Accumulates the items appended by onCheckoutSucceeded, starting from an empty list.
     */
    private val checkedOutListBacking = ItemWrapper<MutableList<CheckedOutDisplayItem>>(ArrayList())
    val checkedOutListBackingView = checkedOutListBacking
    val checkedOutListMapped = ScanStateHolders.map(checkedOutListBackingView, LiveDataMapper(13))
    val checkedOutListFlowView = ScanStateHolders.map(checkedOutListMapped, CheckoutStatusMapper(this, 3))
    val checkoutCountView = ScanStateHolders.map(checkoutStatusSource, CheckoutStatusMapper(this, 4))
    val checkoutEnabledView = ScanStateHolders.map(checkoutStatusSource, CheckoutStatusMapper(this, 0))
    val checkoutLabelView = ScanStateHolders.map(checkoutStatusSource, CheckoutStatusMapper(this, 1))
    /**
     * Formatted once during construction, with the nonBreakingSpace placeholder filled by a
     * non-breaking space between two plain spaces.
     */
    val leaveMessageSecondary: String = formatString(
        MessageKey.CHECKOUT_LEAVE_MESSAGE_SECONDARY.key(),
        mapOf("nonBreakingSpace" to " \u00A0 ")
    )

    // Appends a line to the pending RFID flow log; with flush the log is written out and cleared
    fun logFlowMessage(reason: DeactivationReason, message: String? = null, flush: Boolean = false) {
        val utility = rfidFlowLogUtility
        // With a message, the literal placeholder (message) in the reason's text is replaced
        // case-sensitively, e.g. "Stopped: (message)" with "timeout" gives "Stopped: timeout";
        // without a message the text is used unchanged.
        val line = if (message != null) reason.text().replace("(message)", message, false) else reason.text()
        // Every line is preceded by a newline, so a log that started empty begins with a blank
        // line.
        val log = utility.pendingLog + "\n" + line
        utility.pendingLog = log
        if (flush) {
            utility.logger.log(log)
            utility.pendingLog = ""
        }
    }

    fun buildScanDialog(): DialogModel {
        val statusData = checkoutStatusSourceFlow
        val status = statusData.value
        // Any status other than Idle or Pending selects the scan-again title; the body below is
        // chosen by the same test.
        val title = if (status !is CheckoutStatus.Idle && status != CheckoutStatus.Pending) {
            getString(MessageKey.CHECKOUT_SCAN_AGAIN_DIALOG_TITLE.key())
        } else {
            getString(MessageKey.CHECKOUT_DIALOG_TITLE_TEXT.key())
        }

        val currentStatus = statusData.value
        val text = if (currentStatus !is CheckoutStatus.Idle && currentStatus != CheckoutStatus.Pending) {
            getString(MessageKey.CHECKOUT_SECURITY_DIALOG_TEXT.key())
        } else if (isSecurityScanEnabled()) {
            getString(MessageKey.CHECKOUT_SCAN_DIALOG_TEXT.key())
        } else {
            getString(MessageKey.CHECKOUT_NO_SECURITY_SCAN_DIALOG_TEXT.key())
        }

        return DialogModel(24, title, text, getString(SettingsKey.CANCEL.key()), null)
    }

    fun isSecurityScanEnabled(): Boolean {
        return securityScanEnabled as Boolean
    }

    fun onCheckoutSucceeded() {
        // The flow log is flushed before the status becomes Success.
        logFlowMessage(DeactivationReason.SUCCESSFUL_FLOW, null, true)
        checkoutStatusSource.value = CheckoutStatus.Success
        val item = checkedOutListSource.value
        val backing = checkedOutListBacking
        // A missing list is replaced by a new empty one. A missing current item adds nothing, yet
        // the list is still written back.
        val list = backing.value ?: ArrayList()
        if (item != null) {
            list.add(item)
        }

        backing.value = list
    }

    fun refreshCheckoutStatus() {
        val status = checkoutStatusSourceFlow.value
        val source = checkoutStatusSource
        // Pending or Interrupted resets to Idle. Any status other than Error or Warning, such as
        // Success or Idle, is left unchanged.
        if (status != CheckoutStatus.Pending && status != CheckoutStatus.Interrupted) {
            // Error and warning take turns
            if (status == CheckoutStatus.Error) {
                source.value = CheckoutStatus.Warning
                return
            }
            if (status == CheckoutStatus.Warning) {
                source.value = CheckoutStatus.Error
            }
            return
        }
        source.value = CheckoutStatus.Idle
    }
}
