/*
 * Sends the catalogue's search, promotion, barcode, suggestion and shelf calls and hands callers
 * typed outcomes. Every call but getShelves goes through safeApiCall, and its outcome is cast to
 * the type the caller expects. Search and promotions also rebuild a success's body. Shelf calls
 * read the user id afresh each time. executeRequest passes checkout blocks to authenticatedApiCall
 * with the attempt count.
 */
package unnamed

import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.SearchResultsFactory
import com.selsanex.core.datamodels.ShelfItemsDataModel
import com.selsanex.core.datamodels.ShelvesDataModel
import com.selsanex.core.datamodels.requestmodel.AddShelfItemRequest
import com.selsanex.core.datamodels.requestmodel.BarcodeRequest
import com.selsanex.core.datamodels.requestmodel.PromosDataModel
import com.selsanex.core.datamodels.requestmodel.PromosModel
import com.selsanex.core.datamodels.requestmodel.PromosRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest
import retrofit2.Retrofit

/**
 * Catalogue calls: search, saved searches, checkout, promotions, shelves and events. As the
 * [BibManager] it maps search responses through [searchResultsFactory] and sends shelf calls for
 * the signed-in user of [userSession]; a failed shelves load keeps its gateway error, so the screen
 * can tell whether a retry may help. [requestContext] signs in again when a checkout meets an
 * expired session.
 */
@Suppress("UNCHECKED_CAST")
class CatalogRepository(
    client: Retrofit,
    override val apiService: ApiService,
    private val userSession: SharedPreferenceStorage,
    private val searchResultsFactory: SearchResultsFactory,
    override val requestContext: SessionRefresher,
) : NetworkGatewayBase(client), BibManager, CheckoutService {

    /**
     * Checkout blocks such as CheckoutCall are passed to authenticatedApiCall unchanged, with the
     * caller's error mapper, refresher and attempt.
     */
    override suspend fun executeRequest(call: suspend () -> Any?, errorMapper: ErrorMapper, sessionRefresher: SessionRefresher, attempt: Int) =
        authenticatedApiCall(call, errorMapper, sessionRefresher, attempt)

    /**
     * This is a getter, so every shelf call reads currentUserId at call time and follows an
     * account switch made between calls.
     */
    private val userId: Long get() = userSession.currentUserId

    /**
     * Only a success is rebuilt. Any other outcome is passed on as it is, cast to the result type
     * without its value being touched.
     */
    override suspend fun getSearchBibs(request: SearchRequest): Outcome<SearchResults, Any> =
        when (val outcome = safeApiCall({ apiService.search(request.toJsonObject()) })) {
            is Outcome.Success<*> -> {
                // The success's value is cast to BibSearchResponse, so any other body type throws
                // ClassCastException here.
                val results = searchResultsFactory.mapToSearchResults(outcome.value as BibSearchResponse)
                // A response the factory maps to null becomes an InvalidResponse error rather than
                // an empty success.
                if (results != null) Outcome.Success(results) else Outcome.Error(InvalidResponse)
            }
            else -> outcome as Outcome<SearchResults, Any>
        }

    /**
     * This follows getSearchBibs, but mapToData's result is wrapped directly, with no null check.
     */
    override suspend fun getBibsBasedPromos(request: PromosRequest): Outcome<List<PromosModel>, Any> =
        when (val outcome = safeApiCall({ apiService.getPromos(request) })) {
            is Outcome.Success<*> -> Outcome.Success((outcome.value as PromosDataModel).mapToData())
            else -> outcome as Outcome<List<PromosModel>, Any>
        }

    /**
     * The scanned code goes out as a BarcodeRequest, and the raw response comes back unmapped.
     */
    override suspend fun search(barcode: String): Outcome<BibSearchResponse, Any> =
        safeApiCall({ apiService.submitBarcode(BarcodeRequest(barcode)) }) as Outcome<BibSearchResponse, Any>

    override suspend fun getSuggestions(query: String): Outcome<SuggestionDataModel, Any> =
        safeApiCall({ apiService.getSuggestions(query) }) as Outcome<SuggestionDataModel, Any>

    /**
     * This is the one call made through requestOutcome rather than safeApiCall.
     */
    override suspend fun getShelves(): Outcome<ShelvesDataModel, Any> =
        requestOutcome { apiService.fetchShelves(userId) } as Outcome<ShelvesDataModel, Any>

    override suspend fun getShelfItem(metadataId: String): Outcome<ShelfItemsDataModel, Any> =
        safeApiCall({ apiService.getShelfItems(userId, metadataId, null) }) as Outcome<ShelfItemsDataModel, Any>

    override suspend fun addToShelf(metadataId: String, shelf: String): Outcome<ShelfItemsDataModel, Any> =
        safeApiCall({ apiService.addToShelf(userId, shelf, AddShelfItemRequest(metadataId, null)) }) as Outcome<ShelfItemsDataModel, Any>

    override suspend fun updateShelf(currentShelf: String, itemId: String, shelf: String, privateItem: Boolean?): Outcome<Any, Any> =
        safeApiCall({
            // itemId must be numeric: "42" becomes 42L, while "abc" makes toLong throw
            // NumberFormatException inside the block. The user id goes out twice, once as a path
            // value and once as text in the body.
            apiService.updateShelf(userId, currentShelf, itemId.toLong(), ShelfItemRequest(userId.toString(), itemId, shelf, privateItem))
        }) as Outcome<Any, Any>

    /**
     * The same numeric rule holds for itemId. metadataId is taken but not sent.
     */
    override suspend fun deleteShelf(shelf: String, itemId: String, metadataId: String): Outcome<Any, Any> =
        safeApiCall({ apiService.deleteShelf(userId, shelf, itemId.toLong()) }) as Outcome<Any, Any>
}
