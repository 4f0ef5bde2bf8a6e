/*
 * Runs one checkout request through the view model's service and writes the outcome into the view
 * model's observable state. The service call carries a status-code-to-message map for 409 and 403
 * responses. A success is mapped to a CheckedOutItem and enriched with pending bib data and the
 * current barcode when it has a metadata id. The item is then appended to the list kept for the
 * current account, and a loaded state is published. An error publishes a message state chosen by
 * its subtype, and a conflict also sets pending navigation to its metadata id.
 */
package unnamed

import com.selsanex.core.datamodels.CheckedOutItem
import com.selsanex.core.datamodels.CheckoutDataModel
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.CoroutineScope

public class CheckoutRequestAction(
    val viewModel: BarcodeCheckoutViewModel,
    val request: CheckoutRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pendingBib = viewModel.pendingDismissAction
        // The holder that receives either the loaded state or a message state at the end of the
        // call.
        val state = viewModel.swipePosition

        // The Kotlin `as` cast throws ClassCastException if bibManager does not implement
        // CheckoutService.
        val service = viewModel.bibManager as CheckoutService
        val call = CheckoutCall(service, request, null, 1)
        val errorMapping = mapOf(
            409 to ErrorKey.CHECKOUT_CONFLICT_409.message(),
            403 to ErrorKey.CHECKOUT_FORBIDDEN_403.message()
        )
        val result = service.executeRequest(call, ErrorCodeMapper(errorMapping), service.requestContext, 0)

        when (result) {
            is Outcome.Success -> {
                // The success value must be a CheckoutDataModel, or this cast throws.
                val item = (result.value as CheckoutDataModel).mapToData()

                // Only items with a metadata id get the pending pair's first and second values and
                // the barcode; other items are stored as mapped.
                if (item.metadataId != null) {
                    item.searchBibData = pendingBib.value?.first
                    item.bibAvailabilityFormat = pendingBib.value?.second
                    item.barcode = viewModel.currentBarcode
                }

                // Add the item to the checkouts of the current account
                val preferences = viewModel.sharedPreferenceStorage
                val checkedOutItems = viewModel.checkedOutItems
                // With no map yet, a new LinkedHashMap is used; for an absent account id a new
                // list is created, so the first checkout yields a one-item list.
                val itemsByAccount = checkedOutItems.value ?: LinkedHashMap()
                val items = itemsByAccount[preferences.accountId] ?: ArrayList<CheckedOutItem>()
                items.add(item)
                itemsByAccount[preferences.accountId] = items
                // setValue is called even when the existing map was changed in place, so observers
                // are notified of the new item.
                checkedOutItems.setValue(itemsByAccount)

                state.setValue(CheckoutLoadedState(item))
            }
            is Outcome.Error -> when (val error = result.value as CheckoutError) {
                is ServerError -> {
                    state.setValue(CheckoutMessageState(viewModel.localize(GeneralErrorKey.SERVER_ERROR.message()), null))
                }
                is LocalizedError -> {
                    state.setValue(CheckoutMessageState(viewModel.localize(error.messageKey), null))
                }
                is MessageError -> {
                    state.setValue(CheckoutMessageState(error.message, null))
                }
                is ConflictError -> {
                    viewModel.pendingNavigation.setValue(error.metaDataId)
                    // A localized errorKey takes precedence; the raw message is used only when
                    // errorKey is null.
                    state.setValue(CheckoutMessageState(error.errorKey?.let { viewModel.localize(it) } ?: error.message, null))
                }
            }
            else -> {}
        }
    }

}
