/*
 * Backs a sheet for one title's format, where the user can put that format on the for-later or
 * completed shelf or take it off, and can open web pages for checkout and availability.
 * loadShelfItem fills a private LiveData with the user's shelf entry for the selected format.
 * Mapped flags derived from that entry drive isOnShelf, and toggleShelf uses isOnShelf to choose
 * add, update or delete before calling updateShelfItem in viewModelScope. Every shelf call keys on
 * availabilityFormat's id, so it must be set first. Outcomes reach the view through isLoading, the
 * two save results, errorMessage and the two navigation targets.
 */
package unnamed

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.BibType
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.ShelfItem
import com.selsanex.core.datamodels.ShelfType
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

class BibShelfViewModel(private val stringsDataSource: StringsDataSource, private val bibManager: BibManager, private val sharedPreferenceStorage: SharedPreferenceStorage, private val libraryInformationProvider: LibraryInformationProvider) : BaseViewModel(), StringsDataSource by stringsDataSource {
    val highlightColor = Color.parseColor("#474747")
    var searchBibData: SearchBibData? = null
    var availabilityFormat: BibAvailabilityFormat? = null
    private val shelfItemState = MutableLiveData<ShelfItem?>()
    private val shelfItemSource: LiveData<ShelfItem?> = shelfItemState
    private val shelfActionState = MutableLiveData<ShelfAction?>()
    private val shelfActionSource: LiveData<ShelfAction?> = shelfActionState
    /**
     * True only when the current entry sits on the for-later shelf; a null entry maps to false.
     */
    private val forLaterFlag = shelfItemSource.map { it?.shelf == ShelfType.FOR_LATER.identifier }
    private val completedFlag = shelfItemSource.map { it?.shelf == ShelfType.COMPLETED.identifier }
    /**
     * Inverted flags: true while the entry is not on that shelf.
     */
    val forLaterTransformed = forLaterFlag.map { !it }
    val completedTransformed = completedFlag.map { !it }
    /**
     * Each of these is a Lazy<String> object rather than a delegated property, so callers read
     * .value, and the key is looked up on that first read.
     */
    val addToShelfText = lazy { stringsDataSource.getString("BIB_ITEM_ADD_TO_SHELF") }
    val updateShelfText = lazy { stringsDataSource.getString("BIB_ITEM_UPDATE_SHELF") }
    val deleteShelfText = lazy { stringsDataSource.getString("BIB_ITEM_DELETE_FROM_SHELF") }
    val forLaterLabel = lazy { stringsDataSource.getString("BIB_ITEM_FOR_LATER") }
    val completedLabel = lazy { stringsDataSource.getString("BIB_ITEM_COMPLETED") }
    /**
     * True from the start of a toggle until updateShelfItem returns.
     */
    val isLoading = MutableLiveData(false)
    /** Set by the sheet from its opener's flags. */
    var loading = false
    var showCallNumberOnly = false
    /** A save that went through; the sheet closes on it. */
    val saveForLaterResult = MutableLiveData<ShelfType>()
    /**
     * Both save results are set on any successful toggle, whether it added, updated or deleted.
     * COMPLETED goes to this one, and every other type goes to saveForLaterResult.
     */
    val saveAsCompletedResult = MutableLiveData<ShelfType>()
    /** A shelf call that failed: the gateway's error. */
    val errorMessage = MutableLiveData<Any>()
    /** The web page that the sheet's checkout (the title's page, where a hold is placed) and availability buttons open. */
    val checkoutResult = MutableLiveData<NavDirections>()
    val availabilityResult = MutableLiveData<NavDirections>()
    /**
     * Lets shouldShowCallNumber show call numbers even when the library hides them for wider
     * search scopes.
     */
    var isLocalSearchScope = false

    // Finds the current user's shelf entry for the selected format, or clears it when there is none
    suspend fun loadShelfItem() {
        // With no selected format it returns at once and leaves any earlier entry in place.
        val metadataId = availabilityFormat?.id ?: return
        // A failed lookup also leaves shelfItemState unchanged.
        when (val shelfResult = bibManager.getShelfItem(metadataId)) {
            is Outcome.Success -> {
                val shelves = shelfResult.value.shelves
                val entry: Map<String, ShelfItem> = if (shelves != null) {
                    // The outer map is keyed by the user id as text, and the inner map by the item
                    // id as text.
                    shelfResult.value.entities?.shelves?.get(shelves.userId.toString()) ?: emptyMap()
                } else {
                    emptyMap()
                }
                // Each id goes through toLong() before lookup, so a numeric id of 7 becomes the
                // key "7". The first entry whose metadataId matches the format wins, and if none
                // matches the state becomes null.
                shelfItemState.value = shelfResult.value.shelves?.ids?.firstNotNullOfOrNull {
                    val item = entry[it.toLong().toString()] ?: return@firstNotNullOfOrNull null
                    if (item.metadataId == metadataId) item else null
                }
            }
            else -> Unit
        }
    }

