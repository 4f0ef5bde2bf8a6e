package unnamed

import com.google.gson.JsonObject
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.CheckoutDataModel
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.FeedbackResponse
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.SavedSearchDataModel
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.ShelfItemsDataModel
import com.selsanex.core.datamodels.ShelvesDataModel
import com.selsanex.core.datamodels.SystemMessageDataModel
import com.selsanex.core.datamodels.events.RegisteredEventsDataModel
import com.selsanex.core.datamodels.requestmodel.AddShelfItemRequest
import com.selsanex.core.datamodels.requestmodel.BarcodeRequest
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.selsanex.core.datamodels.requestmodel.PinResetRequest
import com.selsanex.core.datamodels.requestmodel.PreferredLocationRequest
import com.selsanex.core.datamodels.requestmodel.PromosDataModel
import com.selsanex.core.datamodels.requestmodel.PromosRequest
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.pushnotifications.Preferences
import com.selsanex.core.datamodels.pushnotifications.UpdatePreferencesRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The catalogue server's API, relative to the base URL `<server>/api/`. */
interface ApiService {
    @POST("session")
    suspend fun login(@Body request: LoginRequest): Response<SessionDataModel>

    @POST("pin-reset")
    suspend fun resetPin(@Body request: PinResetRequest): Response<Unit>

    /** Drops this device's push registrations and ends the session. */
    @DELETE("devices/current")
    suspend fun unregisterDevice(@Query("deviceId") deviceId: String?): Response<Unit>

    @GET("library")
    suspend fun getLibraryGateway(@Query("domain") domain: String): Response<LibraryGatewayData>

    @GET("accounts/{accountId}/status")
    suspend fun getAccountStatus(@Path("accountId") accountId: Long): Response<AccountStatusModel>

    /** E10: the patron's "for later" shelf, with its bibs and shelf items. */
    @GET("accounts/{accountId}/dashboard")
    suspend fun getAccountDashboard(@Path("accountId") accountId: Long): Response<AccountDashboard>

    /** E11: the events the patron registered for. */
    @GET("accounts/{accountId}/events")
    suspend fun getRegisteredEvents(@Path("accountId") accountId: Long): Response<RegisteredEventsDataModel>

    /** Lists are joined with commas; null leaves a filter out. */
    @GET("dashboard")
    suspend fun getDashboard(
        @Query("eventTypes") eventTypes: String?,
        @Query("audiences") audiences: String?,
        @Query("locations") locations: String?,
        @Query("exploreAudiences") exploreAudiences: String?,
        @Query("exploreLanguages") exploreLanguages: String?,
        @Query("exploreGenres") exploreGenres: String?,
        @Query("branchIds") branchIds: String?,
        @Query("featured") featured: Boolean?,
        @Query("cancelled") cancelled: Boolean?,
    ): Response<DashboardDataModel>

    @GET("events")
    suspend fun getEvents(
        @Query("eventTypes") eventTypes: String?,
        @Query("audiences") audiences: String?,
        @Query("locations") locations: String?,
        @Query("exploreAudiences") exploreAudiences: List<String>?,
        @Query("exploreLanguages") exploreLanguages: List<String>?,
        @Query("exploreGenres") exploreGenres: List<String>?,
        @Query("featured") featured: Boolean?,
        @Query("cancelled") cancelled: Boolean?,
    ): Response<DashboardDataModel>

    /** Body: SearchRequest.toJsonObject(), facets as "f_<FIELD>": "a|b". */
    @POST("search")
    suspend fun search(@Body request: JsonObject): Response<BibSearchResponse>

    /** Promoted posts for the search screen, up to request.limit. */
    @POST("promos")
    suspend fun getPromos(@Body request: PromosRequest): Response<PromosDataModel>

    @GET("search/suggestions")
    suspend fun getSuggestions(@Query("q") query: String): Response<SuggestionDataModel>

    /** The titles a scanned code names: an item barcode as a search for "li:<barcode>", an ISBN as "isbn:<isbn>". */
    @POST("barcodes")
    suspend fun submitBarcode(@Body request: BarcodeRequest): Response<BibSearchResponse>

