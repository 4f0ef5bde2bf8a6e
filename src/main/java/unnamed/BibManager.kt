/*
 * Declares the catalogue and shelf calls as suspend functions. Each returns an Outcome whose
 * failure side is untyped, so callers unwrap the success before reading data.
 */
package unnamed

import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.ShelfItemsDataModel
import com.selsanex.core.datamodels.ShelvesDataModel
import com.selsanex.core.datamodels.requestmodel.PromosModel
import com.selsanex.core.datamodels.requestmodel.PromosRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest

/** The catalogue calls of the search and shelf screens, for the signed-in patron. */
interface BibManager {
    suspend fun getSearchBibs(request: SearchRequest): Outcome<SearchResults, Any>

    suspend fun getBibsBasedPromos(request: PromosRequest): Outcome<List<PromosModel>, Any>

    /** The title a scanned barcode or ISBN belongs to, as a search response. */
    suspend fun search(barcode: String): Outcome<BibSearchResponse, Any>

    /**
     * BibsLoader calls this only for a non-blank query and reads its suggestions list, treating
     * null as empty.
     */
    suspend fun getSuggestions(query: String): Outcome<SuggestionDataModel, Any>

    suspend fun getShelves(): Outcome<ShelvesDataModel, Any>

    suspend fun getShelfItem(metadataId: String): Outcome<ShelfItemsDataModel, Any>

    suspend fun addToShelf(metadataId: String, shelf: String): Outcome<ShelfItemsDataModel, Any>

    /**
     * Updating and deleting give an untyped success, so callers can only tell whether the call
     * worked.
     */
    suspend fun updateShelf(currentShelf: String, itemId: String, shelf: String, privateItem: Boolean?): Outcome<Any, Any>

    suspend fun deleteShelf(shelf: String, itemId: String, metadataId: String): Outcome<Any, Any>
}