    // Returns null on success, an error result on failure and NONE when nothing was sent
    private suspend fun updateShelfItem(action: ShelfAction, type: ShelfType, item: ShelfItem?, metadataId: String?): ShelfResult? {
        if (metadataId.isNullOrBlank()) return ShelfResult.NONE
        val token = item?.id?.toString()
        val itemShelf = item?.shelf
        val shelf = type.identifier
        val outcome = when (action) {
            ShelfAction.ADD -> bibManager.addToShelf(metadataId, shelf)
            // An update moves the existing item from its current shelf to the requested one and
            // keeps its privateItem setting. Without an item id or a current shelf nothing is
            // sent, and the null outcome becomes NONE.
            ShelfAction.UPDATE -> if (token != null && itemShelf != null) bibManager.updateShelf(itemShelf, token, shelf, item?.privateItem) else null
            ShelfAction.DELETE -> if (token != null) bibManager.deleteShelf(shelf, token, metadataId) else null
        }
        return when (outcome) {
            is Outcome.Success -> null
            is Outcome.Error -> ShelfResult.ShelfError(outcome.value)
            else -> ShelfResult.NONE
        }
    }

    /**
     * Example: showCallNumber is on, the format is physical, hideCallNumberForHigherSearchScope is
     * on, isLocalSearchScope is true and callNumber has text, so the result is true. With a
     * non-physical format and showCallNumberForDigital off, the result is false. Missing library
     * information counts every flag as off.
     */
    fun shouldShowCallNumber(): Boolean {
        val showCallNumber = libraryInformationProvider.libraryInformation?.showCallNumber ?: false
        val showCallNumberForDigital = libraryInformationProvider.libraryInformation?.showCallNumberForDigital ?: false
        val hideCallNumberForHigherSearchScope = libraryInformationProvider.libraryInformation?.hideCallNumberForHigherSearchScope ?: false
        if (showCallNumber) {
            if (!showCallNumberForDigital && availabilityFormat?.bibType != BibType.PHYSICAL) {
                return false
            }
            if ((!hideCallNumberForHigherSearchScope || isLocalSearchScope) && availabilityFormat?.callNumber.hasText()) {
                return true
            }
        }
        return false
    }

    /**
     * Only the two named shelves are checked; any other type reports false.
     */
    fun isOnShelf(type: ShelfType): Boolean {
        val flag = when (type) {
            ShelfType.FOR_LATER -> forLaterFlag
            ShelfType.COMPLETED -> completedFlag
            else -> return false
        }
        // A mapped LiveData takes no value while nothing observes it (the sheet doesn't): then the item itself says.
        return flag.value ?: (shelfItemState.value?.shelf == type.identifier)
    }

    fun toggleShelf(type: ShelfType) {
        // Example: the entry sits on FOR_LATER. Toggling FOR_LATER deletes it, toggling COMPLETED
        // updates it onto the completed shelf, and with no entry at all it is added.
        val shelfAction = if (isOnShelf(type)) ShelfAction.DELETE else if (shelfItemState.value != null) ShelfAction.UPDATE else ShelfAction.ADD
        isLoading.value = true
        viewModelScope.launch {
            // shelfItemState is not refreshed after the call; loadShelfItem has to run again to
            // see the new shelf.
            val result = updateShelfItem(shelfAction, type, shelfItemState.value, availabilityFormat?.id)
            isLoading.value = false
            when (result) {
                null -> (if (type == ShelfType.COMPLETED) saveAsCompletedResult else saveForLaterResult).value = type
                is ShelfResult.ShelfError -> errorMessage.value = result.error
                else -> Unit
            }
        }
    }

    /**
     * Same as loadShelfItem, under another name.
     */
    suspend fun loadShelfStatus() = loadShelfItem()

    fun saveForLater() = toggleShelf(ShelfType.FOR_LATER)

    fun saveAsCompleted() = toggleShelf(ShelfType.COMPLETED)

    /** The title's id: the chosen format's, else the bib's. */
    private fun bibArguments() = Arguments(hashMapOf("bibId" to (availabilityFormat?.id ?: searchBibData?.id).orEmpty()))

    /**
     * Checkout and availability send the same bibId and breadcrumb and differ only in the
     * navigation flow.
     */
    fun onCheckoutClicked() {
        checkoutResult.value = ToWebFragment(bibArguments(), Presenter.SEARCH, NavigationFlow.BIBS, BreadCrumb.BIB_ABOUT_THIS_TITLE.value)
    }

    fun onAvailabilityClicked() {
        availabilityResult.value = ToWebFragment(bibArguments(), Presenter.SEARCH, NavigationFlow.BIB_AVAILABILITY, BreadCrumb.BIB_ABOUT_THIS_TITLE.value)
    }
}