    /** E16: titles by metadata id, ids joined with commas, shaped as a search's answer. */
    @GET("bibs")
    suspend fun fetchList(@Query("ids") ids: String): Response<BibSearchResponse>

    /** E16: one title by its metadata id. */
    @GET("bibs/{id}")
    suspend fun fetchItem(@Path("id") id: String): Response<BibSearchResponse>

    /** 10 a page, newest first. */
    @GET("saved-searches")
    suspend fun getSavedSearches(@Query("page") page: Int): Response<SavedSearchDataModel>

    @POST("saved-searches")
    suspend fun saveSearch(@Body request: JsonObject): Response<CreateSavedSearchResponse>

    @PUT("saved-searches/{id}")
    suspend fun saveSearch(@Path("id") id: Long, @Body request: JsonObject): Response<CreateSavedSearchResponse>

    @DELETE("saved-searches/{id}")
    suspend fun deleteSavedSearch(@Path("id") id: Long): Response<Unit>

    @GET("users/{userId}/shelves")
    suspend fun fetchShelves(@Path("userId") userId: Long): Response<ShelvesDataModel>

    /** metadataIds joined with commas; shelf null for every shelf. */
    @GET("users/{userId}/shelves/items")
    suspend fun getShelfItems(
        @Path("userId") userId: Long,
        @Query("metadataIds") metadataIds: String?,
        @Query("shelf") shelf: String?,
    ): Response<ShelfItemsDataModel>

    @POST("users/{userId}/shelves/{shelf}/items")
    suspend fun addToShelf(@Path("userId") userId: Long, @Path("shelf") shelf: String, @Body request: AddShelfItemRequest): Response<ShelfItemsDataModel>

    /** Moves the item from [shelf] to request.shelf. */
    @PUT("users/{userId}/shelves/{shelf}/items/{itemId}")
    suspend fun updateShelf(
        @Path("userId") userId: Long,
        @Path("shelf") shelf: String,
        @Path("itemId") itemId: Long,
        @Body request: ShelfItemRequest,
    ): Response<ShelfItemsDataModel>

    @DELETE("users/{userId}/shelves/{shelf}/items/{itemId}")
    suspend fun deleteShelf(@Path("userId") userId: Long, @Path("shelf") shelf: String, @Path("itemId") itemId: Long): Response<Unit>

    @POST("accounts/{accountId}/checkouts")
    suspend fun checkout(@Path("accountId") accountId: Long, @Body request: CheckoutRequest): Response<CheckoutDataModel>

    @GET("locations")
    suspend fun getLocations(): Response<LocationDataModel>

    /** E28: the patron's preferred pickup branches, by code. */
    @PUT("accounts/{accountId}/preferred-locations")
    suspend fun updatePreferredLocations(@Path("accountId") accountId: Long, @Body request: PreferredLocationRequest): Response<Unit>

    @GET("locations/{id}")
    suspend fun getLocation(@Path("id") id: String): Response<LocationDataModel>

    @GET("messages")
    suspend fun getSystemMessages(): Response<SystemMessageDataModel>

    @POST("feedback")
    suspend fun sendFeedback(@Body request: FeedbackRequest): Response<FeedbackResponse>

    /** E12: a page of posts of one type (post, bccms_news, bw_or_card), sorted recent or featured. */
    @GET("content/posts")
    suspend fun fetchPosts(
        @Query("type") type: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
    ): Response<WebContentModel>

    /** E34: the patron's push preferences at the library ([accessToken]: the session's card number). */
    @PUT("push/preferences")
    suspend fun submitPreferences(@Query("accountId") accountId: Long, @Header("X-Access-Token") accessToken: String, @Body request: UpdatePreferencesRequest): Response<Preferences>

    /** E34 with a body already written as JSON (PreferencesRequestContinuation's variant 0). */
    @PUT("push/preferences")
    suspend fun submitString(@Query("accountId") accountId: Long, @Header("X-Access-Token") accessToken: String, @Body body: String): Response<Preferences>
}
